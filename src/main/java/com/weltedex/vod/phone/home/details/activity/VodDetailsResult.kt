/*
 * Routes the details response by code: 200 loads the video, 401 signs out and opens login, and any
 * other code shows the message.
 */
package com.weltedex.vod.phone.home.details.activity

import android.content.Intent
import com.weltedex.vod.login.YSLoginActivity
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.phone.home.model.YSVodDataModel
import com.weltedex.vod.util.YSToast

class VodDetailsResult(
    private val model: YSVodDataModel,
    private val activity: YSVodDetailsActivity
) {
    operator fun invoke(){
        when (model.code) {
            200 -> {
                // A 200 response without data shows a toast and stops.
                if(model.data == null){
                    YSToast.show("影片已失效")
                    return
                }
                model.data?.let {
                    activity.detailModel = it
                    // The episode index and watch duration are set before loadParseUrl is called,
                    // so both are in place when it runs.
                    activity.vodSelectIndex = activity.detailModel.vodEpisode
                    activity.watchDuration = activity.detailModel.watchDuration
                    activity.loadParseUrl()
                }
            }

            401 -> {
                YSToast.show("登录已过期,请重新登录")
                activity.finish()
                // User info is cleared before the login screen starts.
                YSLoginManager.updateUserInfo(null)
                val intent = Intent(activity, YSLoginActivity::class.java)
                activity.startActivity(intent)
            }

            else -> YSToast.show(model.msg)
        }
    }
}
