/*
 * Builds the main screen's bottom navigation: a ViewPager2 with one fragment page per tab from
 * MainPhoneAdapter, and a tab bar filled with one inflated item per title and icon pair.
 * ViewPager2Delegate then links the pager and the tab bar. Swiping is turned off, so pages change
 * only through the tab bar.
 */
package com.weltedex.vod.main

import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.weltedex.vod.R
import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityMainBinding
import com.weltedex.vod.databinding.TabbarBottomHomeBinding

class MainPhoneActivity() : BaseViewModelActivity<ActivityMainBinding>() {
    companion object {
        /**
         * Titles and icons are paired by index, and the title count also sets the page count, so
         * both arrays must stay the same length; an extra title would make indicatorIcons[index]
         * throw.
         */
        private val indicatorTitles = intArrayOf(
            R.string.app_tabBar_home,
            R.string.app_tabBar_short,
            R.string.app_tabBar_tv,
            R.string.app_tabBar_rank,
            R.string.app_tabBar_mine
        )
        private val indicatorIcons = intArrayOf(
            R.drawable.selector_tab_home,
            R.drawable.selector_tab_short,
            R.drawable.selector_tab_tv,
            R.drawable.selector_tab_rank,
            R.drawable.selector_tab_mine
        )
    }

    override fun buildUI() {
        super.buildUI()
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // A limit of 5 matches the five tabs, so every page stays created once loaded.
        binding.pager.offscreenPageLimit = 5
        binding.pager.adapter = MainPhoneAdapter(this, indicatorTitles.size)
        binding.pager.isUserInputEnabled = false
        // Tab items are added in array order, so tab i lines up with adapter position i.
        for ((index, title) in indicatorTitles.withIndex()) {
            var itemBinding = TabbarBottomHomeBinding.inflate(layoutInflater)
            itemBinding.tabTitle.setText(title)
            itemBinding.tabIcon.setImageResource(indicatorIcons[index])
            binding.tabBarLayout.addView(itemBinding.root)
        }
        ViewPager2Delegate.install(binding.pager, binding.tabBarLayout)
    }

    override fun loadData() {
        super.loadData()
        showNotificationDialog()
    }

    private fun showNotificationDialog() {
    }
}
