/*
 * Supplies the main pager's fragments: the page count comes from the constructor, and each
 * position is mapped to one tab's fragment through its newInstance factory.
 */
package com.weltedex.vod.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.weltedex.vod.phone.home.fragment.YSHomeFragment
import com.weltedex.vod.phone.mine.YSMineFragment
import com.weltedex.vod.phone.rank.YSRankFragment
import com.weltedex.vod.phone.shortplay.YSShortPlayFragment
import com.weltedex.vod.phone.tv.YSTVFragment

class MainPhoneAdapter(fragmentActivity: FragmentActivity, private val count: Int) : FragmentStateAdapter(fragmentActivity){
    override fun getItemCount(): Int {
       return count
    }

    override fun createFragment(position: Int): Fragment {
        // Positions 0 to 4 follow the title order in MainPhoneActivity; any other position, such
        // as 5 if count were raised, falls back to a new home fragment.
        return when(position){
            0 ->{YSHomeFragment.newInstance()}
            1 ->{YSShortPlayFragment.newInstance()}
            2 ->{YSTVFragment.newInstance()}
            3 ->{YSRankFragment.newInstance()}
            4 ->{YSMineFragment.newInstance()}
            else ->{ YSHomeFragment.newInstance()}
        }
    }
}
