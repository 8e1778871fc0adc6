/*
 * Exercises the order confirmation screen three ways. First, it is reached from the card purchase
 * screen, the address is replaced through the address list, and the order is submitted and read
 * back. Second, it is opened directly with hand-built extras and billing answers paid. Third, it
 * is opened for a fresh account with no address, where a physical card is refused.
 * PayTask.testAnswer is a static hook, so tearDown clears it to keep one test's billing answer out
 * of the next.
 */
package com.weltedex.vod.phone.mine.modules.agent

import android.content.Intent
import android.view.View
import com.alipay.sdk.app.PayTask
import com.weltedex.vod.Backend
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.phone.mine.activity.YSAddressActivity
import com.weltedex.vod.phone.mine.alert.YSBuyCardSuccessDialog
import com.weltedex.vod.phone.mine.modules.agent.CardTestKit.follow
import com.weltedex.vod.phone.mine.modules.agent.CardTestKit.row
import com.weltedex.vod.phone.mine.modules.agent.CardTestKit.shows
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YSCardConfirmOrderActivityTest {

    @Before
    fun setUp() {
        Backend.start()
    }

    @After
    fun tearDown() {
        PayTask.testAnswer = null
    }

    /** The confirmation opened with the extras a purchase screen sends. */
    private fun confirm(cardType: Int, goodsId: String, count: Int, price: Double, name: String): YSCardConfirmOrderActivity {
        // The original price is set to twice the current price, so the screen always has a
        // discount to show.
        val intent = Intent(RuntimeEnvironment.getApplication(), YSCardConfirmOrderActivity::class.java)
            .putExtra("cardCount", count).putExtra("currentPrice", price).putExtra("originalPrice", price * 2)
            .putExtra("goodsId", goodsId).putExtra("cardType", cardType).putExtra("cardTypeName", name)
        return Robolectric.buildActivity(YSCardConfirmOrderActivity::class.java, intent).setup().get()
    }

    /** Movie cards: the default address, another picked from the address list, the order made and billed. */
    @Test
    fun ordersToAPickedAddressAndBills() {
        val userId = CardTestKit.loginOperator()
        val buy = CardTestKit.open(YSBuyCardActivity::class.java) { it.binding.tvCardTitle.text.isNotEmpty() }
        buy.binding.tvSubmit.performClick()
        val activity = follow(buy, YSCardConfirmOrderActivity::class.java)
        val b = activity.binding
        // The default address arrives asynchronously, so its texts are checked only once the title
        // has text.
        Backend.waitUntil { b.tvTitle.text.isNotEmpty() }
        shows(b.tvTitle to "张三 13800138000", b.tvAddress to "广东省深圳市南山区科技园1号")

        b.llAddress.performClick()
        // The address row starts the list for a result, with a flag telling it the pick is for an
        // order. A row tap then finishes the list, as the next lines check.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertTrue(pick.intent.getBooleanExtra("isOrderActivity", false))
        val list = Robolectric.buildActivity(YSAddressActivity::class.java, pick.intent).setup().get()
        list.binding.listView.row(1).performClick()
        assertTrue(list.isFinishing)
        // The result is handed over explicitly because the two activities were built separately by
        // Robolectric.
        shadowOf(activity).receiveResult(pick.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        shows(b.tvTitle to "李四 13800138001", b.tvAddress to "北京市朝阳区建国路2号")

        b.tvSubmit.performClick()
        // No billing answer is set here, so payment ends in the failure toast. The order still
        // exists and is read back with state 0 and type 2.
        Backend.waitUntil { Backend.lastToast() == "支付失败" }
        val order = runBlocking { YSUserService.service.getCardOrderList(userId, 1, state = 0, type = 2) }.rows.first()
        assertEquals(listOf("李四", "北京市朝阳区建国路2号", "10"), listOf(order.postName, order.postAddr, order.quantity))
        // The order carries the picked address, count 10 and 10 × 12.00 = 120.00.
        assertEquals(120.0, order.payAmount, 0.001)
    }

    /** A billing answer of paid shows the success dialog. */
    @Test
    fun paidOrderShowsSuccess() {
        CardTestKit.loginOperator()
        // A billing result with resultStatus 9000 must lead to the success dialog.
        PayTask.testAnswer = java.util.function.Function { mapOf("resultStatus" to "9000") }
        // cardType 0 with this card name hides the address row, so no address is needed before
        // submitting.
        val activity = confirm(0, "2", 1, 150.0, "年卡卡密")
        assertEquals(View.GONE, activity.binding.llAddress.visibility)
        activity.binding.tvSubmit.performClick()
        Backend.waitUntil { activity.supportFragmentManager.findFragmentByTag("YSBuyCardSuccessDialog") is YSBuyCardSuccessDialog }
    }

    /** A physical card with no address is refused before any order is made. */
    @Test
    fun physicalCardNeedsAnAddress() {
        // A brand-new account has no saved address. The title goes invisible and the add-address
        // prompt shows instead.
        Backend.login(Backend.newAccount())
        val activity = confirm(2, "3", 10, 12.0, "月卡影卡")
        Backend.waitUntil { activity.binding.tvTitle.visibility == View.INVISIBLE }
        assertEquals(View.VISIBLE, activity.binding.tvAddAddress.visibility)
        // Submit is refused with a toast, and no success dialog is ever added.
        activity.binding.tvSubmit.performClick()
        assertEquals("请选择收货地址", Backend.lastToast())
        assertNull(activity.supportFragmentManager.findFragmentByTag("YSBuyCardSuccessDialog"))
    }
}
