/*
 * Wraps Gson for JSON conversion and builds a new lenient instance on every call.
 */
package com.weltedex.vod.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object YSJSONUtil {
    fun createGson():Gson{
        val gsonBuilder = GsonBuilder().setLenient()
        return gsonBuilder.create()
    }

    fun toJSON(data: Any?):String{
        return createGson().toJson(data)
    }

    /**
     * Gson returns null for null input.
     */
    fun <T> fromJSON(data: String?, clazz: Class<T>):T?{
        return createGson().fromJson(data,clazz)
    }
}
