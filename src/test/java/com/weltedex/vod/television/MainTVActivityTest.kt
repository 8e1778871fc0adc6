/*
 * Exercises the TV launcher MainTVActivity and the screens its rows open, on a landscape
 * television configuration. Moving the selection in categoryGridView swaps the fragment in
 * content_container. Rows 0 to 3 give the personal centre, search, collection and live channels,
 * and rows from 4 on give one category each. Each test compares a fragment's grid, or a detail
 * screen's player, with answers fetched directly from YSVodService. Offline cases are checked
 * through the toasts they raise. launch must run before select, opened or the other helpers that
 * read activity.
 */
package com.weltedex.vod.television

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.player.IPlayer
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.weltedex.vod.Backend
import com.weltedex.vod.Backend.settle
import com.weltedex.vod.Players
import com.weltedex.vod.R
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.login.YSLoginTVDialog
import com.weltedex.vod.main.MainTVActivity
import com.weltedex.vod.network.service.YSVodService
import com.weltedex.vod.phone.home.model.YSVodTypeModel
import com.weltedex.vod.television.details.YSTVTelevisionDetailActivity
import com.weltedex.vod.television.details.YSTelevisionDetailsActivity
import com.weltedex.vod.television.home.adapter.YSTVVodAdapter
import com.weltedex.vod.television.home.fragment.YSClassifyTVFragment
import com.weltedex.vod.television.home.fragment.YSCollectTVFragment
import com.weltedex.vod.television.home.fragment.YSMineTVFragment
import com.weltedex.vod.television.home.fragment.YSSearchTVFragment
import com.weltedex.vod.television.home.fragment.YSTelevisionTVFragment
import com.weltedex.vod.tv.adapter.YSTVAddressAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The TV launcher (MainTVActivity) and the screens its rows lead to. AppStartTest checks the rows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class MainTVActivityTest {

    /**
     * Set only by launch; a test that calls select or opened without launching first fails on the
     * uninitialised property.
     */
    private lateinit var activity: MainTVActivity

    @Before
    fun setUp() {
        Backend.start()
    }


    private fun launch() {
        activity = Robolectric.buildActivity(MainTVActivity::class.java).setup().get()
        // Waits until a row exists past the first four fixed ones, meaning at least one category
        // from the backend has arrived.
        settle { activity.binding.categoryGridView.adapter!!.itemCount > 4 }
    }

    /** Moves the launcher's selection to a row; returns the fragment then shown on the right. */
    private inline fun <reified F : Fragment> select(row: Int): F {
        activity.binding.categoryGridView.selectedPosition = row
        // Waits for both the expected type and the resumed state, so the fragment's binding and
        // its first load are in place before the caller uses them.
        settle { activity.supportFragmentManager.findFragmentById(R.id.content_container).let { it is F && it.isResumed } }
        return activity.supportFragmentManager.findFragmentById(R.id.content_container) as F
    }

    /**
     * Reads the adapter's data, which also counts items that have not been laid out.
     */
    private fun names(grid: RecyclerView) = (grid.adapter as YSTVVodAdapter).items.map { it.vodName }

    /**
     * Reads only laid-out children, and fails if any child lacks a tv_title view.
     */
    private fun shown(grid: RecyclerView) = (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.tv_title)!!.text.toString() }

    /**
     * Takes the next started intent off the shadow's queue, so each call sees a different intent,
     * or null once none is left.
     */
    private fun opened() = shadowOf(activity).nextStartedActivity

    @Test
    fun movingTheSelectionSwapsTheContent() {
        launch()
        select<YSMineTVFragment>(0)
        select<YSSearchTVFragment>(1)
        select<YSCollectTVFragment>(2)
        select<YSTelevisionTVFragment>(3)
        // Rows 4 and 5 are both categories, but they must be separate fragment instances.
        val films = select<YSClassifyTVFragment>(4)
        val series = select<YSClassifyTVFragment>(5)
        assertNotSame(films, series)
        // Row 5 is expected to list type "2" with a page of 30.
        val expected = runBlocking { YSVodService.service.getVodList(1, 30, "2").rows.map { it.vodName } }
        settle { shown(series.binding.gridView) == expected }
        // Selecting row 4 again must return the very same fragment, so categories are kept and not
        // rebuilt on each move.
        assertEquals(films, select<YSClassifyTVFragment>(4))
        select<YSCollectTVFragment>(2)
        // The collection needs a login, so selecting it logged out only toasts.
        settle { Backend.lastToast() == "请先登录" }
    }

    /** Opens the login dialog from the personal centre, filled with the seeded account. */
    private fun loginDialog(mine: YSMineTVFragment): YSLoginTVDialog {
        mine.binding.tvLogin.performClick()
        // The dialog is a fragment; the test waits until it is resumed before touching its
        // binding.
        settle { activity.supportFragmentManager.fragments.any { it is YSLoginTVDialog && it.isResumed } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<YSLoginTVDialog>().single()
        dialog.binding.etAccount.setText(Backend.SEEDED_PHONE)
        dialog.binding.etPassword.setText(Backend.SEEDED_PASSWORD)
        return dialog
    }

    private fun awaitToasts(count: Int) = settle { ShadowToast.shownToastCount() == count }

    @Test
    fun personalCentreLogsInThroughTheTvDialog() {
        launch()
        val mine = select<YSMineTVFragment>(0)
        assertEquals(View.VISIBLE, mine.binding.tvLogin.visibility)
        val dialog = loginDialog(mine)
        dialog.binding.btnConfirm.performClick()
        // Success dismisses the dialog and shows the account panel in place of the login button.
        settle { !dialog.isAdded && mine.binding.llAccount.isShown }
        assertEquals("演示用户", mine.binding.tvAccount.text.toString())
        assertEquals("运营商 到期时间:2030-12-31 23:59:59", mine.binding.tvTime.text.toString())

        val user = YSLoginManager.getUserInfo()!!
        val lines = listOf("普通用户 到期时间:2030-12-31 23:59:59", "会员 到期时间:2030-12-31 23:59:59", "站长")
        // Levels 1, 2 and 4 map in turn to the three lines; level 4 shows no expiry time. Each is
        // checked without settle, so the panel must follow updateUserInfo at once.
        listOf(1, 2, 4).forEachIndexed { i, level ->
            YSLoginManager.updateUserInfo(user.copy(userLevel = level))
            assertEquals(lines[i], mine.binding.tvTime.text.toString())
        }
    }

    @Test
    fun withoutNetworkTheLauncherAndTheDetailsScreensSaySo() {
        Backend.offline()
        Robolectric.buildActivity(MainTVActivity::class.java).setup()
        // Offline, the launcher raises two toasts, and each details screen after it adds exactly
        // one.
        awaitToasts(2) // the categories and the user
        Robolectric.buildActivity(YSTelevisionDetailsActivity::class.java, Intent().putExtra("vodId", "2")).setup()
        awaitToasts(3)
        Robolectric.buildActivity(YSTVTelevisionDetailActivity::class.java, Intent().putExtra("tvSourceId", "3")).setup()
        awaitToasts(4)
        assertEquals("无法连接到服务器，请联系管理员", Backend.lastToast())
    }

    @Test
    fun withoutNetworkTheLoginDialogAndTheSearchSaySo() {
        launch()
        // The type argument of select is inferred from loginDialog's parameter.
        val dialog = loginDialog(select(0))
        Backend.offline()
        dialog.binding.btnConfirm.performClick()
        settle { Backend.lastToast() == "无法连接到服务器，请联系管理员" }
        // A failed login keeps the dialog open and hides its loading view, so the user can try
        // again.
        assertTrue(dialog.isAdded)
        assertFalse(Backend.loadingShown(dialog.binding.root))
        dialog.binding.btnCancel.performClick()
        val search = select<YSSearchTVFragment>(1)
        search.binding.etSearch.setText("料理")
        // The count is taken right before the click, so only the search's own toast is awaited.
        val toasts = ShadowToast.shownToastCount()
        search.binding.btnSearch.performClick()
        awaitToasts(toasts + 1)
    }

    @Test
    fun aCategoryKeepsItsTypeWhenTheSystemRecreatesIt() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        host.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, YSClassifyTVFragment(YSVodTypeModel(typeId = "2")), "type").commitNow()
        // Android recreates fragments without that argument, so the grid of type "2" below shows
        // that the type survives recreation.
        val restored = host.recreate().get().supportFragmentManager.findFragmentByTag("type") as YSClassifyTVFragment
        val expected = runBlocking { YSVodService.service.getVodList(1, 30, "2").rows.map { it.vodName } }
        settle { names(restored.binding.gridView) == expected }
    }

    @Test
    fun searchFillsTheGridWithMatchingVideos() {
        launch()
        val search = select<YSSearchTVFragment>(1)
        search.binding.btnSearch.performClick()
        // An empty keyword only toasts and sends no search.
        assertEquals("请输入关键字搜索", Backend.lastToast())
        search.binding.etSearch.setText("料理")
        search.binding.btnSearch.performClick()
        // The search asks for page 1 of 20 by name; requiring two results inside settle keeps the
        // match from passing on an empty grid.
        val expected = runBlocking { YSVodService.service.getVodList(1, 20, vodName = "料理").rows.map { it.vodName } }
        settle { shown(search.binding.gridView) == expected && expected.size == 2 }
    }

    @Test
    fun collectionFillsTheGridOfTheUser() {
        Backend.login(Backend.newAccount())
        // Saved in the order "14" then "2"; the grid and the first click show the later-saved
        // video first.
        listOf("14", "2").forEach { runBlocking { YSVodService.service.saveCollectVod(hashMapOf("vodId" to it)) } }
        launch()
        val collect = select<YSCollectTVFragment>(2)
        settle { shown(collect.binding.gridView) == listOf("城市边缘", "首尔恋曲") }
        collect.binding.gridView.getChildAt(0).performClick()
        assertEquals("2", opened().getStringExtra("vodId"))
    }

    @Test
    fun televisionPlaysAChannelFullScreenWithItsAddresses() {
        Backend.login(Backend.newAccount())
        launch()
        val tv = select<YSTelevisionTVFragment>(3)
        // One page of 200 is expected to hold every channel.
        val all = runBlocking { YSVodService.service.getTVList(1, 200).rows }
        settle { shown(tv.binding.gridView) == all.map { it.liveName } }
        tv.binding.gridView.getChildAt(0).performClick()
        val intent = opened()
        assertEquals(YSTVTelevisionDetailActivity::class.java.name, intent.component?.className)

        // The screen is built from the exact intent the row click produced.
        val screen = Robolectric.buildActivity(YSTVTelevisionDetailActivity::class.java, intent).setup().get()
        val player = Players.of(screen)
        val urls = all[0].movLivePlayUrlList!!.map { it.playUrl }
        settle { Players.state(player) == IPlayer.started }
        assertEquals(urls[0], Players.uri(player))
        assertEquals(all[0].liveName, screen.binding.tvTitle.text.toString())
        assertEquals(urls.size, (screen.binding.listAddress.adapter as YSTVAddressAdapter).itemCount)
        // The player background must fill the whole screen in both width and height.
        assertEquals(screen.binding.root.width, screen.binding.playerBgView.width)
        assertEquals(screen.binding.root.height, screen.binding.playerBgView.height)
        screen.binding.listAddress.getChildAt(1).findViewById<View>(R.id.tv_title)!!.performClick()
        // Picking the second address switches the player to the second URL and plays it.
        settle { Players.uri(player) == urls[1] && Players.state(player) == IPlayer.started }
    }

    @Test
    fun categoryLoadsMoreAndPlaysTheFirstEpisode() {
        Backend.login(Backend.newAccount())
        launch()
        val films = select<YSClassifyTVFragment>(4)
        val expected = runBlocking { YSVodService.service.getVodList(1, 30, "1").rows }
        settle { names(films.binding.gridView) == expected.map { it.vodName } }
        // Asks for the next page by hand; the private page counter is read by reflection because
        // nothing else exposes it.
        films.binding.tvLoad.performClick()
        val page = YSClassifyTVFragment::class.java.getDeclaredField("_pageNum").apply { isAccessible = true }
        settle { page.getInt(films) == 2 && films.binding.refreshLayout.state.isOpening.not() }
        // Page 2 adds nothing, so the list still equals page 1.
        assertEquals(expected.map { it.vodName }, names(films.binding.gridView))
        // A load more that fails gives its page back.
        settle { films.binding.refreshLayout.state == RefreshState.None }
        Backend.offline()
        films.binding.tvLoad.performClick()
        settle { Backend.lastToast() == "无法连接到服务器，请联系管理员" && films.binding.refreshLayout.state == RefreshState.None }
        // The counter stays at 2 after the failed load.
        assertEquals(2, page.getInt(films))
        Backend.offline(false)

        // The second one: the stand-in lacks the first episode of the first one's first source.
        films.binding.gridView.getChildAt(1).performClick()
        val intent = opened()
        assertEquals(YSTelevisionDetailsActivity::class.java.name, intent.component?.className)
        assertEquals(expected[1].vodId, intent.getStringExtra("vodId"))
        val screen = Robolectric.buildActivity(YSTelevisionDetailsActivity::class.java, intent).setup().get()
        val player = Players.of(screen)
        val first = runBlocking {
            // The expected URL is the first episode of the first source that getVodSource builds
            // from the details and the parse list.
            YSVodService.service.getVodDetails(expected[1].vodId).data!!.getVodSource(YSVodService.service.getParseList().rows)[0][0].url
        }
        settle { Players.state(player) == IPlayer.started }
        assertEquals(first, Players.uri(player))

        // A video the stand-in no longer has: the screen says so and plays nothing.
        Robolectric.buildActivity(YSTelevisionDetailsActivity::class.java, Intent().putExtra("vodId", "999")).setup()
        // An id the backend does not know gets this toast instead of playback.
        settle { Backend.lastToast() == "影片已失效" }
    }
}
