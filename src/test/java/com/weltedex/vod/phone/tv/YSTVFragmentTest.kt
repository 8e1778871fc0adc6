/*
 * Exercises the phone app's live-channel tab and the channel details screen under Robolectric,
 * comparing what they show with answers fetched straight from YSVodService. setUp starts Backend
 * before each test, and conditions that depend on background loads are waited on through settle.
 * The first test follows one session in order: searching and clicking while logged out, then
 * logging in, searching, refreshing and loading more online and offline, and finally opening a
 * channel. The second test plays channel "3" and then takes its screen through switching
 * addresses, pausing, hiding controls, full screen and back. The third shows the offline message.
 */
package com.weltedex.vod.phone.tv

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import bravevo.BraveVo
import com.aliyun.player.IPlayer
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.weltedex.vod.Backend
import com.weltedex.vod.Backend.settle
import com.weltedex.vod.Players
import com.weltedex.vod.Pull
import com.weltedex.vod.databinding.AdapterYsTvAddressBinding
import com.weltedex.vod.main.MainPhoneActivity
import com.weltedex.vod.network.service.YSVodService
import com.weltedex.vod.phone.tv.adapter.YSTVItemAdapter
import com.weltedex.vod.tv.details.YSTVDetailsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The phone's TV tab (live channels) and a channel's screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class YSTVFragmentTest {

    @Before
    fun setUp() {
        Backend.start()
    }


    /**
     * Blocks on the service call, so expectations come from the same data the screen loads rather
     * than from hard-coded names.
     */
    private fun channels(id: String) = runBlocking { YSVodService.service.getTVDetails(id).data }

    @Test
    fun channelsInTwoColumnsSearchedByNameWhenLoggedIn() {
        val activity = Robolectric.buildActivity(MainPhoneActivity::class.java).setup().get()
        // The third child of the tab bar opens the channel tab; single() fails if no such
        // fragment, or more than one, is attached.
        activity.binding.tabBarLayout.getChildAt(2).performClick()
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<YSTVFragment>().single()
        val b = tab.binding
        val adapter = b.listView.adapter as YSTVItemAdapter
        // One page of 100 is expected to hold every channel, so the adapter must match it exactly,
        // and every row must be laid out, not just held.
        val all = runBlocking { YSVodService.service.getTVList(1, 100).rows.map { it.liveName } }
        settle { adapter.items.map { it.liveName } == all && b.listView.childCount == all.size }
        assertEquals(2, (b.listView.layoutManager as GridLayoutManager).spanCount)

        // The text stays in the field, so the search after login reuses it without typing it
        // again.
        b.etSearch.setText("卫视")
        b.tvSearch.performClick()
        assertEquals("请先登录", Backend.lastToast())
        // While logged out, a row click only toasts and opens nothing.
        b.listView.getChildAt(0).performClick()
        assertEquals("请先登录", Backend.lastToast())

        Backend.login(Backend.newAccount())
        b.tvSearch.performClick()
        settle { adapter.items.map { it.liveName } == all.filter { "卫视" in it } }
        // Loading more after a search must leave the filtered list as it was, with nothing added
        // or repeated.
        Pull.up(b.refreshLayout)
        settle { b.refreshLayout.state == RefreshState.None }
        assertEquals(all.filter { "卫视" in it }, adapter.items.map { it.liveName })
        // Clearing the text and refreshing brings back the full list.
        b.etSearch.setText("")
        Pull.down(b.refreshLayout)
        settle { adapter.items.size == all.size }
        // Offline, a refresh and a load-more end without an answer.
        Backend.offline()
        Pull.down(b.refreshLayout)
        settle { b.refreshLayout.state == RefreshState.None }
        Pull.up(b.refreshLayout)
        settle { b.refreshLayout.state == RefreshState.None }
        // Back online, so the row click below can open the details screen.
        Backend.offline(false)

        b.listView.getChildAt(0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(YSTVDetailsActivity::class.java.name, started.component?.className)
        // The details screen is told which channel to show only through the "tvSourceId" extra,
        // holding the row's id.
        assertEquals(adapter.items[0].id, started.getStringExtra("tvSourceId"))
    }

    @Test
    fun channelPlaysSwitchesAddressesTogglesControlsAndGoesFullScreen() {
        Backend.login(Backend.newAccount())
        val channel = channels("3")
        val controller = Robolectric.buildActivity(YSTVDetailsActivity::class.java,
            Intent().putExtra("tvSourceId", "3")).setup()
        val activity = controller.get()
        val b = activity.binding
        val player = Players.of(activity)
        // Playback begins on its own once the screen is set up; the play button is selected while
        // playing.
        settle { b.ivPlay.isSelected && Players.state(player) == IPlayer.started }
        assertEquals(channel.liveName, b.tvTitle.text.toString())
        assertEquals(channel.movLivePlayUrlList!![0].playUrl, Players.uri(player))
        // Binds each laid-out address row, so the check below sees what is on screen; channel "3"
        // must therefore have exactly three addresses.
        val rows = (0 until b.listAddress.childCount).map { AdapterYsTvAddressBinding.bind(b.listAddress.getChildAt(it)) }
        assertEquals(listOf("源地址1", "源地址2", "源地址3"), rows.map { it.tvTitle.text.toString() })

        rows[1].tvTitle.performClick()
        settle { Players.state(player) == IPlayer.started && Players.uri(player) == channel.movLivePlayUrlList!![1].playUrl }
        b.ivPlay.performClick()
        // Checked without settle, so the pause has to take effect within the click itself.
        assertEquals(IPlayer.paused, Players.state(player))

        // The same view hides and shows the controls, so two clicks return them to visible.
        b.clComponentBack.performClick()
        assertEquals(View.GONE, b.llPlayComponent.visibility)
        assertEquals(View.GONE, b.ivBack.visibility)
        b.clComponentBack.performClick()
        assertEquals(View.VISIBLE, b.llPlayComponent.visibility)

        b.ivFull.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        // Robolectric does not rotate on its own: the test sets the landscape qualifier and
        // delivers the configuration change, after which the player area takes the height from
        // BraveVo.kHeight.
        RuntimeEnvironment.setQualifiers("+land")
        controller.configurationChange()
        assertEquals(BraveVo.kHeight(activity), b.clPlayerBack.layoutParams.height)
        // In landscape, back only returns to portrait; a second back, made in portrait, finishes
        // the screen.
        b.ivBack.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        RuntimeEnvironment.setQualifiers("+port")
        controller.configurationChange()
        assertTrue(!activity.isFinishing)
        b.ivBack.performClick()
        assertTrue(activity.isFinishing)

        // A channel without an address has nothing to play.
        Robolectric.buildActivity(YSTVDetailsActivity::class.java, Intent().putExtra("tvSourceId", "4")).setup()
        settle { Backend.lastToast() == "暂无播放源，更换其它频道吧~" }
    }

    @Test
    fun channelWithoutNetworkSaysSo() {
        // The network is cut before the screen is built, so loading the channel fails at once.
        Backend.offline()
        Robolectric.buildActivity(YSTVDetailsActivity::class.java, Intent().putExtra("tvSourceId", "3")).setup()
        settle { Backend.lastToast() == "无法连接到服务器，请联系管理员" }
    }
}
