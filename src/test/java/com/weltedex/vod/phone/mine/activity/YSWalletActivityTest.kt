/*
 * Tests the wallet screen: the masked balance and eye toggle, and paged loading of balance records
 * with a failing and then a successful load-more. It also checks one commission row's fields, and
 * that a destroyed screen stops following user updates. The second test follows the payout-account
 * offer to the Alipay binding screen. The first test uses the seeded account and tops its records
 * up to at least 21 through withdrawal requests, so that a second page exists. The second test
 * uses a fresh account with no records.
 */
package com.weltedex.vod.phone.mine.activity

import com.scwang.smart.refresh.layout.constant.RefreshState
import com.weltedex.vod.Backend
import com.weltedex.vod.Backend.settle
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.phone.mine.adapter.YSWalletAdapter
import com.weltedex.vod.phone.mine.alert.YSOpenAlipayDialog
import com.weltedex.vod.phone.mine.alert.YSOpenWalletDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class YSWalletActivityTest : StandInTest() {

    /**
     * Returns the controller, not the activity, so a test can destroy the screen later.
     */
    private fun open() = Robolectric.buildActivity(YSWalletActivity::class.java).setup()

    @Test
    fun balanceStaysMaskedUntilTheEyeAndRecordsLoadPageByPage() {
        val user = Backend.login(Backend.SEEDED_PHONE, Backend.SEEDED_PASSWORD)
        // More than one page (20) of records: small withdrawals through the app's service.
        runBlocking {
            val total = YSUserService.service.getAmountList(user.userId, 1, pageSize = 100).rows.size
            // Adds only the missing records. With 15 records it makes six withdrawals of 0.01, and
            // with 21 or more it makes none.
            repeat(maxOf(0, 21 - total)) {
                YSUserService.service.applyCashRecord(hashMapOf("memo" to "t", "money" to "0.01", "userId" to "${user.userId}"))
            }
        }
        // The total is read again after topping up, since it is the size both pages together must
        // reach.
        val total = runBlocking { YSUserService.service.getAmountList(user.userId, 1, pageSize = 100).rows.size }

        val screen = open()
        val activity = screen.get()
        val b = activity.binding
        val adapter = b.listView.adapter as YSWalletAdapter
        // The first page stops at 20 records.
        settle { adapter.items.size == 20 }
        assertNull(activity.supportFragmentManager.findFragmentByTag("YSOpenWalletDialog"))
        assertEquals("***", b.tvAmount.text.toString())
        b.ivEyes.performClick()
        assertEquals(YSLoginManager.getUserInfo()!!.balance, b.tvAmount.text.toString())
        b.ivEyes.performClick()
        assertEquals("***", b.tvAmount.text.toString())

        // Offline, the footer stops and the next load-more still asks for page 2.
        Backend.offline()
        b.refreshLayout.autoLoadMore()
        settle { Backend.lastToast() == "网络异常，请稍后重试" && b.refreshLayout.state == RefreshState.None }
        // Back online, one load-more brings every remaining record.
        Backend.offline(false)
        b.refreshLayout.autoLoadMore()
        settle { adapter.items.size == total }
        val commission = adapter.items.indexOfFirst { it.memo == "运营商分佣" }
        // Scrolling binds the row before its views are read.
        b.listView.scrollToPosition(commission)
        settle { b.listView.findViewHolderForAdapterPosition(commission) != null }
        val row = (b.listView.findViewHolderForAdapterPosition(commission) as YSWalletAdapter.ViewHolder).binding
        assertEquals(listOf("运营商分佣", "+120.00", "2026-06-18 20:30:00", "50.00"),
            listOf(row.tvType, row.tvMoney, row.tvTime, row.tvCurrentAmount).map { it.text.toString() })

        // Once closed, the screen no longer follows changes of the user info.
        b.ivEyes.performClick()
        val shown = b.tvAmount.text.toString()
        // The screen is destroyed before the user changes, so the text captured after the eye tap
        // must stay as it was.
        screen.destroy()
        YSLoginManager.updateUserInfo(YSLoginManager.getUserInfo()!!.copy(balance = "0.01"))
        assertEquals(shown, b.tvAmount.text.toString())
    }

    @Test
    fun withoutPayoutAccountTheBindingIsOfferedAndSaved() {
        Backend.login(Backend.newAccount())
        val wallet = open().get()
        // A fresh account is offered the binding dialog once the wallet loads.
        settle { wallet.supportFragmentManager.findFragmentByTag("YSOpenWalletDialog") != null }
        val offer = wallet.supportFragmentManager.findFragmentByTag("YSOpenWalletDialog") as YSOpenWalletDialog
        offer.binding.tvOpen.performClick()
        assertEquals(YSAlipayActivity::class.java.name, shadowOf(wallet).nextStartedActivity.component!!.className)

        val alipay = Robolectric.buildActivity(YSAlipayActivity::class.java).setup().get()
        val b = alipay.binding
        // The account is checked before the name, and each empty field is named in its own toast.
        ShadowToast.reset()
        b.tvSubmit.performClick()
        assertEquals("请输入账号", Backend.lastToast())
        b.etAccount.setText("pay@example.com")
        b.tvSubmit.performClick()
        assertEquals("请输入姓名", Backend.lastToast())
        b.etName.setText("李四")
        Backend.offline()
        b.tvSubmit.performClick()
        settle { Backend.lastToast() == "网络异常，请稍后重试" }
        Backend.offline(false)
        b.tvSubmit.performClick()
        settle { alipay.supportFragmentManager.findFragmentByTag("YSOpenAlipayDialog") != null }
        (alipay.supportFragmentManager.findFragmentByTag("YSOpenAlipayDialog") as YSOpenAlipayDialog).binding.tvConfirm.performClick()
        // After the confirm dialog, the server's user record holds the account and the name, read
        // straight from the service.
        val saved = runBlocking { YSUserService.service.getUserInfo().user }
        assertEquals(listOf("pay@example.com", "李四"), listOf(saved.zfbPhone, saved.realName))

        val again = open().get()
        // Visibility 0 is View.VISIBLE, so an empty list shows the no-data view.
        settle { (again.binding.listView.adapter as YSWalletAdapter).items.isEmpty() && again.binding.llNoData.visibility == 0 }
        // With the account now bound, reopening the wallet offers no binding dialog.
        assertNull(again.supportFragmentManager.findFragmentByTag("YSOpenWalletDialog"))
    }
}
