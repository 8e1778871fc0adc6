/*
 * Screen with a translucent light status bar that closes from the toolbar. It labels its three
 * included rows for membership, operator activation and card purchase.
 */
package com.weltedex.vod.phone.mine.activity

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityYsrightsBinding

class YSRightsActivity : BaseViewModelActivity<ActivityYsrightsBinding>() {

    override fun buildSetting() {
        super.buildSetting()
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        binding.apply {
            toolbar.setNavigationOnClickListener {
                finish()
            }

            // Each row is an included layout with its own tvTitle, so the labels are set here in
            // code.
            activateVip.tvTitle.text = "开通会员"
            activateAgent.tvTitle.text = "开通运营商"
            buyCard.tvTitle.text = "运营商购卡"
        }
    }
}
