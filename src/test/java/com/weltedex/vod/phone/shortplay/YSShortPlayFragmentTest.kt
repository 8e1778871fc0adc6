/*
 * Tests the short-play tab and the short-play activity. In the tab, chips narrow the list to child
 * types of type 121, and a keyword searches only within short plays. A missing title gives a
 * toast, and an empty keyword restores the list. Offline, searches and load more end their
 * indicators without moving past page 1. In the activity, the player keeps the tapped row's
 * surface while another row's surface is created and destroyed.
 */
package com.weltedex.vod.phone.shortplay

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.inputmethod.EditorInfo
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.weltedex.vod.Backend
import com.weltedex.vod.Players
import com.weltedex.vod.Pull
import com.weltedex.vod.phone.PhoneKit
import com.weltedex.vod.phone.PhoneTest
import com.weltedex.vod.phone.home.details.adapter.YSShortPlayAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.ShadowToast

class YSShortPlayFragmentTest : PhoneTest() {

    @Test
    fun chipsNarrowToAChildTypeAndKeywordSearchesWithinShortPlays() {
        val a = PhoneKit.startMain()
        PhoneKit.tab(a, 1)
        val b = PhoneKit.fragment<YSShortPlayFragment>(a).binding
        // The tab first lists type 121 only, compared against server data filtered the same way.
        PhoneKit.awaitNames(b.listView, PhoneKit.newest { it["typeId1"].asString == "121" })
        // Chips after "all" stand for child types 122..125.
        for (chip in listOf(2, 3, 0)) {
            PhoneKit.tapRow(b.reShortType, chip)
            PhoneKit.awaitNames(b.listView, PhoneKit.newest {
                it["typeId1"].asString == "121" && (chip == 0 || it["typeId"].asString == "${121 + chip}") })
        }
        b.etSearch.setText("甜心")
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        PhoneKit.awaitNames(b.listView, listOf("甜心契约"))

        // A title outside the short plays is not found.
        ShadowToast.reset()
        // A title that exists outside the short plays gives an empty list and a toast.
        b.etSearch.setText("山海")
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        PhoneKit.awaitNames(b.listView, emptyList())
        assertEquals("换个关键词试试吧", Backend.lastToast())

        // Searching with an empty keyword brings back the whole type 121 list.
        b.etSearch.setText("")
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        PhoneKit.awaitNames(b.listView, PhoneKit.newest { it["typeId1"].asString == "121" })
        PhoneKit.assertGate(a, null) { PhoneKit.tapRow(b.listView, 0) }
        Backend.login(Backend.newAccount())
        PhoneKit.assertGate(a, PhoneKit.vods(b.listView)[0].vodId) { PhoneKit.tapRow(b.listView, 0) }
    }

    @Test
    fun failedLoadsEndTheirIndicatorsAndKeepThePage() {
        val a = PhoneKit.startMain()
        PhoneKit.tab(a, 1)
        val f = PhoneKit.fragment<YSShortPlayFragment>(a)
        val b = f.binding
        PhoneKit.awaitNames(b.listView, PhoneKit.newest { it["typeId1"].asString == "121" })
        Backend.offline()
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The offline search must hide its loading view once it fails.
        Backend.settle { !Backend.loadingShown(b.root) }
        for (keyword in listOf("", "甜心")) {
            b.etSearch.setText(keyword)
            Pull.up(b.refreshLayout)
            Backend.settle { b.refreshLayout.state == RefreshState.None }
            // _pageNum stays at 1 both without and with a keyword, so a failed load more never
            // advances the page.
            assertEquals(1, f._pageNum)
        }
    }

    @Test
    fun shortPlayActivityOpensWithItsList() {
        val activity = Robolectric.buildActivity(YSShortPlayActivity::class.java).setup().get()
        // The activity shows four rows as soon as it is set up.
        assertEquals(4, activity.binding.listView.adapter!!.itemCount)
        PhoneKit.tapRow(activity.binding.listView, 0)

        // The tapped row's surface stays the output while another row's surface comes and goes.
        val rows = listOf(0, 1).map { PhoneKit.row(activity.binding.listView, it) as YSShortPlayAdapter.ViewHolder }
        // Each player view registers exactly one callback on its surface holder; single fails if
        // there are more or none.
        fun callback(row: Int) = shadowOf(rows[row].binding.shortPlayerView).fakeSurfaceHolder.callbacks.single()
        // A fake holder returning a chosen surface, so the callbacks can be driven with surfaces
        // the test owns.
        fun holder(surface: Surface) = object : ShadowSurfaceView.FakeSurfaceHolder() {
            override fun getSurface() = surface
        }
        val shown = Surface(SurfaceTexture(0))
        callback(0).surfaceCreated(holder(shown))
        callback(1).surfaceCreated(holder(Surface(SurfaceTexture(1))))
        // Row 1's surface is created and destroyed after row 0's. The player must still hold row
        // 0's surface, checked by identity.
        callback(1).surfaceDestroyed(holder(Surface(SurfaceTexture(1))))
        assertSame(shown, Players.surface((activity.binding.listView.adapter as YSShortPlayAdapter).aliPlayer))
    }
}
