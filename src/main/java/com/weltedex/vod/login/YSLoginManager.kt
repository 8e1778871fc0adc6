/*
 * Keeps the signed-in user in memory in a single shared object and pushes every change to
 * registered callbacks. updateUserInfo is the only write path: it stores the model, clears the
 * cached token when given null, then calls each listener with the new value. loadUpdateUserInfo
 * fetches the user from the service and routes the result through updateUserInfo on the main
 * thread.
 */
package com.weltedex.vod.login

import android.content.Context
import android.content.Intent
import android.util.Log

import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.phone.mine.model.YSUserInfoModel
import com.weltedex.vod.util.YSCacheUtil
import com.weltedex.vod.util.YSToast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object YSLoginManager {

    private var userInfoModel: YSUserInfoModel? = null
    /**
     * Callbacks are called synchronously in registration order; removeListener only drops an entry
     * equal to the one passed, normally the same lambda instance that was added.
     */
    private val listeners = mutableListOf<(YSUserInfoModel?) -> Unit>()

    fun getUserInfo(): YSUserInfoModel? {
        return userInfoModel
    }

    fun updateUserInfo(user: YSUserInfoModel?) {
        if (user == null) {
            // 用户信息为空，清除token
            YSCacheUtil.setToken(null)
        }
        userInfoModel = user
        notifyListeners()
    }

    suspend fun loadUpdateUserInfo(context: Context? = null) {
        try {
            val result = YSUserService.service.getUserInfo()
            withContext(Dispatchers.Main) {
                // Any code other than 200 or 401 leaves the stored user unchanged.
                if (result.code == 200) {
                    YSLoginManager.updateUserInfo(result.user)
                } else if (result.code == 401) {
                    YSToast.show("登录已过期,请重新登录")
                    YSLoginManager.updateUserInfo(null)
                    val intent = Intent(context, YSLoginActivity::class.java)
                    context?.startActivity(intent)
                }
            }
        } catch (e: Exception) {
            Log.e("TAG", "刷新用户信息失败：${e.message}")
        }
    }

    fun addListener(listener: (YSUserInfoModel?) -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: (YSUserInfoModel?) -> Unit) {
        listeners.remove(listener)
    }

    private fun notifyListeners() {
        listeners.forEach { it(userInfoModel) }
    }
}
