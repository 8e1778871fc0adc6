/*
 * Backs a ViewPager2 with one YSCardCamiFragment per tab model. When the pager asks for a page, it
 * creates the fragment and sets its order id, state, title view and type from the lists at the
 * same index. The views list must therefore hold at least as many entries as models.
 */
package com.weltedex.vod.phone.mine.modules.agent.adapter

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.weltedex.vod.phone.mine.modules.agent.fragment.YSCardCamiFragment
import com.weltedex.vod.phone.mine.modules.model.YSCamiTabModel

//卡密界面Tab
class YSCardCamiTabAdapter(
    fragmentActivity: FragmentActivity,
    private val models: List<YSCamiTabModel>,
    private val views: List<TextView>,
    private val type: Int = 2,
) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return models.size
    }

    override fun createFragment(position: Int): Fragment {
        // These values are set as plain fields after newInstance, not passed as arguments.
        val fragment = YSCardCamiFragment.newInstance()
        fragment.orderId = models[position].orderId
        fragment.state = models[position].state
        fragment.titleTextView = views[position]
        // Every page gets the same adapter-wide type, which is 2 unless the caller passes another.
        fragment.type = type

        return fragment
    }
}
