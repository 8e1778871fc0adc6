/*
 * Covers the physical-card purchase screen with the seeded operator logged in. It checks the
 * loaded banner and price list, then switches card and raises the count, and follows the
 * confirmation and order screens it starts. It also checks the minimum enforced by − and by the
 * count dialog, and a card whose minimum exceeds the current count. Prices are per card: the first
 * card costs 12.00 and the second 40.00, as the totals below work out.
 */
package com.weltedex.vod.phone.mine.modules.agent

import android.view.View
import com.weltedex.vod.Backend
import com.weltedex.vod.phone.mine.alert.YSCardNumberDialog
import com.weltedex.vod.phone.mine.modules.agent.CardTestKit.follow
import com.weltedex.vod.phone.mine.modules.agent.CardTestKit.row
import com.weltedex.vod.phone.mine.modules.agent.CardTestKit.shows
import com.weltedex.vod.phone.mine.modules.agent.adapter.YSBuyCardPriceAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YSBuyCardActivityTest {

    @Before
    fun setUp() {
        CardTestKit.loginOperator()
    }

    /**
     * The screen counts as loaded once both the card title and the purchase note have text, so
     * every test starts from fetched data.
     */
    private fun open() = CardTestKit.open(YSBuyCardActivity::class.java) {
        it.binding.tvCardTitle.text.isNotEmpty() && it.binding.tvPurchaseInfo.text.isNotEmpty()
    }

    /** Movie cards: prices in the banner and the list, the count from the minimum up, submit to the confirmation. */
    @Test
    fun buysMovieCards() {
        val activity = open()
        val b = activity.binding
        // Two cards in the banner. The first starts at its minimum count of 10, so 10 × 12.00 =
        // 120.00.
        assertEquals(2, b.cardBanner.adapter?.itemCount)
        shows(b.tvCardTitle to "月卡影卡", b.tvNum to "10", b.tvBuyPrice to "120.00")
        assertTrue(b.tvPurchaseInfo.text.contains("影卡购买后7个工作日内发货"))

        // Clicking the second list row also moves the banner to that card.
        b.cardListView.row(1).performClick()
        assertEquals(1, b.cardBanner.currentItem)
        // After +, the count is 11 at the second card's price: 11 × 40.00 = 440.00.
        b.tvAdd.performClick()
        shows(b.tvCardTitle to "季卡影卡", b.tvNum to "11", b.tvBuyPrice to "440.00")

        b.tvSubmit.performClick()
        val confirm = follow(activity, YSCardConfirmOrderActivity::class.java).binding
        // The confirmation receives the card name with a prefix, the count and the total. Its
        // address row is visible for this physical card.
        shows(confirm.tvCardNum to "影视季卡影卡", confirm.tvNum to "11", confirm.tvPayPrice to "￥440.00")
        assertEquals(View.VISIBLE, confirm.llAddress.visibility)

        // The order button opens the order list screen.
        b.tvCardBtn.performClick()
        follow(activity, YSCardOrderActivity::class.java)
    }

    /** − stops at the minimum; the count dialog refuses blank and small counts and takes a larger one. */
    @Test
    fun countNeverGoesBelowTheMinimum() {
        val activity = open()
        val b = activity.binding
        // At the minimum of 10, − is refused with a toast and the count stays 10.
        b.tvReduce.performClick()
        assertEquals("最小购买数量为:10", Backend.lastToast())
        assertEquals("10", b.tvNum.text.toString())

        b.tvNum.performClick()
        Backend.waitUntil { activity.supportFragmentManager.findFragmentByTag("YSCardNumberDialog") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("YSCardNumberDialog") as YSCardNumberDialog
        // A blank count and 9 both fall under the minimum and give the same toast. 25 is accepted
        // and priced 25 × 12.00 = 300.00.
        for (text in listOf("", "9")) {
            dialog.binding.etNumber.setText(text)
            dialog.binding.tvConfirm.performClick()
            assertEquals("最小购买数量为:10", Backend.lastToast())
        }
        dialog.binding.etNumber.setText("25")
        dialog.binding.tvConfirm.performClick()
        shows(b.tvNum to "25", b.tvBuyPrice to "300.00")
    }

    /** A card whose minimum is above the count raises the count to that minimum. */
    @Test
    fun switchingToALargerMinimumRaisesTheCount() {
        val b = open().binding
        (b.cardListView.adapter as YSBuyCardPriceAdapter).items[1].minCount = 20
        b.cardListView.row(1).performClick()
        shows(b.tvCardTitle to "季卡影卡", b.tvNum to "20", b.tvBuyPrice to "800.00")
    }
}
