/*
 * Tests the team list screen as the seeded account, whose four seeded members must be listed
 * newest first. The tests cover a row's fields, search by nickname, a failing refresh, and the
 * filter sheet. The sheet narrows the list by level and by a date range picked in two platform
 * date dialogs. Other tests may add members, so checks on the whole list go through seeded(),
 * which keeps only the seeded names in their shown order.
 */
package com.weltedex.vod.phone.mine.activity

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.TextView
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.weltedex.vod.Backend
import com.weltedex.vod.Backend.settle
import com.weltedex.vod.R
import com.weltedex.vod.phone.mine.adapter.YSUserAdapter
import com.weltedex.vod.phone.mine.alert.YSUserScreenTimeAlert
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class YSUserActivityTest : StandInTest() {

    /**
     * The seeded members in the order the list must show them.
     */
    private val team = listOf("下级运营商", "过期会员", "小红", "小明")

    @Before
    fun logIn() {
        Backend.login(Backend.SEEDED_PHONE, Backend.SEEDED_PASSWORD)
    }

    private fun names(activity: YSUserActivity) = (activity.binding.listView.adapter as YSUserAdapter).items.map { it.nickName }

    /** The seeded members shown, in order (other tests may add members of their own). */
    private fun seeded(activity: YSUserActivity) = names(activity).filter { it in team }

    @Test
    fun listsTheTeamNewestFirstAndSearches() {
        val activity = Robolectric.buildActivity(YSUserActivity::class.java).setup().get()
        val list = activity.binding.listView
        settle { seeded(activity) == team && list.childCount > 0 }
        // The row's position is looked up because members added by other tests may come before it.
        val at = names(activity).indexOf("下级运营商")
        settle { list.findViewHolderForAdapterPosition(at) != null }
        val row = (list.findViewHolderForAdapterPosition(at) as YSUserAdapter.ViewHolder).binding
        assertEquals(listOf("下级运营商", "2026-11-02 08:00:00", "0", "城市运营商"),
            listOf(row.tvName, row.tvTime, row.tvInviteNum, row.tvLevel).map { it.text.toString() })
        // The avatar arrives after the text is bound, so the test waits for it separately.
        settle { row.ivHead.drawable != null }

        // A query matching two names narrows the list to exactly those two in list order. The true
        // argument submits the query.
        activity.binding.searchView.setQuery("小", true)
        settle { names(activity) == listOf("小红", "小明") }
        // Clearing the query without submitting it still brings every seeded member back.
        activity.binding.searchView.setQuery("", false)
        settle { seeded(activity) == team }

        // A refresh that fails stops its header.
        Backend.offline()
        activity.binding.refreshLayout.autoRefresh()
        settle { Backend.lastToast() == "无法连接到服务器，请联系管理员" && activity.binding.refreshLayout.state == RefreshState.None }
    }

    private fun pickDate(alert: YSUserScreenTimeAlert, field: Int, year: Int, month: Int, day: Int) {
        alert.dialog!!.requireViewById<TextView>(field).performClick()
        // The date field opens a platform DatePickerDialog, which is taken as the latest dialog
        // shown.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Months are zero-based in updateDate, so 2024, 5, 1 is 1 June 2024 and 2025, 11, 31 is 31
        // December 2025.
        picker.updateDate(year, month, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waiting for the picker to close keeps the next getLatestDialog from returning this one.
        settle { !picker.isShowing }
    }

    /** Chooses a level (and 2024-6-1 .. 2025-12-31) in the filter sheet and waits for [expected]. */
    private fun filter(activity: YSUserActivity, level: Int, dates: Boolean, expected: List<String>) {
        activity.binding.tvScreenBtn.performClick()
        settle { activity.supportFragmentManager.fragments.any { it is YSUserScreenTimeAlert && it.dialog?.isShowing == true } }
        // Earlier sheets may still be attached, so the one currently showing is taken.
        val alert = activity.supportFragmentManager.fragments.filterIsInstance<YSUserScreenTimeAlert>().last { it.dialog?.isShowing == true }
        alert.dialog!!.requireViewById<TextView>(level).performClick()
        if (dates) {
            pickDate(alert, R.id.tv_start_time, 2024, 5, 1)
            pickDate(alert, R.id.tv_end_time, 2025, 11, 31)
        }
        alert.dialog!!.requireViewById<TextView>(R.id.tv_confirm).performClick()
        settle { names(activity) == expected }
    }

    @Test
    fun filterSheetNarrowsByLevelAndDates() {
        val activity = Robolectric.buildActivity(YSUserActivity::class.java).setup().get()
        settle { seeded(activity) == team }
        // The title shows the chosen range with one-based months and no zero padding.
        filter(activity, R.id.tv_vip, true, listOf("小红"))
        assertEquals("2024-6-1 - 2025-12-31", activity.binding.tvScreenTitle.text.toString())
        filter(activity, R.id.tv_user, true, listOf("过期会员"))
        filter(activity, R.id.tv_all, true, listOf("过期会员", "小红"))
        filter(activity, R.id.tv_agent, false, listOf("下级运营商"))
    }
}
