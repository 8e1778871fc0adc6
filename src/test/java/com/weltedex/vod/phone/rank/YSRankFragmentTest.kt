/*
 * Opens the fourth main tab and checks week, month and total hits in turn. For each, the ranking
 * page must list the first 20 videos by that hit column, highest first. On the total page it also
 * checks that load more works after an offline failure. Tapping a row is checked both without a
 * login and after a new account logs in.
 */
package com.weltedex.vod.phone.rank

import com.scwang.smart.refresh.layout.constant.RefreshState
import com.weltedex.vod.Backend
import com.weltedex.vod.Pull
import com.weltedex.vod.phone.PhoneKit
import com.weltedex.vod.phone.PhoneTest
import org.junit.Assert.assertEquals
import org.junit.Test

class YSRankFragmentTest : PhoneTest() {

    @Test
    fun ranksListVideosByWeekMonthAndTotalHits() {
        val a = PhoneKit.startMain()
        PhoneKit.tab(a, 3)
        val rank = PhoneKit.fragment<YSRankFragment>(a)
        val vods = PhoneKit.serverVods()
        for ((i, pair) in listOf("本周热播" to "vodHitsWeek", "本月热播" to "vodHitsMonth", "总排行" to "vodHits").withIndex()) {
            PhoneKit.pick(rank.binding.vodClassify, pair.first)
            Backend.settle { rank.binding.pagerVodClassify.currentItem == i }
            // Each classification has its own page fragment, told apart by the column it orders
            // by.
            val page = a.supportFragmentManager.fragments.filterIsInstance<YSRankViewFragment>().single { it.orderByColumn == pair.second }
            val list = page.binding.vodListView
            Backend.settle { list.adapter!!.itemCount == 20 }
            // Only hit values are compared, so videos with equal counts may appear in either
            // order.
            val expected = vods.values.map { it[pair.second].asLong }.sortedDescending()
            assertEquals(expected.take(20), PhoneKit.names(list).map { vods.getValue(it)[pair.second].asLong })
            if (i == 2) {
                // Load more appends the next page, once more after it failed offline.
                PhoneKit.row(list, 19)
                Backend.offline()
                Pull.up(page.binding.refreshLayout)
                // The failed load must stop the spinner. The retry online then appends pages until
                // every server video is listed.
                Backend.settle { page.binding.refreshLayout.state == RefreshState.None }
                Backend.offline(false)
                Pull.up(page.binding.refreshLayout)
                Backend.settle { list.adapter!!.itemCount == vods.size }
                assertEquals(expected, PhoneKit.names(list).map { vods.getValue(it)[pair.second].asLong })
                // Without a login the gate check expects null. After a new account logs in, it
                // expects the first row's video id.
                PhoneKit.assertGate(a, null) { PhoneKit.tapRow(list, 0) }
                Backend.login(Backend.newAccount())
                PhoneKit.assertGate(a, PhoneKit.vods(list)[0].vodId) { PhoneKit.tapRow(list, 0) }
            }
        }
    }
}
