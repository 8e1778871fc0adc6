/*
 * Tests the video details screen against the test backend. It covers how a source and an episode
 * are chosen and advanced, the strip, sheets and full-screen panels, gestures and screen modes,
 * skip intro and outro, watch history, collecting and sharing, and the error paths. Time moves
 * only through Backend.advance and Backend.waitUntil. The player is reached by reflection: the
 * activity's getAliPlayer getter, then the player's source field for the address it was last
 * given. Each test starts the backend and keeps its address for building expected media URLs.
 */
package com.weltedex.vod.phone.home.details.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.media.AudioManager
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.player.AliPlayer
import com.aliyun.player.source.UrlSource
import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.Backend
import com.weltedex.vod.Players
import com.weltedex.vod.R
import com.weltedex.vod.home.details.alert.YSVodDetailsSourceAlert
import com.weltedex.vod.login.YSLoginActivity
import com.weltedex.vod.network.service.YSVodService
import com.weltedex.vod.phone.home.details.alert.YSVodDetailsEpisodeAlert
import com.weltedex.vod.phone.home.details.alert.YSVodInfoAlert
import com.weltedex.vod.phone.home.model.YSVodModel
import com.weltedex.vod.util.YSCacheUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class YSVodDetailsActivityTest {

    /**
     * Base address from Backend.start. media joins paths onto it to build the exact URL the player
     * is expected to receive.
     */
    private lateinit var server: String

    @Before
    fun setUp() {
        server = Backend.start()
    }

    @After
    fun tearDown() {
        // The skip test stores these settings. Resetting them after every test keeps them from
        // moving playback positions in the other tests.
        YSCacheUtil.setVodSkipHeadAndTail(false)
        YSCacheUtil.setSkipHead(0)
        YSCacheUtil.setSkipTail(0)
    }

    /**
     * A null vodId leaves the extra out of the intent, which is how missingGoneAndExpired reaches
     * the missing-id path. setup() takes the activity through create, start and resume, so loading
     * begins at once.
     */
    private fun open(vodId: String?): ActivityController<YSVodDetailsActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), YSVodDetailsActivity::class.java)
        vodId?.let { intent.putExtra("vodId", it) }
        return Robolectric.buildActivity(YSVodDetailsActivity::class.java, intent).setup()
    }

    /**
     * Calls the activity's declared getAliPlayer method by reflection, made accessible first, to
     * get the player instance.
     */
    private val YSVodDetailsActivity.player
        get() = javaClass.getDeclaredMethod("getAliPlayer").apply { isAccessible = true }.invoke(this) as AliPlayer

    /** The address the player was last given (the stand-in keeps it in its source). */
    private val YSVodDetailsActivity.playing: String
        get() {
            // A null source gives an empty string, so waitPlaying keeps waiting until some address
            // has been handed to the player.
            val source = player.javaClass.getDeclaredField("source").apply { isAccessible = true }.get(player)
            return (source as UrlSource?)?.uri ?: ""
        }

    /**
     * For example, "hls/3/1" becomes server + "media/hls/3/1/index.m3u8".
     */
    private fun media(path: String) = "${server}media/$path/index.m3u8"

    /** Waits until the player plays [url] and has read its length. */
    private fun YSVodDetailsActivity.waitPlaying(url: String, length: String = "00:01:04") =
        Backend.waitUntil { playing == url && binding.tvAllTime.text == length && binding.ivPlay.isSelected }

    /** The shown position in seconds (the player reports it every second, the first time after 0.5 s). */
    private val YSVodDetailsActivity.shown: Int
        get() = binding.tvCurrentTime.text.split(":").fold(0) { t, part -> t * 60 + part.toInt() }

    private fun toasted(text: String) = ShadowToast.showedToast(text)

    /**
     * Advancing 20 ms after scrolling lets the list lay out the row. Without it
     * findViewHolderForAdapterPosition could return null, and the !! would throw.
     */
    private fun RecyclerView.tap(position: Int) {
        scrollToPosition(position)
        Backend.advance(20)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Advancing 20 ms lets the just-opened sheet attach. The last fragment of that class is taken,
     * because an earlier sheet of the same class may still be in the manager.
     */
    private inline fun <reified F : Fragment> YSVodDetailsActivity.sheetList(): RecyclerView {
        Backend.advance(20)
        val sheet = supportFragmentManager.fragments.filterIsInstance<F>().last()
        return sheet.requireView().findViewById<RecyclerView>(R.id.list_view)!!
    }

    @Suppress("UNCHECKED_CAST")
    private val RecyclerView.items get() = (adapter as BaseQuickAdapter<Any, *>).items

    /**
     * Sends a down, then `moves` evenly spaced moves 10 ms apart, then an up, at half the view's
     * height offset by dy. For example, fromX 100, toX 300 and moves 2 give moves at 200 and 300
     * and an up at t+30.
     */
    private fun swipe(v: View, fromX: Float, toX: Float, dy: Float = 0f, moves: Int = 1) {
        val t = SystemClock.uptimeMillis()
        val y = v.height / 2f
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0))
        for (i in 1..moves) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10L * i, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / moves, y + dy * i / moves, 0))
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10L * moves + 10, MotionEvent.ACTION_UP, toX, y + dy, 0))
    }

    /**
     * Drags from the start of the track to the given fraction of the width inside the paddings.
     * With width 440, padding 20 on each side and fraction 0.5, the drag ends at 20 + 400 × 0.5 =
     * 220.
     */
    private fun seek(bar: View, fraction: Float) =
        swipe(bar, bar.paddingLeft.toFloat(), bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * fraction)

    /**
     * Reads the first 20 history rows of the logged-in account and returns the one for vodId, or
     * null if it has not been saved yet.
     */
    private fun visit(vodId: String) = runBlocking { YSVodService.service.getVisitList(1, 20) }.rows.firstOrNull { it.vodId == vodId }

    /** Details, sources in parse-list order, the unreadable source skipped, episode after episode, guess you like. */
    @Test
    fun playsTheVideoSourceBySourceAndEpisodeByEpisode() {
        val a = open("3").get()
        // m3u8 (first in the parse list) answers 404: the next source, zyun, plays its first episode.
        a.waitPlaying(media("hls/3/1"))
        assertTrue(toasted("自动更换源"))
        assertEquals("深海营救", a.binding.tvTitle.text.toString())
        assertEquals("大陆 动作,冒险", a.binding.tvInfo.text.toString())
        assertEquals(listOf("第1集", "第2集"), a.binding.episodesList.items.map { (it as YSVodModel.YSVodUrlModel).title })
        // Positions are reported at 0.5 s and then every second, so at 3.5 s the latest report is
        // 3 s.
        Backend.advance(3500)
        assertEquals("00:00:03", a.binding.tvCurrentTime.text.toString())

        a.binding.llInfo.performClick()
        Backend.advance(20)
        val info = a.supportFragmentManager.fragments.filterIsInstance<YSVodInfoAlert>().single().requireView()
        assertEquals("深海营救：一段示例简介，第3部。", info.findViewById<TextView>(R.id.tv_info)!!.text.toString().trim())

        a.binding.llCell3.llItem.performClick()
        val sources = a.sheetList<YSVodDetailsSourceAlert>()
        // Each source entry is a list of episodes. The first episode's playerTag names the source,
        // so the list shows sources in parse-list order, including the skipped m3u8.
        assertEquals(listOf("m3u8", "zyun", "yunbo"), sources.items.map { (it as List<*>).map { e -> (e as YSVodModel.YSVodUrlModel).playerTag }.first() })

        val like = a.binding.typeLikeItem.vodListView.items.map { it as YSVodModel }
        // Guess-you-like is compared as a set, so the order it is shown in does not matter.
        assertEquals(setOf("1", "2", "3", "9", "35"), like.map { it.vodId }.toSet())

        // Another 61 s passes the end of the 64 s first episode, so the second episode starts by
        // itself.
        Backend.advance(61_000)
        a.waitPlaying(media("hls/3/2"))
        // Paused and played again, the episode that followed on goes on where it was.
        Backend.advance(2500)
        // After pausing and playing again, one more second moves the shown time by exactly 1. This
        // proves playback went on from the same place instead of restarting.
        val at = a.shown
        a.binding.ivPlay.performClick()
        a.binding.ivPlay.performClick()
        Backend.advance(1000)
        assertEquals(at + 1, a.shown)
        // 64.5 s covers the rest of the second and last episode, whose end brings the last-episode
        // toast.
        Backend.advance(64_500)
        assertTrue(toasted("已是最后一集"))
    }

    /** Pauses, acts, then waits for the new playback of [url] (a new playback starts playing again). */
    private fun YSVodDetailsActivity.switchTo(url: String, action: () -> Unit) {
        // Pausing first means waitPlaying's ivPlay.isSelected check can pass only if the new
        // playback starts playing on its own.
        if (binding.ivPlay.isSelected) binding.ivPlay.performClick()
        Backend.advance(10)
        action()
        waitPlaying(url)
    }

    /**
     * The source now in the episode strip, read from its first item's playerTag.
     */
    private val RecyclerView.tag0 get() = (items[0] as YSVodModel.YSVodUrlModel).playerTag

    /** The episode strip, the 选集 sheet, the 换源 sheet and the full-screen episode, source and speed panels. */
    @Test
    fun theStripSheetsAndPanelsChangeWhatPlays() {
        val a = open("3").get()
        val b = a.binding
        a.waitPlaying(media("hls/3/1"))

        // The episode sheet's row 1 plays episode 2. Then the strip's row 0 goes back to episode
        // 1.
        a.switchTo(media("hls/3/2")) { b.llEpisodesMore.performClick(); a.sheetList<YSVodDetailsEpisodeAlert>().tap(1) }
        a.switchTo(media("hls/3/1")) { b.episodesList.tap(0) }

        // yunbo's episode url (yb://...) is not playable itself: what plays is what parseVodUrl returns.
        a.switchTo(media("hls/3/1")) { b.llCell3.llItem.performClick(); a.sheetList<YSVodDetailsSourceAlert>().tap(2) }
        // The strip now belongs to yunbo, even though the address played is the parsed one.
        assertEquals("yunbo", b.episodesList.tag0)
        assertTrue((b.episodesList.items[0] as YSVodModel.YSVodUrlModel).url.startsWith("yb://"))

        b.ivFull.performClick()
        assertEquals(View.VISIBLE, b.clOperation.visibility)
        // In full screen, the source panel's row 1 is zyun. Picking it closes the panel and
        // switches the strip back to zyun.
        a.switchTo(media("hls/3/1")) { b.tvPlaySource.performClick(); b.listFullSourceView.tap(1) }
        assertEquals(View.GONE, b.clPlaySource.visibility)
        assertEquals("zyun", b.episodesList.tag0)
        a.switchTo(media("hls/3/2")) { b.tvSelectEpisodes.performClick(); b.listFullEpisodesView.tap(1) }
        assertEquals(View.GONE, b.clSelectEpisodes.visibility)

        b.tvSelectSpeed.performClick()
        // Row 5 of the speed list is 2.0. After a 1 s settle, 2 s of clock moves the shown time by
        // 4 s.
        b.listSpeedView.tap(5)
        assertEquals(2.0f, b.listSpeedView.items[5])
        Backend.advance(1000)
        val before = a.shown
        Backend.advance(2000)
        assertEquals(before + 4, a.shown)
        // No source error has appeared so far, so the toast awaited below can only come from
        // picking yunbo while episode 2 is selected.
        assertFalse(toasted("源视频异常,请手动重试"))

        // yunbo's second episode can't be parsed, and no source is left after yunbo.
        b.tvPlaySource.performClick()
        b.listFullSourceView.tap(2)
        Backend.waitUntil { toasted("源视频异常,请手动重试") }
    }

    /** Play/pause, seek bar, horizontal drag, vertical full screen, full screen and lock. */
    @Test
    fun theControlsActOnThePlayer() {
        // The controller is kept so a landscape configuration change can be delivered later.
        val controller = open("2")
        val a = controller.get()
        val b = a.binding
        a.waitPlaying(media("hls/2/1"), "00:00:47")
        Backend.advance(2500)

        b.ivPlay.performClick()
        // Buffering that ends while paused leaves it paused.
        Backend.advance(10)
        // Players.loading returns the player's loading listener. Firing begin and then end while
        // paused must not resume playback, so after 3 s the time still shows 2 s from the pause at
        // 2.5 s.
        Players.loading(a.player).run { onLoadingBegin(); onLoadingEnd() }
        Backend.advance(3000)
        assertFalse(b.ivPlay.isSelected)
        assertEquals("00:00:02", b.tvCurrentTime.text.toString())
        b.ivPlay.performClick()
        Backend.advance(1000)
        assertEquals("00:00:03", b.tvCurrentTime.text.toString())

        // A drag over half the view's width seeks 30 s (60 s per width).
        swipe(b.clComponentBack, b.clComponentBack.width * 0.25f, b.clComponentBack.width * 0.75f)
        // The 10 ms lets the seek apply. 3 s plus 30 s gives 00:00:33.
        Backend.advance(10)
        assertEquals("00:00:33", b.tvCurrentTime.text.toString())

        // A drag up half the height: on the right half, 4 volume steps; on the left, brighter than the system's level.
        val audio = a.getSystemService(AudioManager::class.java)!!
        // Volume starts at 5. Dragging up half the height on the right half adds 4 steps, giving
        // 9.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        swipe(b.clComponentBack, b.clComponentBack.width * 0.75f, b.clComponentBack.width * 0.75f, -b.clComponentBack.height / 2f, 10)
        assertEquals(9, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        // System brightness 102 of 255 is 0.4. After dragging up on the left half, the window's
        // own brightness must be higher than that.
        Settings.System.putInt(a.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 102)
        swipe(b.clComponentBack, b.clComponentBack.width * 0.25f, b.clComponentBack.width * 0.25f, -b.clComponentBack.height / 2f, 10)
        assertTrue(a.window.attributes.screenBrightness > 0.4f)

        seek(b.speedSeekBar, 0.5f)
        Backend.advance(10)
        // The position after the seek equals the bar's progress divided by 1000, so the bar counts
        // milliseconds.
        assertEquals(b.speedSeekBar.progress / 1000, a.shown)

        b.ivVerticalFull.performClick()
        assertEquals(View.VISIBLE, b.verticalScreenView.visibility)
        // Vertical full screen makes the player area taller than 210 dp, converted to pixels with
        // the screen density.
        assertTrue(b.clPlayerBack.layoutParams.height > (210 * a.resources.displayMetrics.density).toInt())
        b.ivVerticalFull.performClick()
        assertEquals(View.GONE, b.verticalScreenView.visibility)

        b.ivFull.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.requestedOrientation)
        assertTrue(a.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        // The test delivers the landscape configuration change itself, and the activity then shows
        // the right-hand panel.
        controller.configurationChange(Configuration(a.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        assertEquals(View.VISIBLE, b.clRightView.visibility)

        // While locked, the controls are hidden and a drag across almost the full width must leave
        // the time unchanged.
        b.llFullLock.performClick()
        assertTrue(b.ivFullLock.isSelected)
        assertEquals(View.INVISIBLE, b.llPlayComponent.visibility)
        val before = b.tvCurrentTime.text.toString()
        swipe(b.clComponentBack, 10f, b.clComponentBack.width - 10f)
        Backend.advance(10)
        assertEquals(before, b.tvCurrentTime.text.toString())
        b.llFullLock.performClick()
        assertEquals(View.VISIBLE, b.llPlayComponent.visibility)

        // In full screen, back returns to portrait instead of finishing the activity.
        b.ivBack.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.requestedOrientation)
        assertFalse(a.isFinishing)
    }

    /** Skip intro/outro stored from the panel, kept for the next opening, honoured at start and end. */
    @Test
    fun skipIntroAndOutroIsStoredAndHonoured() {
        val first = open("2")
        var b = first.get().binding
        first.get().waitPlaying(media("hls/2/1"), "00:00:47")
        b.ivFull.performClick()
        b.tvOpeningEnding.performClick()
        Backend.advance(20)
        b.configSwitch.performClick()
        // A 5% drag on each bar lands somewhere between 5 and 40 s, depending on bar width, so the
        // values are read back before checking storage.
        seek(b.vodHeadSeekBar, 0.05f)
        seek(b.vodTailSeekBar, 0.05f)
        val head = b.vodHeadSeekBar.progress
        val tail = b.vodTailSeekBar.progress
        assertTrue(head in 5..40 && tail in 5..40)
        assertEquals(listOf(true, head, tail), listOf(YSCacheUtil.isSkip, YSCacheUtil.skipHeadValue, YSCacheUtil.skipTailValue))
        assertEquals("${head}s", b.tvHeadValue.text.toString())
        // The first screen is fully destroyed, so the second opening has to read the stored
        // settings.
        first.pause().stop().destroy()

        val again = open("2")
        val a = again.get()
        b = a.binding
        a.waitPlaying(media("hls/2/1"), "00:00:47")
        Backend.advance(1500)
        // Playback starts at the head value, so after 1.5 s the shown time is head + 1.
        assertEquals(head + 1, a.shown)
        b.ivFull.performClick()
        b.tvOpeningEnding.performClick()
        assertEquals(listOf(true, head, tail), listOf(b.configSwitch.isChecked, b.vodHeadSeekBar.progress, b.vodTailSeekBar.progress))
        // The position reaches about head + 1.5 + 47 − tail − head = 48.5 − tail. That is past the
        // 47 − tail point where the outro skip ends the last episode.
        Backend.advance((47L - tail - head) * 1000)
        assertTrue(toasted("已是最后一集"))
    }

    /** Playing saves a visit; reopening resumes that episode at that position. */
    @Test
    fun historyIsSavedAndResumed() {
        Backend.login(Backend.newAccount())
        val first = open("3")
        val a = first.get()
        a.waitPlaying(media("hls/3/1"))
        // Ten seconds into episode 1 the strip switches to episode 2. The saved visit has
        // vodEpisode 1, the index of the second episode, with watchDuration 0.
        Backend.advance(10_000)
        a.binding.episodesList.tap(1)
        a.waitPlaying(media("hls/3/2"))
        // Saved at auto-play start: the new episode from its start, not the previous one's position.
        Backend.waitUntil { visit("3")?.vodEpisode == 1 }
        assertEquals(0f, visit("3")!!.watchDuration)
        Backend.advance(5500)
        // Pausing about 5.5 s into episode 2 saves watchDuration 5.
        first.pause()
        Backend.waitUntil { visit("3")?.watchDuration == 5f }
        first.stop().destroy()

        val b = open("3").get()
        b.waitPlaying(media("hls/3/2"))
        // Reopening selects the second zyun episode again, and 1.5 s later shows 6, so playback
        // resumed from 5.
        assertEquals("zyun", (b.binding.episodesList.items[1] as YSVodModel.YSVodUrlModel).playerTag)
        assertTrue((b.binding.episodesList.items[1] as YSVodModel.YSVodUrlModel).isSelect)
        Backend.advance(1500)
        assertEquals(6, b.shown)
        b.binding.episodesList.tap(0)
        b.waitPlaying(media("hls/3/1"))
    }

    /** Collect, uncollect, their failures; share. */
    @Test
    fun collectUncollectAndShare() {
        val a = open("4").get()
        // The total time showing means the details have loaded before collect is tapped.
        Backend.waitUntil { a.binding.tvAllTime.text == "00:01:21" }
        a.binding.llCell1.llItem.performClick()
        Backend.waitUntil { toasted("取消失败") } // logged out: the add is refused

        Backend.login(Backend.newAccount())
        val b = open("4").get()
        Backend.waitUntil { b.binding.tvAllTime.text == "00:01:21" }
        b.binding.llCell1.llItem.performClick()
        Backend.waitUntil { toasted("收藏成功") }
        assertEquals("已收藏", b.binding.tvFullCollect.text.toString())
        assertTrue(b.binding.ivFullCollect.isSelected)
        assertTrue(runBlocking { YSVodService.service.getCollectList(1, 20) }.rows.any { it.vodId == "4" })
        b.binding.llFullCollect.performClick()
        Backend.waitUntil { toasted("取消收藏成功") }
        assertEquals("收藏", b.binding.tvFullCollect.text.toString())
        assertFalse(runBlocking { YSVodService.service.getCollectList(1, 20) }.rows.any { it.vodId == "4" })
        b.binding.llCell1.llItem.performClick()
        // Collecting again, then expiring the token, makes the removal fail on the server.
        Backend.waitUntil { b.detailModel.isCollect == 1 }
        YSCacheUtil.setToken("expired")
        b.binding.llCell1.llItem.performClick()
        Backend.waitUntil { toasted("收藏失败") } // the removal is refused

        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
        // Registering an activity that takes ACTION_SEND text gives the share chooser a target.
        // The shared text is then read from the intent wrapped in the chooser's EXTRA_INTENT.
        shadowOf(b.packageManager).addResolveInfoForIntent(send, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "share.app"; name = "Share" }
        })
        b.binding.llCell2.llItem.performClick()
        val chooser = shadowOf(b).nextStartedActivity
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals("星光剧场: http://share.example/", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** The checks: missing vodId, a video that is gone, an expired login. */
    @Test
    fun missingGoneAndExpired() {
        open(null)
        Backend.waitUntil { toasted("播放异常,请稍后重试") }

        // For an id the server no longer has, the strip and source buttons have nothing to offer
        // and each says so.
        val gone = open("999").get()
        Backend.waitUntil { toasted("影片已失效") }
        gone.binding.llEpisodesMore.performClick()
        assertEquals("暂无更多选集", Backend.lastToast())
        gone.binding.llCell3.llItem.performClick()
        assertEquals("暂无更多源", Backend.lastToast())

        // An expired token finishes the screen and starts login.
        YSCacheUtil.setToken("expired")
        val expired = open("3").get()
        Backend.waitUntil { toasted("登录已过期,请重新登录") }
        assertTrue(expired.isFinishing)
        assertEquals(YSLoginActivity::class.java.name, shadowOf(expired).nextStartedActivity.component!!.className)
    }
}
