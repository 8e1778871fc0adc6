/*
 * Screen whose only behaviour is a translucent status bar in light mode and a toolbar navigation
 * button that closes the activity.
 */
package com.weltedex.vod.phone.mine.activity

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityYssubscribeBinding

class YSSubscribeActivity: BaseViewModelActivity<ActivityYssubscribeBinding>() {
    override fun buildSetting() {
        super.buildSetting()
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        binding.apply {
            toolbar.setNavigationOnClickListener {
                finish()
            }
        }
    }
}
