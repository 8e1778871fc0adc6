/*
 * Robolectric tests of the Mine tab in MainPhoneActivity; setUp starts Backend before every test.
 * openMineTab fills the controller and mine lateinit fields that the grid, strip, opens and
 * drawable helpers read, so it must run before any of them. One test logs in the seeded account
 * and checks the header, the history strip against the server's visit list, and the screen each
 * entry opens. Another checks that the strip reloads on resume only after isLoadHistory is set,
 * that pull-to-refresh reloads both the nickname and the strip, and the upgrade prompt for a low
 * level. The last checks that logged-out entries open login and that each user level has its own
 * icon and expiry line.
 */
package com.weltedex.vod.phone.mine

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.weltedex.vod.Backend
import com.weltedex.vod.Backend.settle
import com.weltedex.vod.Pull
import com.weltedex.vod.R
import com.weltedex.vod.login.YSLoginActivity
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.main.MainPhoneActivity
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.network.service.YSVodService
import com.weltedex.vod.phone.PhoneKit.recreateShowing
import com.weltedex.vod.phone.mine.activity.YSAgentActivity
import com.weltedex.vod.phone.mine.activity.YSCollectActivity
import com.weltedex.vod.phone.mine.activity.YSHistoryActivity
import com.weltedex.vod.phone.mine.activity.YSLeaveMessageActivity
import com.weltedex.vod.phone.mine.activity.YSOpenVipActivity
import com.weltedex.vod.phone.mine.activity.YSPromotionActivity
import com.weltedex.vod.phone.mine.activity.YSUserActivity
import com.weltedex.vod.phone.mine.activity.YSVodSetActivity
import com.weltedex.vod.phone.mine.activity.YSWalletActivity
import com.weltedex.vod.phone.mine.adapter.YSHistoryHorAdapter
import com.weltedex.vod.phone.mine.alert.YSTwoButtonDialog
import com.weltedex.vod.phone.mine.modules.agent.YSCardOrderActivity
import com.weltedex.vod.phone.mine.modules.agent.YSSelectCardActivity
import com.weltedex.vod.phone.mine.modules.protocol.YSProtocolActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class YSMineFragmentTest {

    /**
     * Set by openMineTab; opens() and drawable() read the activity from it.
     */
    private lateinit var controller: ActivityController<MainPhoneActivity>
    private lateinit var mine: YSMineFragment

    @Before
    fun setUp() {
        Backend.start()
    }

    /** Starts the phone app and taps the Mine tab. */
    private fun openMineTab() {
        controller = Robolectric.buildActivity(MainPhoneActivity::class.java).setup()
        // Child 4 of the bottom tab bar is the Mine tab; the tap switches fragments
        // asynchronously, hence the wait below.
        controller.get().binding.tabBarLayout.getChildAt(4).performClick()
        Backend.waitUntil { controller.get().supportFragmentManager.fragments.any { it is YSMineFragment && it.isResumed } }
        // single() fails if more than one YSMineFragment is attached, so a duplicate created by
        // the tab switch would break the test here.
        mine = controller.get().supportFragmentManager.fragments.filterIsInstance<YSMineFragment>().single()
    }


    /**
     * Throws when position i has no laid-out view holder, so callers only pass positions 0 to 7 of
     * the entry grid.
     */
    private fun grid(i: Int) = mine.binding.stationListView.findViewHolderForAdapterPosition(i)!!.itemView

    /** The strip's titles, after checking that its first one is on screen. */
    private fun strip(): List<String> {
        val titles = (mine.binding.listViewHistory.adapter as YSHistoryHorAdapter).items.map { it.vodName }
        val first = mine.binding.listViewHistory.getChildAt(0)?.findViewById<TextView>(R.id.tv_title)
        // Returns ["?"] while the adapter has titles but the first row is not yet shown with
        // titles[0]. For example, items ["深海营救"] with no bound child give ["?"], so a settle on
        // strip() keeps waiting until the row is drawn. An empty adapter returns [] at once.
        return if (titles.isEmpty() || first?.isShown == true && first.text == titles[0]) titles else listOf("?")
    }

    private fun opens(view: View): String? {
        view.performClick()
        // nextStartedActivity removes the intent from Robolectric's queue, so each click is read
        // once; null means nothing was started.
        return shadowOf(controller.get()).nextStartedActivity?.component?.className
    }

    /**
     * Drawables are compared by constantState, because getDrawable returns a new instance each
     * call but shares the state for one resource.
     */
    private fun drawable(id: Int) = ContextCompat.getDrawable(controller.get(), id)!!.constantState

    @Test
    fun showsTheOperatorAndOpensEachEntry() {
        val user = Backend.login(Backend.SEEDED_PHONE, Backend.SEEDED_PASSWORD)
        openMineTab()
        val b = mine.binding
        val visits = runBlocking { YSVodService.service.getVisitList(1, 10, user.userId).rows.map { it.vodName } }
        // The avatar counts as loaded once it is a BitmapDrawable whose state differs from the
        // default mine_avatar_image.
        settle { b.tvNick.isShown && strip() == visits && b.ivHead.drawable.let { it is BitmapDrawable && it.constantState != drawable(R.mipmap.mine_avatar_image) } }
        assertEquals(View.GONE, b.tvLogin.visibility)
        assertEquals("演示用户", b.tvNick.text.toString())
        assertEquals("到期时间:2030-12-31 23:59:59", b.tvTime.text.toString())
        assertEquals(drawable(R.mipmap.mine_user_level_operators), b.ivLevel.drawable.constantState)

        val entries = listOf(b.ivSetting to YSVodSetActivity::class, b.tvMore to YSHistoryActivity::class,
            b.ivOpenVip to YSOpenVipActivity::class, b.clWallet to YSWalletActivity::class)
        // Each header view is clicked in turn and must start exactly the paired activity class.
        entries.forEach { (view, screen) -> assertEquals(screen.java.name, opens(view)) }
        val screens = listOf(YSCollectActivity::class, YSPromotionActivity::class, YSAgentActivity::class,
            YSLeaveMessageActivity::class, YSUserActivity::class, YSSelectCardActivity::class,
            YSCardOrderActivity::class, YSProtocolActivity::class)
        // Grid positions 0 to 7 map in order to the eight screens listed, one click per position.
        assertEquals(screens.map { it.java.name }, screens.indices.map { opens(grid(it)) })
        grid(7).performClick()
        // The click on grid 7 is repeated only to read the extra carried by the protocol intent.
        assertEquals("6001", shadowOf(controller.get()).nextStartedActivity.getStringExtra("protocolCacheKey"))
    }

    @Test
    fun stripFollowsWatchingAndPullToRefreshReloadsUserAndStrip() {
        val user = Backend.login(Backend.newAccount())
        openMineTab()
        val b = mine.binding
        settle { b.tvNick.text.toString() == user.nickName }
        // The first resume consumes the history flag; the settle waits until isLoadHistory reads
        // false before the empty strip is checked.
        controller.pause().resume()
        settle { !YSLoginManager.getUserInfo()!!.isLoadHistory }
        assertEquals(emptyList<String>(), strip())

        // Watching a video saves a visit and flags the history, as the player screen does.
        runBlocking { YSVodService.service.saveVisit(hashMapOf("vodId" to "3", "vodDuration" to 60, "watchDuration" to 20)) }
        // Without this flag a resume does not reload the strip, so the saved visit would stay
        // hidden.
        YSLoginManager.getUserInfo()!!.isLoadHistory = true
        controller.pause().resume()
        settle { strip() == listOf("深海营救") }

        runBlocking {
            YSVodService.service.saveVisit(hashMapOf("vodId" to "5", "vodDuration" to 60, "watchDuration" to 20))
            YSUserService.service.modifyUserInfo(hashMapOf("nickName" to "新昵称"))
        }
        Pull.down(b.refreshLayout)
        // The refresh must reload both the user and the visit list; the newer visit (vod 5) comes
        // first.
        settle { b.tvNick.text.toString() == "新昵称" && strip() == listOf("巴黎的午后", "深海营救") }

        // Below level 3, 购买影卡 asks to upgrade; 去开通 opens the agent screen.
        grid(5).performClick()
        Backend.waitUntil { controller.get().supportFragmentManager.fragments.any { it is YSTwoButtonDialog && it.isResumed } }
        val dialog = controller.get().supportFragmentManager.fragments.filterIsInstance<YSTwoButtonDialog>().single()
        assertEquals("升级运营商 可解锁该功能", dialog.binding.tvInfo.text.toString())
        // 去开通 on the prompt must start YSAgentActivity.
        assertEquals(YSAgentActivity::class.java.name, opens(dialog.binding.tvSubmit))

        // The prompt and the home announcement come back when the screen is re-created (rotation).
        grid(5).performClick()
        // Wait for the fragment tagged YSNormalDialog before recreating, so recreateShowing runs
        // with both dialogs present.
        Backend.waitUntil { controller.get().supportFragmentManager.findFragmentByTag("YSNormalDialog") != null }
        controller.recreateShowing("YSTwoButtonDialog")
    }

    @Test
    fun loggedOutEveryEntryAsksForLoginAndEachLevelHasItsLine() {
        openMineTab()
        val b = mine.binding
        assertEquals("点击登录", b.tvLogin.text.toString())
        assertEquals(View.VISIBLE, b.tvLogin.visibility)
        // Five header views plus the eight grid entries make 13 views, and every one must start
        // YSLoginActivity while logged out.
        val gated = listOf(b.tvLogin, b.ivSetting, b.clHistory, b.ivOpenVip, b.clWallet) + (0 until 8).map { grid(it) }
        gated.forEach { assertEquals(YSLoginActivity::class.java.name, opens(it)) }

        val user = Backend.login(Backend.SEEDED_PHONE, Backend.SEEDED_PASSWORD)
        val icons = listOf(R.mipmap.mine_user_level_ordinary, R.mipmap.mine_user_level_vip,
            R.mipmap.mine_user_level_operators, R.mipmap.mine_user_level_station)
        for (level in 1..4) {
            // The assertions that follow do not wait, so updateUserInfo must refresh the header
            // before it returns.
            YSLoginManager.updateUserInfo(user.copy(userLevel = level))
            assertEquals(drawable(icons[level - 1]), b.ivLevel.drawable.constantState)
            // Only level 4 shows 永久; levels 1 to 3 show the seeded expiry time.
            assertEquals(if (level == 4) "到期时间:永久" else "到期时间:2030-12-31 23:59:59", b.tvTime.text.toString())
        }
    }
}
