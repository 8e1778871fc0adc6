/*
 * Application subclass that saves itself in a static instance on process start and then
 * initializes MMKV storage.
 */
package com.weltedex.vod

import android.app.Application
import com.tencent.mmkv.MMKV

class AppContext: Application() {

    companion object {
        const val TAG = "MMKV_TAG"

        lateinit var instance: AppContext
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        initMMKV()
    }

    private fun initMMKV() {
        MMKV.initialize(this)
    }
}
