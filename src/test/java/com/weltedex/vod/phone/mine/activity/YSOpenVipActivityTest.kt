/*
 * Exercises the VIP purchase screen: the recharge page's price list and benefit dialogs, the
 * agreement link, payment through PayTask, and the card-secret exchange page. The helpers open the
 * activity and wait for the recharge fragment to attach with its three price rows. Other helpers
 * tap a view and wait for a given toast, or read the logged-in user's card orders of one type
 * straight from the service. PayTask.testAnswer is static state that tests may set, so tearDown
 * clears it after every test to keep one test's answer out of the next.
 */
package com.weltedex.vod.phone.mine.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.weltedex.vod.Backend
import com.weltedex.vod.Backend.settle
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.phone.mine.adapter.YSVipPriceAdapter
import com.weltedex.vod.phone.mine.alert.YSVipEquityDialog
import com.weltedex.vod.phone.mine.fragment.YSVipExchangeFragment
import com.weltedex.vod.phone.mine.fragment.YSVipRechargeFragment
import com.weltedex.vod.phone.mine.modules.protocol.YSProtocolActivity
import java.util.function.Function
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class YSOpenVipActivityTest : StandInTest() {

    @After
    fun tearDown() {
        PayTask.testAnswer = null
    }

    private fun open(): YSOpenVipActivity = Robolectric.buildActivity(YSOpenVipActivity::class.java).setup().get()

    private fun row(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    /** Taps [view] and waits for [toast]. */
    private fun tapFor(view: View, toast: String) {
        // Clears earlier toasts so an old toast with the same text cannot satisfy the wait below.
        ShadowToast.reset()
        view.performClick()
        settle { ShadowToast.showedToast(toast) }
    }

    private fun recharge(activity: YSOpenVipActivity): YSVipRechargeFragment {
        // The fragment is added after setup returns, so the test waits for it before reading it.
        // It also waits for all three price rows, because the tests tap rows by position.
        settle { activity.supportFragmentManager.fragments.any { it is YSVipRechargeFragment } }
        val page = activity.supportFragmentManager.fragments.filterIsInstance<YSVipRechargeFragment>().first()
        settle { page.binding.listPriceView.childCount == 3 }
        return page
    }

    /**
     * Reads page 1 of the current user's orders of the given type. getUserInfo must not be null
     * here, so a user has to be logged in.
     */
    private fun orders(type: Int) = runBlocking {
        YSUserService.service.getCardOrderList(YSLoginManager.getUserInfo()!!.userId, 1, type = type).rows
    }

    @Test
    fun rechargeListsPricesOpensBenefitsAndAgreementAndPaysUnpaid() {
        Backend.login(Backend.newAccount())
        val user = YSLoginManager.getUserInfo()
        val activity = open()
        val prices = recharge(activity).binding.listPriceView
        val first = (prices.findViewHolderForAdapterPosition(0) as YSVipPriceAdapter.ViewHolder).binding
        assertEquals("月卡", first.tvTitle.text.toString())
        // The first card is preselected: 18 out of an original 30 is 0.6 of the price, shown as a
        // 6.0 discount.
        assertEquals("6.0折优惠", first.tvDiscount.text.toString())
        assertEquals("￥18", activity.binding.tvCurrentPrice.text.toString())
        assertEquals("原价￥30", activity.binding.tvOriginalPrice.text.toString())

        // Tapping the second row makes it the current card, and the title and price follow it.
        row(prices, 1).performClick()
        assertEquals("季卡", activity.binding.tvCurrentTitle.text.toString())
        assertEquals("￥45", activity.binding.tvCurrentPrice.text.toString())

        val benefits = recharge(activity).binding.listEquityView
        listOf("影视免费看", "院线新片", "家庭共享", "专属身份").forEachIndexed { i, title ->
            row(benefits, i).performClick()
            settle { activity.supportFragmentManager.findFragmentByTag("YSVipEquityDialog") != null }
            val dialog = activity.supportFragmentManager.findFragmentByTag("YSVipEquityDialog") as YSVipEquityDialog
            assertEquals(title, dialog.binding.tvTitle.text.toString())
            dialog.binding.tvConfirm.performClick()
            // Waiting for the dialog to be removed keeps the next iteration's lookup by tag from
            // finding this dialog again.
            settle { activity.supportFragmentManager.findFragmentByTag("YSVipEquityDialog") == null }
        }

        activity.binding.tvAgreement.performClick()
        // The tap only starts an activity; nextStartedActivity takes that intent from the shadow
        // so its target and extra can be checked.
        val protocol = shadowOf(activity).nextStartedActivity
        assertEquals(YSProtocolActivity::class.java.name, protocol.component!!.className)
        assertEquals("30001", protocol.getStringExtra("protocolCacheKey"))

        // With no test answer set, the payment ends in failure. An order for the chosen card has
        // still been created and is left in state 0. The user object is the same one as before,
        // still at level 1.
        tapFor(activity.binding.clCurrentPrice, "支付失败")
        val order = orders(3).single()
        assertEquals("季卡", order.goodsName)
        assertEquals(0, order.state)
        assertSame(user, YSLoginManager.getUserInfo())
        assertEquals(1, user!!.userLevel)
    }

    @Test
    fun paidAnswerShowsSuccessAndReloadsTheUserAfterEachPayment() {
        Backend.login(Backend.newAccount())
        val paid = mutableListOf<String>()
        // Every payment is answered with resultStatus 9000, and the order string handed to PayTask
        // is recorded. Writes to the list are synchronized on the list itself.
        PayTask.testAnswer = Function { order -> synchronized(paid) { paid.add(order) }; mapOf("resultStatus" to "9000") }

        val vip = open()
        recharge(vip)
        // A reload replaces the cached user object, so reference inequality with the object taken
        // before the tap shows that the reload happened.
        var before = YSLoginManager.getUserInfo()
        tapFor(vip.binding.clCurrentPrice, "支付成功")
        settle { YSLoginManager.getUserInfo() !== before }
        // The single recorded payment string contains the trade number of the single type-3 order.
        assertTrue(paid.single().contains(orders(3).single().outTradeNo))

        // A second screen pays in the same way. Its order is of type 4 and is the second recorded
        // payment.
        val agent = Robolectric.buildActivity(YSAgentActivity::class.java).setup().get()
        // The page's title must load before the submit tap is meaningful.
        settle { agent.binding.tvAgentTitle.text.toString() == "城市运营商" }
        before = YSLoginManager.getUserInfo()
        tapFor(agent.binding.llSubmit, "支付成功")
        settle { YSLoginManager.getUserInfo() !== before }
        assertTrue(paid[1].contains(orders(4).single().outTradeNo))
    }

    @Test
    fun cardSecretMakesTheUserVip() {
        Backend.login(Backend.newAccount())
        val activity = open()
        activity.binding.tvExchangeTitle.performClick()
        // Switching to the exchange tab shows the exchange button at once, before the exchange
        // fragment is attached.
        assertEquals(View.VISIBLE, activity.binding.tvExchangeBtn.visibility)
        settle { activity.supportFragmentManager.fragments.any { it is YSVipExchangeFragment } }
        val page = activity.supportFragmentManager.fragments.filterIsInstance<YSVipExchangeFragment>().first()

        page.binding.etCard.setText("YK00050009")
        tapFor(activity.binding.tvExchangeBtn, "兑换成功")
        // What the Mine tab shows: the level and its expiry, from the reloaded user.
        settle { YSLoginManager.getUserInfo()!!.userLevel == 2 }
        assertTrue(YSLoginManager.getUserInfo()!!.serviceEndTime.isNotEmpty())
    }

    @Test
    fun cardSecretChecksAndServerRefusals() {
        Backend.login(Backend.newAccount())
        val activity = open()
        activity.binding.tvExchangeTitle.performClick()
        settle { activity.supportFragmentManager.fragments.any { it is YSVipExchangeFragment } }
        val card = activity.supportFragmentManager.fragments.filterIsInstance<YSVipExchangeFragment>().first().binding.etCard

        // Empty input is refused before any request is made.
        tapFor(activity.binding.tvExchangeBtn, "请输入卡密")
        card.setText("KM9A1B3C57")
        // These are two server refusals, a used card and an unknown card, and neither one changes
        // the level from 1.
        tapFor(activity.binding.tvExchangeBtn, "卡密已使用")
        card.setText("ZZ0000NONE")
        tapFor(activity.binding.tvExchangeBtn, "卡密不存在")
        assertEquals(1, YSLoginManager.getUserInfo()!!.userLevel)

        // Logging in as the seeded account swaps the current user while the screen stays open. The
        // refusal then follows that user's level.
        Backend.login(Backend.SEEDED_PHONE, Backend.SEEDED_PASSWORD)
        tapFor(activity.binding.tvExchangeBtn, "您已是运营商,无需兑换")
        // Setting level 4 on the cached user changes the refusal, so the check reads the cached
        // user at tap time.
        YSLoginManager.getUserInfo()!!.userLevel = 4
        tapFor(activity.binding.tvExchangeBtn, "您已是站长,无需兑换")
    }
}
