/*
 * Full-screen viewer for one image: the toolbar title and the image address come from the
 * launching intent's "title" and "showUrl" extras, and the back arrow just finishes the activity.
 */
package com.weltedex.vod.phone.home.activity

import com.bumptech.glide.Glide
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityBannerImageBinding

class YSBannerImageActivity : BaseViewModelActivity<ActivityBannerImageBinding>() {

    override fun buildSetting() {
        super.buildSetting()
        setStatusBar()
        setControls()
    }

    /**
     * Light mode gives the status bar dark icons, suited to a light background.
     */
    private fun setStatusBar() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)

    }

    private fun setControls() {
        binding.toolbar.setNavigationOnClickListener { finish() }
         var title = intent.getStringExtra("title")
        binding.tvToolbarTitle.text = title

        val showUrl = intent.getStringExtra("showUrl")
        Glide.with(this).load(showUrl).into(binding.ivImage);

    }
}
