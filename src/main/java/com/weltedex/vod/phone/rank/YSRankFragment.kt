/*
 * Builds the ranking screen from three fixed categories, each with a display name, an id and an
 * order-by column. Every category gets a tab view in the tab bar. The same list feeds a ViewPager2
 * adapter, so page i matches tab i. ViewPager2Delegate then links the pager to the tabs, and the
 * search button opens the search activity.
 */
package com.weltedex.vod.phone.rank

import android.content.Intent
import android.os.Bundle

import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.weltedex.vod.databinding.FragmentYsRankBinding
import com.weltedex.vod.databinding.TabbarClassifyVodBinding
import com.weltedex.vod.fragment.BaseViewModelFragment
import com.weltedex.vod.phone.home.activity.YSSearchActivity
import com.weltedex.vod.phone.home.model.YSVodTypeModel
import com.weltedex.vod.rank.adapter.YSRankViewAdapter

class YSRankFragment : BaseViewModelFragment<FragmentYsRankBinding>() {

    /**
     * The order of this list sets both the tab order and the page order. Entries are only
     * appended, never cleared.
     */
    private val _typeModels = mutableListOf<YSVodTypeModel>()

    override fun buildSetting() {
        super.buildSetting()

        createTitleModels("1", "本周热播", "vodHitsWeek")
        createTitleModels("2", "本月热播", "vodHitsMonth")
        createTitleModels("3", "总排行", "vodHits")

        _typeModels.forEach {
            val tabBinding = TabbarClassifyVodBinding.inflate(layoutInflater)
            tabBinding.tvTitle.setText(it.typeName)
            binding.vodClassify.addView(tabBinding.root)
        }

        // If the fragment has no activity, the adapter is set to null and no pages appear.
        binding.pagerVodClassify.adapter = activity?.let { YSRankViewAdapter(it, _typeModels) }

        binding.tvSearch.setOnClickListener {
            val intent = Intent(context, YSSearchActivity::class.java)
            context?.startActivity(intent)
        }
        // This runs after the tabs and the adapter exist, so the delegate links tabs to pages that
        // are already built.
        ViewPager2Delegate.install(
            binding.pagerVodClassify, binding.vodClassify
        )
    }

    /**
     * The typeId values used here are "1", "2" and "3".
     */
    private fun createTitleModels(typeId: String, typeName: String, orderBy: String) {
        val model = YSVodTypeModel()
        model.typeName = typeName
        model.typeId = typeId
        model.orderByColumn = orderBy
        _typeModels.add(model)
    }

    companion object {
        fun newInstance(): YSRankFragment {
            val fragment = YSRankFragment()

            val bundle = Bundle()

            fragment.arguments = bundle

            return fragment
        }
    }
}
