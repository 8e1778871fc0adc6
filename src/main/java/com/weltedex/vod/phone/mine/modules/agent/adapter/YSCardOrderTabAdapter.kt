/*
 * Provides a fixed three-page ViewPager2. Page 0 is YSCamiOrderFragment, page 1 is
 * YSCardOrderFragment(2), and any other position gets YSCardOrderFragment(1).
 */
package com.weltedex.vod.phone.mine.modules.agent.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.weltedex.vod.phone.mine.modules.agent.fragment.YSCamiOrderFragment
import com.weltedex.vod.phone.mine.modules.agent.fragment.YSCardOrderFragment

class YSCardOrderTabAdapter(
    fragmentActivity: FragmentActivity,
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Must stay in step with createFragment; ViewPager2 only requests positions 0 to 2.
     */
    override fun getItemCount(): Int {
        return 3
    }
    override fun createFragment(position: Int): Fragment {
       when(position){
           0 ->{
               return YSCamiOrderFragment()
           }
           1->{
              return YSCardOrderFragment(2)
           }
           else->{
               return YSCardOrderFragment(1)
           }
       }
    }

}
