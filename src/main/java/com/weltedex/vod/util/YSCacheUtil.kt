/*
 * Stores the agreement flag, the user token and the skip-intro settings in the default MMKV
 * instance, which is created lazily on first access. Each read-only property calls its private
 * getter, so every read goes to storage rather than to a cached value. Keys that were never set
 * read back as false, null or 0.
 */
package com.weltedex.vod.util

import com.tencent.mmkv.MMKV

object YSCacheUtil {

    private val prefs: MMKV by lazy { MMKV.defaultMMKV()  }
    private const val IS_SHOW_AGREE = "IS_SHOW_AGREE"
    private const val IS_USER_TOKEN = "IS_USER_TOKEN"
    private const val IS_VOD_SKIP_HEAD_TAIL = "IS_VOD_SKIP_HEAD_TAIL"
    private const val IS_VOD_SKIP_HEAD_VALUE = "IS_VOD_SKIP_HEAD_VALUE"
    private const val IS_VOD_SKIP_TAIL_VALUE = "IS_VOD_SKIP_TAIL_VALUE"

    val token: String?
        get() = getUserToken()

    val isAgree: Boolean
        get() = getAgree()

    val isSkip: Boolean
        get() = getSkip()

    val skipHeadValue: Int
        get() = getVodSkipHeadValue()

    val skipTailValue: Int
        get() = getVodSkipTailValue()


    /**
     * Returns the same shared instance, so other callers read and write next to these keys.
     */
    fun getMmkv(): MMKV{
        return prefs
    }

    /**
     * Only ever stores true; nothing here clears the flag.
     */
    fun setAgree(){
        prefs.putBoolean(IS_SHOW_AGREE,true)
    }



    private fun getAgree(): Boolean{
        return prefs.getBoolean(IS_SHOW_AGREE,false)
    }

    fun setToken(token: String?){
        prefs.putString(IS_USER_TOKEN,token)
    }



    private fun getUserToken(): String?{
        return prefs.getString(IS_USER_TOKEN,null)
    }

    fun setVodSkipHeadAndTail(isSkip: Boolean){
        prefs.putBoolean(IS_VOD_SKIP_HEAD_TAIL,isSkip)
    }

    private fun getSkip(): Boolean{
        return prefs.getBoolean(IS_VOD_SKIP_HEAD_TAIL,false)
    }


    fun setSkipHead(value: Int?){
        // A null value is stored as 0, which reads back the same as a key that was never set.
        prefs.putInt(IS_VOD_SKIP_HEAD_VALUE,value?: 0)
    }

    private fun getVodSkipHeadValue(): Int{
        return prefs.getInt(IS_VOD_SKIP_HEAD_VALUE,0)
    }

    fun setSkipTail(value: Int?){
        prefs.putInt(IS_VOD_SKIP_TAIL_VALUE,value?: 0)
    }

    private fun getVodSkipTailValue(): Int{
        return prefs.getInt(IS_VOD_SKIP_TAIL_VALUE,0)
    }
}
