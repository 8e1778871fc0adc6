/*
 * Supplies the two pages of a ViewPager2 for opening VIP: page 0 is a recharge fragment and page 1
 * an exchange fragment. Each fragment's result goes to the matching constructor callback, so the
 * host gets either a chosen price card or an entered string.
 */
package com.weltedex.vod.phone.mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.weltedex.vod.phone.mine.fragment.YSVipExchangeFragment
import com.weltedex.vod.phone.mine.fragment.YSVipRechargeFragment
import com.weltedex.vod.phone.mine.model.YSPriceCardModel

class YSOpenVipPagerAdapter(fragmentActivity: FragmentActivity, private val fragmentManager: FragmentManager, private val callback: ((YSPriceCardModel) -> Unit), private val camiTextBlock: ((cami: String) -> Unit)) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Fixed at two to match the two branches of createFragment; any position other than 0 yields
     * the exchange page.
     */
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // 根据不同的位置返回相应的 Fragment
        return if (position == 0) {
            YSVipRechargeFragment(fragmentManager) { callback(it) }
        } else {
            YSVipExchangeFragment { camiTextBlock(it) }
        }
    }
}
