/*
 * Presents an order screen of three pages, switched by three text items that act as a hand-made
 * tab bar. Only the click listeners keep the items' selected flags and the pager's current page in
 * step, which is why swiping is turned off. The toolbar's navigation button closes the screen.
 */
package com.weltedex.vod.phone.mine.modules.agent

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityOrderCardBinding
import com.weltedex.vod.phone.mine.modules.agent.adapter.YSCardOrderTabAdapter

class YSCardOrderActivity : BaseViewModelActivity<ActivityOrderCardBinding>(){

    override fun buildSetting() {
        super.buildSetting()
        setStatusBar()
        setTabBarData()
        setClick()
    }

    private fun setStatusBar(){
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    private fun setTabBarData(){
        // The first item starts selected to match page 0, which the pager shows before any click.
        binding.tvItem1.isSelected = true
        binding.tvItem2.isSelected = false
        binding.tvItem3.isSelected = false
        // Each listener selects its own item, clears the other two and scrolls with animation to
        // page 0, 1 or 2, following item order.
        binding.tvItem1.setOnClickListener {
            binding.tvItem1.isSelected = true
            binding.tvItem2.isSelected = false
            binding.tvItem3.isSelected = false
            binding.pagerOrder.setCurrentItem(0,true)
        }
        binding.tvItem2.setOnClickListener {
            binding.tvItem1.isSelected = false
            binding.tvItem2.isSelected = true
            binding.tvItem3.isSelected = false
            binding.pagerOrder.setCurrentItem(1,true)
        }
        binding.tvItem3.setOnClickListener {
            binding.tvItem1.isSelected = false
            binding.tvItem2.isSelected = false
            binding.tvItem3.isSelected = true
            binding.pagerOrder.setCurrentItem(2,true)
        }
        binding.pagerOrder.offscreenPageLimit = 1
        // With swiping off, the page can change only through the three items, so their selected
        // state always matches the page shown.
        binding.pagerOrder.setUserInputEnabled(false)
        binding.pagerOrder.adapter = YSCardOrderTabAdapter(this@YSCardOrderActivity)
    }

    private fun setClick(){
        binding.toolbar.setNavigationOnClickListener {
            this.finish()
        }
    }
}
