/*
 * Tests the phone search screen against the seeded backend. It covers keyword results with the
 * match highlighted, the hot list ranked by hits, the login gate on rows, paging with a failed
 * page retried, and the stored search records. Every test starts with the records cleared. Every
 * search resets the recorded toasts first, so a later toast check sees only that search's message.
 */
package com.weltedex.vod.phone.home.activity

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.weltedex.vod.Backend
import com.weltedex.vod.Pull
import com.weltedex.vod.phone.PhoneKit
import com.weltedex.vod.phone.PhoneTest
import com.weltedex.vod.phone.home.adapter.YSVodSearchAdapter
import com.weltedex.vod.util.YSCacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class YSSearchActivityTest : PhoneTest() {

    @Before
    fun clearRecords() {
        // Records are kept in MMKV under this key and outlive the activity, so without this one
        // test's searches would appear in the next.
        YSCacheUtil.getMmkv().remove("search_record")
    }

    private fun start() = Robolectric.buildActivity(YSSearchActivity::class.java).setup().get()

    private fun YSSearchActivity.search(keyword: String) {
        // Resetting the recorded toasts lets the caller wait for Backend.lastToast to become
        // non-null as the sign that this search has answered.
        ShadowToast.reset()
        binding.etSearch.setText(keyword)
        binding.ivSearch.performClick()
    }

    @Suppress("UNCHECKED_CAST")
    private fun YSSearchActivity.records() = (binding.rvRecordView.adapter as BaseQuickAdapter<String, *>).items

    @Test
    fun keywordListsMatchesHighlightedRecordsItAndHotListRanksByHits() {
        val a = start()
        val b = a.binding
        // Hit counts are read from the live backend rather than the seed file, because watching
        // videos changes them.
        val hits = PhoneKit.serverVods().mapValues { it.value["vodHits"].asLong }
        Backend.settle { b.rvHotView.adapter!!.itemCount == 10 }
        // Counts are compared instead of names, so videos with equal hits may come in any order
        // and still pass.
        assertEquals(hits.entries.sortedByDescending { it.value }.take(10).map { it.value },
            PhoneKit.names(b.rvHotView).map { hits.getValue(it) })

        a.search("山海")
        PhoneKit.awaitNames(b.listView, PhoneKit.newest { "山海" in it["vodName"].asString })
        assertEquals(View.GONE to View.VISIBLE, b.searchScrollView.visibility to b.listView.visibility)
        // The single highlight span runs from 0 to 2, which is exactly the two-character keyword
        // at the start of the first result's title.
        val title = (PhoneKit.row(b.listView, 0) as YSVodSearchAdapter.ViewHolder).binding.tvTitle.text as Spanned
        val span = title.getSpans(0, title.length, ForegroundColorSpan::class.java).single()
        assertEquals(0 to 2, title.getSpanStart(span) to title.getSpanEnd(span))
        assertEquals(listOf("山海"), a.records())

        // Logged out, tapping a result or a hot row opens login. After logging in, the same taps
        // open details for that row's vodId.
        PhoneKit.assertGate(a, null) { PhoneKit.tapRow(b.listView, 0) }
        PhoneKit.assertGate(a, null) { PhoneKit.tapRow(b.rvHotView, 0) }
        Backend.login(Backend.newAccount())
        PhoneKit.assertGate(a, PhoneKit.vods(b.listView)[0].vodId) { PhoneKit.tapRow(b.listView, 0) }
        PhoneKit.assertGate(a, PhoneKit.vods(b.rvHotView)[0].vodId) { PhoneKit.tapRow(b.rvHotView, 0) }
    }

    @Test
    fun loadMoreRetriesAFailedPageAndANewKeywordStartsOver() {
        val a = start()
        val b = a.binding
        val count = { PhoneKit.vods(b.listView).size }
        // Spaces search every video: 30 on the first page, the rest on the second.
        a.search(" ")
        Backend.settle { count() == 30 }
        // Row 29 is the last of the first page, so the pull up below asks for page two.
        PhoneKit.row(b.listView, 29)
        // This load-more goes out offline and fails. Reaching RefreshState.None means that attempt
        // is over, and the next pull, back online, must fetch the rest.
        Backend.offline()
        Pull.up(b.refreshLayout)
        Backend.settle { b.refreshLayout.state == RefreshState.None }
        Backend.offline(false)
        Pull.up(b.refreshLayout)
        // runCatching lets the wait time out quietly, so the assertion below reports the real
        // count.
        runCatching { Backend.settle { count() == PhoneKit.dataVods().size } }
        assertEquals(PhoneKit.dataVods().size, count())

        // The new keyword replaces the accumulated results instead of appending to them.
        a.search("山海")
        PhoneKit.awaitNames(b.listView, PhoneKit.newest { "山海" in it["vodName"].asString })
    }

    @Test
    fun recordsKeepTenNewestWithoutRepeatsMessagesAndDelete() {
        val a = start()
        a.search("")
        assertEquals("请输入影片名", Backend.lastToast())
        assertTrue(a.records().isEmpty())

        val words = (0..10).map { "无此片$it" }
        for (w in words + "无此片5") {
            a.search(w)
            Backend.settle { Backend.lastToast() != null }
            assertEquals("换个关键词试试吧", Backend.lastToast())
        }
        // Twelve searches are made, 无此片0 to 无此片10 and then 无此片5 again. The repeat moves to the
        // front, followed by 10, 9, 8, 7, 6, 4, 3, 2, 1. That makes ten in all, so 无此片0 drops out.
        val expected = listOf("无此片5") + words.reversed().filter { it != "无此片5" }.take(9)
        assertEquals(expected, a.records())
        // A freshly started activity reads the same list, which shows the records are stored and
        // not only held in memory.
        assertEquals(expected, start().records())

        a.binding.ivDelete.performClick()
        assertEquals(View.GONE, a.binding.llRecord.visibility)
        // Deleting removes the stored key itself, and a new activity then hides the record area.
        assertNull(YSCacheUtil.getMmkv().decodeString("search_record"))
        assertEquals(View.GONE, start().binding.llRecord.visibility)
    }
}
