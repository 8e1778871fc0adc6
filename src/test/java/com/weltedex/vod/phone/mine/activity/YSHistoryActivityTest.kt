/*
 * Robolectric tests of the watch history and the collection list, which share
 * ActivityYsHistoryBinding and YSHistoryAdapter; setUp starts Backend and logs in a new account.
 * Each test assigns b after building its activity, and the helpers read rows, titles and server
 * lists through it. loadMore and failedLoadMore drive paging at 20 rows a page, checking that an
 * offline pull does not skip a page. The tests cover progress text, opening details, edit mode
 * with select-one, select-all and empty-selection delete, and a logged-out history that stays
 * open.
 */
package com.weltedex.vod.phone.mine.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.weltedex.vod.Backend
import com.weltedex.vod.Backend.settle
import com.weltedex.vod.Pull
import com.weltedex.vod.databinding.ActivityYsHistoryBinding
import com.weltedex.vod.databinding.AdapterHistoryBinding
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.network.service.YSVodService
import com.weltedex.vod.phone.home.details.activity.YSVodDetailsActivity
import com.weltedex.vod.phone.mine.adapter.YSHistoryAdapter
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The watch history (YSHistoryActivity) and the collection (YSCollectActivity), which shares its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class YSHistoryActivityTest {

    /**
     * Assigned by each test; every helper reads it, so none can run before that.
     */
    private lateinit var b: ActivityYsHistoryBinding

    @Before
    fun setUp() {
        Backend.start()
        Backend.login(Backend.newAccount())
    }


    private fun adapter() = b.historyListView.adapter as YSHistoryAdapter

    private fun row(i: Int) = AdapterHistoryBinding.bind(b.historyListView.findViewHolderForAdapterPosition(i)!!.itemView)

    private fun titles() = adapter().items.map { it.vodName }

    /**
     * A page size of 100 returns every visit in one call.
     */
    private fun visits() = runBlocking { YSVodService.service.getVisitList(1, 100, YSLoginManager.getUserInfo()!!.userId).rows }

    /** Scrolls to the end and pulls up for the next page; waits for its rows and scrolls back. */
    private fun loadMore(count: Int) {
        // The list must be scrolled to its end before a pull-up can load more; advance gives the
        // scroll time to settle.
        b.historyListView.scrollToPosition(adapter().itemCount - 1)
        Backend.advance(100)
        Pull.up(b.refreshLayout)
        settle { adapter().itemCount == count }
        // Scrolls back so that row(0) has a laid-out holder for later checks.
        b.historyListView.scrollToPosition(0)
        Backend.advance(100)
    }

    /** Pulls up with the network down: the footer stops, and the next pull still asks for the same page. */
    private fun failedLoadMore() {
        // Offline, the pull must toast the network error and leave the footer at None; loadMore
        // then expects the same next page.
        Backend.offline()
        b.historyListView.scrollToPosition(adapter().itemCount - 1)
        Backend.advance(100)
        Pull.up(b.refreshLayout)
        settle { Backend.lastToast() == "网络异常，请稍后重试" && b.refreshLayout.state == RefreshState.None }
        Backend.offline(false)
    }

    @Test
    fun historyPagesEditsAndDeletesOnTheStandIn() {
        val vods = runBlocking { YSVodService.service.getVodList(1, 22).rows }
        vods.forEachIndexed { i, vod ->
            runBlocking { YSVodService.service.saveVisit(hashMapOf("vodId" to vod.vodId, "vodDuration" to 100, "watchDuration" to i)) }
        }
        val activity = Robolectric.buildActivity(YSHistoryActivity::class.java).setup().get()
        b = activity.binding
        settle { adapter().itemCount == 20 }
        // The list is newest first, and the first page holds 20 of the 22 visits.
        assertEquals(vods.reversed().take(20).map { it.vodName }, titles())
        assertEquals("观看至21%", row(0).tvInfo.text.toString())
        assertEquals(21f, row(0).progressBar.progress)
        assertEquals(View.VISIBLE, row(0).progressBar.visibility)
        failedLoadMore()
        loadMore(22)
        assertEquals(vods.reversed().map { it.vodName }, titles())

        row(0).root.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(YSVodDetailsActivity::class.java.name, started.component?.className)
        // Row 0 is the newest visit, vods.last(), and its tap opens details with that vodId.
        assertEquals(vods.last().vodId, started.getStringExtra("vodId"))

        b.tvEdit.performClick()
        settle { row(0).ivSelect.isShown }
        assertEquals("取消", b.tvEdit.text.toString())
        b.tvDelete.performClick()
        // Deleting with nothing selected only shows the hint.
        assertEquals("请选择要删除的内容", Backend.lastToast())

        row(1).root.performClick()
        settle { row(1).ivSelect.isSelected }
        b.tvDelete.performClick()
        // Row 1 is vods[20], so after the delete 21 visits remain, the reload shows the first 20,
        // and row 1 becomes vods[19].
        settle { visits().size == 21 && adapter().itemCount == 20 && titles()[1] == vods[19].vodName }
        assertTrue(visits().none { it.vodId == vods[20].vodId })

        // 全选 covers every loaded page, not only the last one.
        loadMore(21)
        b.tvSelectAll.performClick()
        b.tvDelete.performClick()
        settle { visits().isEmpty() && adapter().itemCount == 0 }
    }

    @Test
    fun loggedOutHistoryStaysOpenOnSelectAllAndDelete() {
        // Clears the stored user, so the screen runs logged out.
        YSLoginManager.updateUserInfo(null)
        val activity = Robolectric.buildActivity(YSHistoryActivity::class.java).setup().get()
        b = activity.binding
        // The stand-in answers 401 with no rows; wait until that answer is handled.
        settle { activity.lifecycleScope.coroutineContext.job.children.none() }
        b.tvEdit.performClick()
        b.tvSelectAll.performClick()
        b.tvDelete.performClick()
        assertEquals("请选择要删除的内容", Backend.lastToast())
        // Select-all and delete with no rows must only show the hint, leaving the screen open.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun collectionShowsItsTextAndDeletesAcrossPages() {
        val vods = runBlocking { YSVodService.service.getVodList(1, 21).rows }
        // Each of the 21 videos is collected once, one more than a page.
        vods.forEach { runBlocking { YSVodService.service.saveCollectVod(hashMapOf("vodId" to it.vodId)) } }
        val activity = Robolectric.buildActivity(YSCollectActivity::class.java).setup().get()
        b = activity.binding
        assertEquals("我的收藏", b.tvToolbarTitle.text.toString())
        settle { adapter().itemCount == 20 }
        failedLoadMore()
        loadMore(21)
        assertEquals(vods.reversed().map { it.vodName }, titles())
        // Collection rows show vodActor in llCollect and hide the progress bar.
        assertEquals(vods.last().vodActor, row(0).tvCollectInfo.text.toString())
        assertEquals(View.VISIBLE, row(0).llCollect.visibility)
        assertEquals(View.GONE, row(0).progressBar.visibility)

        b.tvEdit.performClick()
        b.tvDelete.performClick()
        assertEquals("请选择要删除的内容", Backend.lastToast())
        b.tvSelectAll.performClick()
        b.tvDelete.performClick()
        val collects = { runBlocking { YSVodService.service.getCollectList(1, 100, YSLoginManager.getUserInfo()!!.userId).rows } }
        settle { collects().isEmpty() && adapter().itemCount == 0 }
    }
}
