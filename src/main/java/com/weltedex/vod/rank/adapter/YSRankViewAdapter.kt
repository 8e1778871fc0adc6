/*
 * Supplies ViewPager2 with one rank fragment per type model, and each fragment gets that model's
 * orderByColumn.
 */
package com.weltedex.vod.rank.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.weltedex.vod.phone.home.model.YSVodTypeModel
import com.weltedex.vod.phone.rank.YSRankViewFragment

class YSRankViewAdapter(
    fragmentActivity: FragmentActivity,
    private val models: List<YSVodTypeModel>
) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = models.size

    override fun createFragment(position: Int): Fragment {
        val rankViewFragment = YSRankViewFragment.newInstance()
        // The column is set on the fresh instance before it is returned, so each page ranks by its
        // own model's column.
        rankViewFragment.orderByColumn = models[position].orderByColumn
        return rankViewFragment
    }
}
