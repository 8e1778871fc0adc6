/*
 * Checks the card-secret purchase screen. Once prices and the note load, the first card is chosen,
 * five for 75.00. Choosing the second card switches the total to 150.00. Buying starts the
 * confirmation with count 1, the same price and no address row.
 */
package com.weltedex.vod.phone.mine.modules.agent

import android.view.View
import com.weltedex.vod.phone.mine.modules.agent.CardTestKit.follow
import com.weltedex.vod.phone.mine.modules.agent.CardTestKit.row
import com.weltedex.vod.phone.mine.modules.agent.CardTestKit.shows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YSOnlineCardActivityTest {

    @Before
    fun setUp() {
        CardTestKit.loginOperator()
    }

    /** The stand-in's card-secret prices, the first chosen, the note 4003; buying opens the confirmation. */
    @Test
    fun buysTheChosenCardSecret() {
        val activity = CardTestKit.open(YSOnlineCardActivity::class.java) {
            it.binding.tvCardType.text.isNotEmpty() && it.binding.tvInfo.text.isNotEmpty()
        }
        val b = activity.binding
        shows(b.tvCardType to "月卡卡密", b.tvCardNum to "x5张", b.tvAllPrice to "75.00")
        assertTrue(b.tvInfo.text.contains("卡密支付成功后即时生成"))

        // Clicking the second row replaces the chosen card's title and total.
        b.listView.row(1).performClick()
        shows(b.tvCardType to "年卡卡密", b.tvAllPrice to "150.00")

        b.tvBuy.performClick()
        val confirm = follow(activity, YSCardConfirmOrderActivity::class.java).binding
        // The confirmation prefixes the card name. Its list price and pay price are both 150.00,
        // so no discount applies.
        shows(confirm.tvCardNum to "卡密年卡卡密", confirm.tvNum to "1", confirm.tvPriceNum to "￥150.00",
            confirm.tvPayPrice to "￥150.00")
        assertEquals(View.GONE, confirm.llAddress.visibility)
    }
}
