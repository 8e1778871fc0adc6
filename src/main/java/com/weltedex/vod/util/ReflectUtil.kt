/*
 * Creates a view binding by reflection: it takes the first generic type argument of the class's
 * superclass as the binding class and calls its static inflate(LayoutInflater).
 */
package com.weltedex.vod.util

import android.view.LayoutInflater

import java.lang.reflect.ParameterizedType

object ReflectUtil {
    fun <VB>newViewBinding(layoutInflater: LayoutInflater,clazz: Class<*>): VB{
        try {
            val type = try {
                clazz.genericSuperclass as ParameterizedType
            } catch (e: ClassCastException) {
                // Used when the direct superclass is not parameterized; only one further level up
                // is tried.
                clazz.superclass.genericSuperclass as ParameterizedType
            }
            return type.actualTypeArguments[0].let { classType ->
                return (classType as Class<*>).getMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, layoutInflater) as VB
            }
        }catch (e: java.lang.Exception){
            // Every failure, including a missing inflate method or a type argument that is not a
            // plain class, is rethrown wrapped in a RuntimeException.
            e.printStackTrace()
            throw RuntimeException(e)
        }
    }
}
