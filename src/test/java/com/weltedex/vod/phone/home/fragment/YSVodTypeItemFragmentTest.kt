/*
 * Drives the home screen to the 电影 category page and checks its three-column grid, its type tabs
 * and that every filter pick reloads the list newest first, matching all the filters chosen so
 * far. The local filters map changes at each step and is read by matches, so each expected list
 * reflects every earlier pick and every 全部 that cleared one. It then checks load-more paging, that
 * an offline load-more leaves _pageNum where it was, and login gating on a row tap. A second test
 * checks that a page created from newInstance keeps its category after activity recreation.
 */
package com.weltedex.vod.phone.home.fragment

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.weltedex.vod.Backend
import com.weltedex.vod.Pull
import com.weltedex.vod.phone.PhoneKit
import com.weltedex.vod.phone.PhoneTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class YSVodTypeItemFragmentTest : PhoneTest() {

    @Test
    fun categoryListsNewestFirstAndFiltersNarrowIt() {
        val a = PhoneKit.startMain()
        val home = PhoneKit.fragment<YSHomeFragment>(a)
        Backend.settle { home.binding.tabBarVodClassify.childCount > 1 }
        PhoneKit.pick(home.binding.tabBarVodClassify, "电影")
        Backend.settle { home.binding.pagerVodClassify.currentItem == 1 }
        // The tag "f1" pairs with pager item 1, the page just selected on the category tab bar.
        val page = home.childFragmentManager.findFragmentByTag("f1") as YSVodTypeItemFragment
        val b = page.binding
        assertEquals(3, (b.listView.layoutManager as GridLayoutManager).spanCount)

        // Chosen filters by field; 全部 removes the field.
        val filters = mutableMapOf("typeId1" to "1")
        // A video passes only when every chosen field equals its value; the typeId1 filter also
        // accepts a video whose typeId holds that value. For example, with {typeId1: "1", typeId:
        // "9"} a video needs typeId1 or typeId equal to "1", and typeId equal to "9".
        fun matches(v: JsonObject) = filters.all { (k, x) -> v[k].asString == x || (k == "typeId1" && v["typeId"].asString == x) }
        PhoneKit.awaitNames(b.listView, PhoneKit.newest(::matches))
        Backend.settle { b.tabBarType.childCount > 0 }
        assertEquals(listOf("全部", "动作片", "喜剧片", "爱情片", "科幻片"),
            PhoneKit.titles(b.tabBarType))

        val rows = mapOf("typeId" to b.tabBarType, "vodArea" to b.tabBarArea, "vodLang" to b.tabBarLang, "vodYear" to b.tabBarYear)
        // Steps run in order and stack: each pick narrows on top of the earlier ones, and a later
        // 全部 in the same row undoes only that row's pick.
        val steps = listOf("typeId" to "科幻片", "vodYear" to "2021", "vodYear" to "全部", "typeId" to "全部",
            "vodArea" to "美国", "vodArea" to "全部", "vodLang" to "国语")
        for ((field, title) in steps) {
            PhoneKit.pick(rows.getValue(field), title)
            if (title == "全部") filters.remove(field)
            else filters[field] = if (field == "typeId") "9" else title
            PhoneKit.awaitNames(b.listView, PhoneKit.newest(::matches))
        }

        // Load more asks for the next page and appends it (the seeded category fits in one page).
        val shown = PhoneKit.names(b.listView)
        Pull.up(b.refreshLayout)
        // Load more must move _pageNum to at least 2 and finish loading; the names stay the same
        // because the next page is empty.
        Backend.settle { page._pageNum >= 2 && !b.refreshLayout.isLoading }
        assertEquals(shown, PhoneKit.names(b.listView))
        // Offline, load more ends and the page number steps back.
        Backend.settle { b.refreshLayout.state == RefreshState.None }
        val pageNum = page._pageNum
        Backend.offline()
        Pull.up(b.refreshLayout)
        Backend.settle { b.refreshLayout.state == RefreshState.None }
        // The offline pull first advances the page number, so an equal value means the failure
        // stepped it back.
        assertEquals(pageNum, page._pageNum)
        Backend.offline(false)

        // Logged out, a row tap is checked with a null vodId; after login the same tap is checked
        // against the first row's vodId.
        PhoneKit.assertGate(a, null) { PhoneKit.tapRow(b.listView, 0) }
        Backend.login(Backend.newAccount())
        PhoneKit.assertGate(a, PhoneKit.vods(b.listView)[0].vodId) { PhoneKit.tapRow(b.listView, 0) }
    }

    @Test
    fun aRecreatedPageKeepsItsCategory() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, YSVodTypeItemFragment.newInstance("1"), "page").commitNow()
        // Recreation rebuilds the fragment from saved state, so the "1" passed to newInstance must
        // survive for the list to match typeId1 == "1" again.
        controller.recreate()
        val page = controller.get().supportFragmentManager.findFragmentByTag("page") as YSVodTypeItemFragment
        PhoneKit.awaitNames(page.binding.listView, PhoneKit.newest { it["typeId1"].asString == "1" })
    }
}
