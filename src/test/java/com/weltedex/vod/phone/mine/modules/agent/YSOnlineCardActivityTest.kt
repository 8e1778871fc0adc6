package com.weltedex.vod.phone.mine.modules.agent

import android.view.View
import com.weltedex.vod.Backend
import com.weltedex.vod.phone.mine.modules.agent.CardTestKit.follow
import com.weltedex.vod.phone.mine.modules.agent.CardTestKit.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YSOnlineCardActivityTest {

    @Before
    fun setUp() {
        Backend.start()
        Backend.connectNetwork()
        Backend.login(Backend.SEEDED_PHONE, Backend.SEEDED_PASSWORD)
    }

    /** The stand-in's card-secret prices, the first chosen, the note 4003; buying opens the confirmation. */
    @Test
    fun buysTheChosenCardSecret() {
        val activity = Robolectric.buildActivity(YSOnlineCardActivity::class.java).setup().get()
        val b = activity.binding
        Backend.waitUntil { b.tvCardType.text.isNotEmpty() && b.tvInfo.text.isNotEmpty() }
        assertEquals("月卡卡密", b.tvCardType.text.toString())
        assertEquals("x5张", b.tvCardNum.text.toString())
        assertEquals("75.00", b.tvAllPrice.text.toString())
        assertTrue(b.tvInfo.text.contains("卡密支付成功后即时生成"))

        b.listView.row(1).performClick()
        assertEquals("年卡卡密", b.tvCardType.text.toString())
        assertEquals("150.00", b.tvAllPrice.text.toString())

        b.tvBuy.performClick()
        val confirm = follow(activity, YSCardConfirmOrderActivity::class.java).binding
        assertEquals("卡密年卡卡密", confirm.tvCardNum.text.toString())
        assertEquals("1", confirm.tvNum.text.toString())
        assertEquals("￥150.00", confirm.tvPriceNum.text.toString())
        assertEquals("￥150.00", confirm.tvPayPrice.text.toString())
        assertEquals(View.GONE, confirm.llAddress.visibility)
    }
}
