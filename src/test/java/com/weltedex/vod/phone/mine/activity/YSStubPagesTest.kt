/*
 * Starts activities directly and checks that each one builds and goes through setup. It also
 * checks that the rights page titles its three entries in order, and that the modify-number alert
 * starts at the number it was given and changes on add. The subscribe activity serves only as the
 * host for the alert.
 */
package com.weltedex.vod.phone.mine.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.weltedex.vod.R
import com.weltedex.vod.phone.mine.modules.agent.YSApplyWithdrawalActivity
import com.weltedex.vod.phone.mine.modules.agent.alert.YSModifyNumberAlert
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The pages nothing starts open when started. */
@RunWith(RobolectricTestRunner::class)
class YSStubPagesTest {

    @Test
    fun unreachablePagesOpenWhenStarted() {
        Robolectric.buildActivity(YSIncomeActivity::class.java).setup()
        Robolectric.buildActivity(YSApplyWithdrawalActivity::class.java).setup()
        val rights = Robolectric.buildActivity(YSRightsActivity::class.java).setup().get().binding
        assertEquals(listOf("开通会员", "开通运营商", "运营商购卡"),
            listOf(rights.activateVip, rights.activateAgent, rights.buyCard).map { it.tvTitle.text.toString() })
        val host = Robolectric.buildActivity(YSSubscribeActivity::class.java).setup().get()

        val alert = YSModifyNumberAlert(100) {}
        alert.show(host.supportFragmentManager, null)
        // show commits the fragment asynchronously, so the main looper is idled to create the
        // dialog before its views are read.
        shadowOf(Looper.getMainLooper()).idle()
        val number = alert.dialog!!.requireViewById<TextView>(R.id.tv_number)
        assertEquals("100", number.text.toString())
        // One tap on add takes the shown number from 100 to 200.
        alert.dialog!!.requireViewById<View>(R.id.iv_add).performClick()
        assertEquals("200", number.text.toString())
    }
}
