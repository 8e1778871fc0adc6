/*
 * Drives the withdrawal screen end to end. It checks the balance label and the fill-all control,
 * then the three refusal toasts and a failed submit while offline. A successful submit must lower
 * the stored balance by one, and the wallet must record the withdrawal. Last, a destroyed screen
 * must stop reflecting user-info updates. The one login's balance string is the baseline for every
 * later expected text.
 */
package com.weltedex.vod.phone.mine.activity

import com.weltedex.vod.Backend
import com.weltedex.vod.Backend.settle
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.phone.mine.adapter.YSWalletAdapter
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class YSWithdrawalActivityTest : StandInTest() {

    @Test
    fun checksTheAmountThenRecordsTheWithdrawal() {
        val balance = Backend.login(Backend.SEEDED_PHONE, Backend.SEEDED_PASSWORD).balance
        val screen = Robolectric.buildActivity(YSWithdrawalActivity::class.java).setup()
        val b = screen.get().binding
        assertEquals("当前余额${balance}元,", b.tvAmountNumber.text.toString())
        // Tapping the withdraw-all control copies the whole balance into the amount field.
        b.tvWithdrawal.performClick()
        assertEquals(balance, b.etAmount.text.toString())

        // Clears the recorded toasts so each check below sees only the toast raised by its own
        // submit.
        ShadowToast.reset()
        // Each pair is an input and the toast it must raise: an empty field, a malformed number,
        // and one more than the balance.
        listOf("" to "请填写提现金额", "1..2" to "提现金额格式不正确",
            BigDecimal(balance).add(BigDecimal.ONE).toPlainString() to "提现金额超出当前余额").forEach { (text, message) ->
            b.etAmount.setText(text)
            b.tvSubmit.performClick()
            assertEquals(message, Backend.lastToast())
        }

        b.etAmount.setText("1.00")
        Backend.offline()
        b.tvSubmit.performClick()
        // While offline, the submit ends in the error toast rather than success; settle keeps
        // waiting until that toast is the latest.
        settle { Backend.lastToast() == "提现异常" }
        Backend.offline(false)
        b.tvSubmit.performClick()
        // The wait needs both the success toast and a changed balance, since the stored user info
        // may update after the toast appears.
        settle { ShadowToast.showedToast("申请成功") && YSLoginManager.getUserInfo()!!.balance != balance }
        // BigDecimal keeps the balance's scale, so "100.00" minus one gives "99.00", the same form
        // the screen and user info show.
        val lower = BigDecimal(balance).subtract(BigDecimal.ONE).toPlainString()
        assertEquals(lower, YSLoginManager.getUserInfo()!!.balance)
        assertEquals("当前余额${lower}元,", b.tvAmountNumber.text.toString())

        val wallet = Robolectric.buildActivity(YSWalletActivity::class.java).setup().get()
        val adapter = wallet.binding.listView.adapter as YSWalletAdapter
        settle { adapter.items.isNotEmpty() }
        val first = adapter.items.first()
        // The newest wallet row holds the memo, the amount as typed, the profitLoss value 2 the
        // test expects, and the balance before the withdrawal.
        assertEquals(listOf("提现", "1.00", 2, balance), listOf(first.memo, first.money, first.profitLoss, first.beforeMoney))

        // Once closed, the screen no longer follows changes of the user info.
        screen.destroy()
        YSLoginManager.updateUserInfo(YSLoginManager.getUserInfo()!!.copy(balance = "0.01"))
        assertEquals("当前余额${lower}元,", b.tvAmountNumber.text.toString())
    }
}
