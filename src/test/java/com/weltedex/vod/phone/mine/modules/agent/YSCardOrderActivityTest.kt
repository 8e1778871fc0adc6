/*
 * Covers the card order list screen in three tests. The first checks card-secret orders, with
 * their secrets screen, clipboard copy and details. The second checks physical orders split into
 * pending, shipped and done sub-tabs with counts, the tracking-number dialog, details and
 * confirming receipt. The third checks failed refresh and load-more offline on each kind of list.
 * open lays the screen out so its pagers create pages; page finds an attached fragment by type and
 * filter; counts waits for the sub-tab titles to show counts. controller keeps the last opened
 * screen for re-creation.
 */
package com.weltedex.vod.phone.mine.modules.agent

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.weltedex.vod.Backend
import com.weltedex.vod.Backend.settle
import com.weltedex.vod.Pull
import com.weltedex.vod.R
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.phone.PhoneKit.recreateShowing
import com.weltedex.vod.phone.mine.alert.YSCardOrderCodeDialog
import com.weltedex.vod.phone.mine.modules.agent.CardTestKit.follow
import com.weltedex.vod.phone.mine.modules.agent.CardTestKit.layOut
import com.weltedex.vod.phone.mine.modules.agent.CardTestKit.row
import com.weltedex.vod.phone.mine.modules.agent.CardTestKit.shows
import com.weltedex.vod.phone.mine.modules.agent.fragment.YSCamiOrderFragment
import com.weltedex.vod.phone.mine.modules.agent.fragment.YSCardCamiFragment
import com.weltedex.vod.phone.mine.modules.agent.fragment.YSCardOrderItemFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class YSCardOrderActivityTest {

    /**
     * The logged-in operator's id, used to read orders back from the service directly.
     */
    private var userId = 0
    private lateinit var controller: ActivityController<YSCardOrderActivity>

    @Before
    fun setUp() {
        userId = CardTestKit.loginOperator()
    }

    /**
     * Laying out after setup is what makes the pagers create their fragments. Without it, page
     * would wait for fragments that never appear.
     */
    private fun open(): YSCardOrderActivity {
        controller = Robolectric.buildActivity(YSCardOrderActivity::class.java).setup()
        val activity = controller.get()
        layOut(activity)
        return activity
    }

    /**
     * Waits until an attached fragment is of type F and passes which, then returns the first such
     * fragment. reified lets the type check run inside the lambdas.
     */
    private inline fun <reified F> YSCardOrderActivity.page(crossinline which: (F) -> Boolean = { true }): F {
        Backend.waitUntil { supportFragmentManager.fragments.any { it is F && which(it) } }
        return supportFragmentManager.fragments.first { it is F && which(it) } as F
    }

    /** The sub-tab titles of one kind of physical order, once their counts came back. */
    private fun YSCardOrderActivity.counts(type: Int): List<TextView> {
        // The three sub-tabs of one order type are the fragments with states 2, 3 and 4, in that
        // order.
        val titles = listOf(2, 3, 4).map { s -> page<YSCardOrderItemFragment> { it.type == type && it.state == s }.titleTextView!! }
        // A title gains a parenthesised count only when its count request has returned.
        Backend.waitUntil { titles.all { it.text.contains("(") } }
        return titles
    }

    private fun View.at(id: Int): TextView = findViewById<TextView>(id)!!

    /** Card-secret orders: 查看 opens the secrets in 未使用 / 已使用 tabs with counts and copy; a row opens its details. */
    @Test
    fun cardSecretOrdersShowTheirSecrets() {
        val activity = open()
        // The first card-secret row: 2 used and 3 unused, five secrets in all.
        val row = activity.page<YSCamiOrderFragment>().binding.listView.row(0)
        shows(row.at(R.id.tv_type_name) to "卡密·月卡卡密", row.at(R.id.tv_used) to "已使用：2", row.at(R.id.tv_unused) to "未使用：3")

        row.at(R.id.tv_check).performClick()
        val secrets = follow(activity, YSCardCamiActivity::class.java)
        assertEquals("查看卡密", secrets.binding.tvToolbarTitle.text.toString())
        layOut(secrets)
        val tabs = (0..1).map { secrets.binding.tabOrder.getChildAt(it).at(R.id.tv_title) }
        // The secrets screen puts unused first, so its tabs read 3 then 2, the reverse of the
        // row's used-then-unused order.
        Backend.waitUntil { tabs[0].text == "未使用（3）" && tabs[1].text == "已使用（2）" }
        // The fragment with state 0 is the one listing the unused secret checked below.
        val unused = secrets.supportFragmentManager.fragments.filterIsInstance<YSCardCamiFragment>().first { it.state == 0 }
        val secret = unused.binding.listCamiView.row(0)
        shows(secret.at(R.id.tv_cami_num) to "卡密: KM8F3A2C1D", secret.at(R.id.tv_use_state) to "未使用")
        // Copy puts the bare secret on the system clipboard, without the label prefix the row
        // shows.
        secret.at(R.id.tv_copy).performClick()
        assertEquals("已复制: KM8F3A2C1D", Backend.lastToast())
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("KM8F3A2C1D", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // The row itself opens details: 5 cards at 150.00, less 75.00, so 75.00 to pay. There is
        // no address for a card-secret order.
        row.performClick()
        val details = follow(activity, YSCardOrderDetailsActivity::class.java).binding
        shows(details.tvToolbarTitle to "卡密订单", details.tvCardTitle to "卡密月卡卡密", details.tvCardNum to "x5张",
            details.tvPriceNum to "￥150.00", details.tvPreferentialNum to "减￥75.00", details.tvPayPriceNum to "￥75.00")
        assertEquals(View.GONE, details.llAddress.visibility)
    }

    /** Physical orders: 待发货 / 待收货 / 已完成 with counts; the tracking number, details and 确认收货 of a shipped one. */
    @Test
    fun physicalOrdersAreTrackedAndReceived() {
        val activity = open()
        // tvItem2 shows orders of type 2 and tvItem3 those of type 1, as counts is called below.
        // Only the tapped tab is selected.
        activity.binding.tvItem2.performClick()
        assertEquals(listOf(false, true, false), activity.binding.run { listOf(tvItem1, tvItem2, tvItem3) }.map { it.isSelected })
        // Laying out again lets the pager create the fragments of the newly shown tab.
        layOut(activity)
        val titles = activity.counts(2)
        assertEquals(listOf("待发货(1)", "待收货(1)", "已完成(1)"), titles.map { it.text.toString() })

        // State 3 is the shipped sub-tab. Its row hides the card code, and its order number opens
        // the tracking-number dialog.
        val shipped = activity.page<YSCardOrderItemFragment> { it.type == 2 && it.state == 3 }
        val row = shipped.binding.listOrderView.row(0)
        assertEquals("已发出", row.at(R.id.tv_state).text.toString())
        assertEquals(View.GONE, row.at(R.id.tv_card_code).visibility)
        row.at(R.id.tv_order_number).performClick()
        Backend.waitUntil { activity.supportFragmentManager.findFragmentByTag("YSCardOrderCodeDialog") != null }
        val code = activity.supportFragmentManager.findFragmentByTag("YSCardOrderCodeDialog") as YSCardOrderCodeDialog
        assertEquals("SF1234567890", code.binding.tvInfo.text.toString())
        code.binding.tvCopy.performClick()
        assertEquals("已复制: SF1234567890", Backend.lastToast())
        code.dismiss()

        row.performClick()
        val details = follow(activity, YSCardOrderDetailsActivity::class.java).binding
        shows(details.tvToolbarTitle to "邮寄中", details.tvCardTitle to "影视月卡影卡", details.tvPayPriceNum to "￥120.00",
            details.tvTitle to "张三 13800138000", details.tvAddress to "广东省深圳市南山区科技园1号")

        // Confirming receipt empties the shipped sub-tab: its count drops to 0 and the no-data
        // view shows. Order 4 is now listed under state 4 on the service.
        row.at(R.id.tv_receive_btn).performClick()
        Backend.waitUntil { Backend.lastToast() == "收货成功,请刷新已完成页面" }
        Backend.waitUntil { titles[1].text == "待收货(0)" }
        assertEquals(View.VISIBLE, shipped.binding.clNoData.visibility)
        val done = runBlocking { YSUserService.service.getCardOrderList(userId, 1, state = 4, type = 2) }
        assertTrue(done.rows.any { it.id == "4" })

        // Type 1 has no shipped orders. The empty state's buy-card button leads to the card-kind
        // choice screen.
        activity.binding.tvItem3.performClick()
        layOut(activity)
        assertEquals(listOf("待发货(1)", "待收货(0)", "已完成(1)"), activity.counts(1).map { it.text.toString() })
        activity.page<YSCardOrderItemFragment> { it.type == 1 && it.state == 3 }.binding.clBuyCard.performClick()
        follow(activity, YSSelectCardActivity::class.java)

        // The tracking-number dialog comes back when the screen is re-created (rotation).
        val ordered = activity.page<YSCardOrderItemFragment> { it.type == 1 && it.state == 2 }
        ordered.binding.listOrderView.row(0).at(R.id.tv_order_number).performClick()
        // Uses the controller kept by open to re-create the screen, naming the dialog tag expected
        // afterwards.
        controller.recreateShowing("YSCardOrderCodeDialog")
    }

    /** Offline, a pull to refresh or load more on each list stops its spinner when the load fails. */
    @Test
    fun failedLoadsStopTheSpinners() {
        val activity = open()
        // Each list kind is checked in turn: card-secret orders, pending physical orders of type
        // 2, and the unused secrets.
        activity.page<YSCamiOrderFragment>().binding.run { stopsWhenOffline(refreshLayout, listView) }
        activity.binding.tvItem2.performClick()
        layOut(activity)
        activity.page<YSCardOrderItemFragment> { it.type == 2 && it.state == 2 }.binding.run { stopsWhenOffline(refreshLayout, listOrderView) }
        // The secrets screen is opened directly with orderId 1 rather than through a row.
        val secrets = Robolectric.buildActivity(YSCardCamiActivity::class.java, Intent().putExtra("orderId", "1")).setup().get()
        layOut(secrets)
        val unused = secrets.supportFragmentManager.fragments.filterIsInstance<YSCardCamiFragment>().first { it.state == 0 }
        unused.binding.run { stopsWhenOffline(refreshLayout, listCamiView) }
    }

    /**
     * Once the list has its first page (pulled again online, as a page made beside an earlier list may have
     * loaded while that one was offline), goes offline, pulls down then up, and waits for each failure to end.
     */
    private fun stopsWhenOffline(layout: SmartRefreshLayout, list: RecyclerView) {
        // Pulling once more online and waiting for row 0 makes sure the first page is present
        // before the failures.
        Pull.down(layout)
        list.row(0)
        // Waits for the idle state so the first pull's spinner is not mistaken for the ones below.
        settle { layout.state == RefreshState.None }
        Backend.offline()
        for (pull in listOf(Pull::down, Pull::up)) {
            // Toasts are cleared per pull, so the wait sees this pull's failure toast and not the
            // previous one.
            ShadowToast.reset()
            pull(layout)
            // Both are required: the failure must be reported and the spinner must be back to
            // idle.
            settle { Backend.lastToast() != null && layout.state == RefreshState.None }
        }
        Backend.offline(false)
    }
}
