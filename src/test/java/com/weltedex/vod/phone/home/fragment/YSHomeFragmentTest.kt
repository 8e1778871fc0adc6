/*
 * Tests the home tab of the phone launcher against the seeded data file. It covers the category
 * tabs and the announcement dialog, banner taps by type with and without login, the recommend
 * sections with their more links and pull-to-refresh, and the continue-watching card. home finds
 * the home fragment in the activity, and recommend finds its child in the home fragment's child
 * manager. Expected content is derived from PhoneKit.data instead of being written out.
 */
package com.weltedex.vod.phone.home.fragment

import android.content.Intent
import android.view.View
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import com.weltedex.vod.Backend
import com.weltedex.vod.Pull
import com.weltedex.vod.main.MainPhoneActivity
import com.weltedex.vod.network.service.YSVodService
import com.weltedex.vod.phone.PhoneKit
import com.weltedex.vod.phone.PhoneTest
import com.weltedex.vod.phone.home.activity.YSBannerImageActivity
import com.weltedex.vod.phone.home.adapter.YSHomeVodTitleAdapter
import com.weltedex.vod.phone.mine.activity.YSAgentActivity
import com.weltedex.vod.phone.mine.alert.YSNormalDialog
import com.weltedex.vod.phone.mine.activity.YSOpenVipActivity
import com.weltedex.vod.phone.mine.modules.agent.YSSelectCardActivity
import com.weltedex.vod.login.YSLoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class YSHomeFragmentTest : PhoneTest() {

    private fun home(a: MainPhoneActivity) = PhoneKit.fragment<YSHomeFragment>(a)

    private fun recommend(a: MainPhoneActivity): YSRecommendFragment =
        home(a).childFragmentManager.fragments.filterIsInstance<YSRecommendFragment>().single()

    /**
     * Types whose typeStatus is 1, in data-file order. Tabs and section order are checked against
     * this list.
     */
    private fun topTypes() = PhoneKit.data.getAsJsonArray("types").map { it.asJsonObject }
        .filter { it["typeStatus"].asInt == 1 }

    @Test
    fun categoryTabsAreRecommendThenTopTypes() {
        val a = PhoneKit.startMain()
        val tabs = home(a).binding.tabBarVodClassify
        val expected = listOf("推荐") + topTypes().map { it["typeName"].asString }
        Backend.settle { tabs.childCount == expected.size }
        assertEquals(expected, PhoneKit.titles(tabs))
        // Swiping between categories is off, so only the tab row changes pages.
        assertEquals(false, home(a).binding.pagerVodClassify.isUserInputEnabled)
        // The announcement (agreement 5001, state 0) pops up over the home page.
        Backend.settle { a.supportFragmentManager.fragments.any { it is YSNormalDialog } }
        val notice = a.supportFragmentManager.fragments.filterIsInstance<YSNormalDialog>().single().binding
        assertEquals("公告" to "欢迎使用！这是首页弹窗示例。", notice.tvTitle.text.toString() to notice.tvInfo.text.toString().trim())
    }

    /**
     * The banner's first child is its ViewPager. Waits for all six pages, jumps without animation,
     * and clicks the page whose left edge sits at scrollX. Returns the next started activity, or
     * null if none was started.
     */
    private fun tapBanner(rec: YSRecommendFragment, pos: Int): Intent? {
        val pager = rec.binding.homeBanner.getChildAt(0) as ViewPager
        Backend.settle { (pager.adapter?.count ?: 0) == 6 }
        pager.setCurrentItem(pos, false)
        // width > 0 is needed because before layout, 0 == pos × 0 would pass for any pos and click
        // the wrong page.
        Backend.settle { pager.width > 0 && pager.scrollX == pos * pager.width && pager.children.any { it.left == pager.scrollX } }
        pager.children.first { it.left == pager.scrollX }.performClick()
        return shadowOf(rec.requireActivity()).nextStartedActivity
    }

    @Test
    fun bannersActByType() {
        val a = PhoneKit.startMain()
        val rec = recommend(a)
        // Seeded banners in order are types 1..6; 2 and 6 need no login.
        val image = tapBanner(rec, 1)!!
        assertEquals(YSBannerImageActivity::class.java.name, image.component?.className)
        assertEquals("活动海报", image.getStringExtra("title"))
        val browser = tapBanner(rec, 5)!!
        assertEquals(Intent.ACTION_VIEW to "http://share.example/", browser.action to browser.dataString)
        // Logged out, banners 0, 2, 3 and 4 all lead to login.
        for (pos in listOf(0, 2, 3, 4)) assertEquals(YSLoginActivity::class.java.name, tapBanner(rec, pos)?.component?.className)

        Backend.login(Backend.newAccount())
        // Logged in, banner 0 opens details for vod 10, and banners 2 to 4 open their own screens
        // in that order.
        PhoneKit.assertDetails(tapBanner(rec, 0)!!, "10")
        assertEquals(listOf(YSOpenVipActivity::class.java, YSAgentActivity::class.java, YSSelectCardActivity::class.java).map { it.name },
            listOf(2, 3, 4).map { tapBanner(rec, it)?.component?.className })

        // The intent from banner 1 is reused to start the image page directly.
        val page = Robolectric.buildActivity(YSBannerImageActivity::class.java, image).setup().get()
        assertEquals("活动海报", page.binding.tvToolbarTitle.text)
        Backend.settle { page.binding.ivImage.drawable != null }
        assertNotNull(page.binding.ivImage.drawable)
    }

    @Test
    fun sectionsListTheirVideosMoreSwitchesTabAndRefreshReloads() {
        val a = PhoneKit.startMain()
        val rec = recommend(a)
        val list = rec.binding.listVodView
        // Only types with at least one vod whose typeId1 matches get a section.
        val types = topTypes().filter { t -> PhoneKit.dataVods().any { it["typeId1"].asString == t["typeId"].asString } }
        Backend.settle { list.adapter!!.itemCount == types.size }
        types.forEachIndexed { i, t ->
            val row = PhoneKit.row(list, i) as YSHomeVodTitleAdapter.ViewHolder
            assertEquals(t["typeName"].asString, row.binding.tvTitle.text)
            // Each section shows at most six of its type's vods, newest first.
            assertEquals(PhoneKit.newest { it["typeId1"] == t["typeId"] }.take(6), PhoneKit.names(row.binding.listVodView))
        }
        val first = PhoneKit.row(list, 0) as YSHomeVodTitleAdapter.ViewHolder
        val firstVod = PhoneKit.vods(first.binding.listVodView)[0].vodId
        PhoneKit.assertGate(a, null) { PhoneKit.tapRow(first.binding.listVodView, 0) }
        Backend.login(Backend.newAccount())
        PhoneKit.assertGate(a, firstVod) { PhoneKit.tapRow(first.binding.listVodView, 0) }

        // 更多 of the fourth section switches to that type's tab.
        (PhoneKit.row(list, 3) as YSHomeVodTitleAdapter.ViewHolder).binding.llMore.performClick()
        // The tab index is one more than the type's place in topTypes, because tab 0 is 推荐.
        assertEquals(1 + topTypes().indexOf(types[3]), home(a).binding.pagerVodClassify.currentItem)

        (list.adapter as YSHomeVodTitleAdapter).submitList(emptyList())
        Pull.down(rec.binding.refreshLayout)
        Backend.settle { list.adapter!!.itemCount == types.size }
    }

    @Test
    fun continueWatchingCardNamesTheLastVideoAndOpensIt() {
        Backend.login(Backend.newAccount())
        runBlocking {
            // Seeds a visit to vod 10 at episode index 2 with 95 s watched. The card shows episode
            // 2 + 1 = 3, and 95 s formats as 00:01:35.
            YSVodService.service.saveVisit(hashMapOf("vodId" to "10", "vodDuration" to 120, "watchDuration" to 95,
                "vodPic" to "", "vodName" to "长河往事", "vodEpisode" to 2, "playerTag" to "m3u8", "userId" to 0))
        }
        val a = PhoneKit.startMain()
        val card = recommend(a).binding
        Backend.settle { card.clVisitRecord.visibility == View.VISIBLE }
        assertEquals("长河往事 3" to "00:01:35", card.tvVisitTitle.text.toString() to card.tvSecond.text.toString())
        card.clVisitRecord.performClick()
        PhoneKit.assertDetails(shadowOf(a).nextStartedActivity, "10")
        // Back from another tab, the card is still there.
        PhoneKit.tab(a, 1)
        PhoneKit.tab(a, 0)
        Backend.settle { card.clVisitRecord.visibility == View.VISIBLE }
    }
}
