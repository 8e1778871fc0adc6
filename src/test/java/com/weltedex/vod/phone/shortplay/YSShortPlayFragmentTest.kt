package com.weltedex.vod.phone.shortplay

import android.view.inputmethod.EditorInfo
import com.weltedex.vod.Backend
import com.weltedex.vod.phone.PhoneKit
import com.weltedex.vod.phone.PhoneTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class YSShortPlayFragmentTest : PhoneTest() {

    @Test
    fun chipsNarrowToAChildTypeAndKeywordSearchesWithinShortPlays() {
        val a = PhoneKit.startMain()
        PhoneKit.tab(a, 1)
        val b = PhoneKit.fragment<YSShortPlayFragment>(a).binding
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
        b.etSearch.setText("山海")
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        PhoneKit.awaitNames(b.listView, emptyList())
        assertEquals("换个关键词试试吧", Backend.lastToast())

        b.etSearch.setText("")
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        PhoneKit.awaitNames(b.listView, PhoneKit.newest { it["typeId1"].asString == "121" })
        PhoneKit.assertGate(a, null) { PhoneKit.tapRow(b.listView, 0) }
        Backend.login(Backend.newAccount())
        PhoneKit.assertGate(a, PhoneKit.vods(b.listView)[0].vodId) { PhoneKit.tapRow(b.listView, 0) }
    }

    @Test
    fun shortPlayActivityOpensWithItsList() {
        val activity = Robolectric.buildActivity(YSShortPlayActivity::class.java).setup().get()
        assertEquals(4, activity.binding.listView.adapter!!.itemCount)
        PhoneKit.tapRow(activity.binding.listView, 0)
    }
}
