/*
 * Builds a card-order screen with three tabs, one each for states 2, 3 and 4. Each tab's title
 * view is inflated and added to tabOrder, and the tab models and title views are passed to the
 * pager adapter together. ViewPager2Delegate then links the tab strip with the pager.
 */
package com.weltedex.vod.phone.mine.modules.agent.fragment

import android.widget.TextView

import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.weltedex.vod.databinding.FragmentYsCardOrderBinding
import com.weltedex.vod.databinding.TabbarMyCardOrderBinding
import com.weltedex.vod.fragment.BaseViewModelFragment
import com.weltedex.vod.phone.mine.modules.agent.adapter.YSCardOrderItemTabAdapter
import com.weltedex.vod.phone.mine.modules.model.YSCardTabModel

/**
 * type is copied into every tab model.
 */
class YSCardOrderFragment(private val type: Int = 1) :
    BaseViewModelFragment<FragmentYsCardOrderBinding>() {

    override fun buildSetting() {
        super.buildSetting()
        setPagerOrderData()
    }

    private fun setPagerOrderData() {
        // With three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // rebuild them.
        binding.pagerOrder.offscreenPageLimit = 3
        val titleViews: MutableList<TextView> = mutableListOf()
        val tabModels = listOf(
            YSCardTabModel(title = "待发货", state = 2,type=type),
            YSCardTabModel(title = "待收货", state = 3,type=type),
            YSCardTabModel(title = "已完成", state = 4,type=type)
        )
        // Tabs are added in the same order as tabModels, so tab index i matches page i.
        for (tabModel in tabModels) {
            val tabBinding = TabbarMyCardOrderBinding.inflate(layoutInflater)
            tabBinding.tvTitle.text = tabModel.title
            // titleViews follows the order of tabModels, so the adapter gets each tab's model and
            // its title view at the same index.
            titleViews.add(tabBinding.tvTitle)
            binding.tabOrder.addView(tabBinding.root)
        }
        // If the fragment has no activity yet, the adapter stays null and the pager shows no
        // pages.
        binding.pagerOrder.adapter =
            activity?.let { YSCardOrderItemTabAdapter(it, tabModels, titleViews) }

        // 绑定ViewPager2
        ViewPager2Delegate.install(binding.pagerOrder, binding.tabOrder)
    }

}
