/*
 * Robolectric test of the agent purchase screen, run after StandInTest starts Backend. It checks
 * that the two price cards and the banner stay in step in both directions, that a right's icon
 * opens YSAgentEquityDialog with its text, and that submitting creates an unpaid agent order when
 * payment fails. It ends by checking that the dialog is shown again after recreation.
 */
package com.weltedex.vod.phone.mine.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.weltedex.vod.Backend
import com.weltedex.vod.Backend.settle
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.phone.PhoneKit.recreateShowing
import com.weltedex.vod.phone.mine.adapter.YSAgentEquityAdapter
import com.weltedex.vod.phone.mine.alert.YSAgentEquityDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class YSAgentActivityTest : StandInTest() {

    @Test
    fun plansShowInStepRightsOpenAndSubmitPaysUnpaid() {
        Backend.login(Backend.newAccount())
        val controller = Robolectric.buildActivity(YSAgentActivity::class.java).setup()
        val activity = controller.get()
        val b = activity.binding
        // Two price cards show once the plans have loaded; the placeholder panels stay hidden.
        settle { b.listViewPrice.childCount == 2 }
        assertEquals(View.VISIBLE, b.listViewPrice.visibility)
        assertEquals(View.GONE, b.clPriceBack.visibility)
        assertEquals(View.GONE, b.clInfoBack.visibility)
        assertEquals("￥680.0", b.tvCurrentPrice.text.toString())

        // A price card pages the banner; paging the banner moves the price strip's choice back.
        b.listViewPrice.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle { b.viewBanner.currentItem == 1 }
        assertEquals("省级运营商", b.tvAgentTitle.text.toString())
        assertEquals("￥1980.0", b.tvCurrentPrice.text.toString())
        // Paging the banner back must move the strip's selection back to the first card.
        b.viewBanner.currentItem = 0
        settle { b.tvAgentTitle.text.toString() == "城市运营商" }
        val strip = (b.listViewPrice.adapter as YSAgentActivity.YSAdapterAgentPrice).items
        assertEquals(listOf(true, false), strip.map { it.isSelect })

        // ViewPager2 holds its pages in a RecyclerView, its first child.
        val pages = b.viewBanner.getChildAt(0) as RecyclerView
        settle { pages.findViewHolderForAdapterPosition(0) != null }
        val rights = (pages.findViewHolderForAdapterPosition(0) as YSAgentEquityAdapter.ViewHolder).binding.listIconView
        settle { rights.childCount == 2 }
        // The second right of the first plan opens its dialog.
        rights.getChildAt(1).performClick()
        settle { activity.supportFragmentManager.findFragmentByTag("YSAgentEquityDialog") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("YSAgentEquityDialog") as YSAgentEquityDialog
        assertEquals("推广分佣", dialog.binding.tvTitle.text.toString())
        assertEquals("下级开通会员返佣20%", dialog.binding.tvContent.text.toString())
        dialog.dismiss()

        ShadowToast.reset()
        b.llSubmit.performClick()
        // Payment fails here, but the order is created before the payment step.
        settle { ShadowToast.showedToast("支付失败") }
        val order = runBlocking {
            YSUserService.service.getCardOrderList(YSLoginManager.getUserInfo()!!.userId, 1, type = 4).rows.single()
        }
        assertEquals("城市运营商", order.goodsName)
        // goodsName names the first plan and state 0 marks the order unpaid; type = 4 limits the
        // query to this kind of order.
        assertEquals(0, order.state)

        // A right's dialog comes back when the screen is re-created (rotation).
        rights.getChildAt(1).performClick()
        controller.recreateShowing("YSAgentEquityDialog")
    }
}
