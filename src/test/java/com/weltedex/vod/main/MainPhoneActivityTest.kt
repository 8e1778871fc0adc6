/*
 * Drives the phone launcher through PhoneKit. It taps each bottom tab and checks that the matching
 * page fragment resumes, is visible on screen and has its tab selected.
 */
package com.weltedex.vod.main

import android.graphics.Rect
import com.weltedex.vod.Backend
import com.weltedex.vod.phone.PhoneKit
import com.weltedex.vod.phone.PhoneTest
import com.weltedex.vod.phone.home.fragment.YSHomeFragment
import com.weltedex.vod.phone.mine.YSMineFragment
import com.weltedex.vod.phone.rank.YSRankFragment
import com.weltedex.vod.phone.shortplay.YSShortPlayFragment
import com.weltedex.vod.phone.tv.YSTVFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MainPhoneActivityTest : PhoneTest() {

    @Test
    fun eachTabShowsItsPage() {
        val activity = PhoneKit.startMain()
        // Swiping the pager is off, so pages change only through the tab bar.
        assertFalse(activity.binding.pager.isUserInputEnabled)
        val pages = listOf(YSHomeFragment::class, YSShortPlayFragment::class, YSTVFragment::class,
            YSRankFragment::class, YSMineFragment::class)
        // Tabs 1 to 4 come before 0, so the home page is checked after it has been left, not only
        // in its starting state.
        for (i in listOf(1, 2, 3, 4, 0)) {
            PhoneKit.tab(activity, i)
            val page = activity.supportFragmentManager.fragments.single { pages[i].isInstance(it) }
            Backend.settle { page.isResumed }
            assertTrue(page.requireView().getGlobalVisibleRect(Rect()))
            assertTrue(activity.binding.tabBarLayout.getChildAt(i).isSelected)
        }
    }
}
