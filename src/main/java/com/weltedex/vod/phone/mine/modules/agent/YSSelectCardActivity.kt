/*
 * Acts as a menu screen that routes the user to one of the card purchase flows or to the order
 * list. It sets up a translucent light-mode status bar, then wires each tappable view to start its
 * own activity. It holds no state and passes no extras.
 */
package com.weltedex.vod.phone.mine.modules.agent

import android.content.Intent
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivitySelectCardBinding

class YSSelectCardActivity : BaseViewModelActivity<ActivitySelectCardBinding>() {
    private fun setStatusBar() {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    override fun buildSetting() {
        super.buildSetting()
        setStatusBar()
        setClick()
    }

    /**
     * Each target activity is started on top of this one without finishing it, so back navigation
     * returns here.
     */
    private fun setClick() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.clCarMi.setOnClickListener {
            startActivity(Intent(this, YSOnlineCardActivity::class.java))
        }
        binding.clGeneralCard.setOnClickListener {
            startActivity(Intent(this, YSBuyCardActivity::class.java))
        }
        binding.clCustomCard.setOnClickListener {
            startActivity(Intent(this, YSCardCustomizedActivity::class.java))
        }
        binding.tvOrder.setOnClickListener {
            startActivity(Intent(this, YSCardOrderActivity::class.java))
        }
    }
}
