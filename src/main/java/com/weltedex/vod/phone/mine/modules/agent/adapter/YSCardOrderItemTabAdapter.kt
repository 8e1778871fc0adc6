/*
 * Gives ViewPager2 one YSCardOrderItemFragment per tab model, so the page count equals
 * models.size.
 */
package com.weltedex.vod.phone.mine.modules.agent.adapter

import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.weltedex.vod.phone.mine.modules.agent.fragment.YSCardOrderItemFragment
import com.weltedex.vod.phone.mine.modules.model.YSCardTabModel

/**
 * 卡密订单tab页
 */
class YSCardOrderItemTabAdapter(
    fragmentActivity: FragmentActivity,
    private val models: List<YSCardTabModel>,
    private val views: List<TextView>,
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return models.size
    }

    /**
     * Each new fragment takes state and type from models and the TextView at the same index. If
     * views is shorter than models, this throws IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment {
        return YSCardOrderItemFragment.newInstance().apply {
            state = models[position].state
            type = models[position].type
            titleTextView = views[position]
        }
    }
}
