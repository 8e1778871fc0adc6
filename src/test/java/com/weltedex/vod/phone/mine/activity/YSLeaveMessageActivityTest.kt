/*
 * Drives the leave-message screen under Robolectric against a backend that is started before each
 * test. Each test logs in a fresh account first, so the screen's first load finds no history and
 * shows the no-data view. The first test sends a request and waits for two list rows. It then
 * checks the row stored on the server through the user service, and the request and reply rows.
 * The second test checks both input refusals and that nothing gets listed.
 */
package com.weltedex.vod.phone.mine.activity

import android.view.View
import com.weltedex.vod.Backend
import com.weltedex.vod.databinding.AdapterLeaveMessageBinding
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.phone.mine.adapter.YSLeaveMessageAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YSLeaveMessageActivityTest {

    @Before
    fun setUp() {
        Backend.start()
    }

    @Test
    fun sentRequestIsStoredAndListedWithTheAutomaticReply() {
        val user = Backend.login(Backend.newAccount())
        val a = Robolectric.buildActivity(YSLeaveMessageActivity::class.java).setup().get()
        // The empty state must appear first, so the send below starts from a finished initial load
        // rather than racing it.
        Backend.waitUntil { a.binding.llNoData.visibility == View.VISIBLE }
        a.binding.etMessage.setText("想看雪山救援")
        a.binding.tvMessage.performClick()
        // One send gives two rows: the request itself and the automatic reply shown after it.
        Backend.waitUntil { a.binding.rvListView.adapter!!.itemCount == 2 }
        assertEquals(View.VISIBLE, a.binding.llList.visibility)
        assertEquals(View.GONE, a.binding.llNoData.visibility)
        // Only the request reaches the server, so the stored list holds exactly one remark even
        // though two rows are shown.
        val stored = runBlocking { YSUserService.service.getMessageList(pageNum = 1, userId = user.userId) }.rows
        assertEquals(listOf("想看雪山救援"), stored.map { it.remark })
        val request = row(a, 0)
        val reply = row(a, 1)
        assertEquals("求片:想看雪山救援", request.tvRightMsg.text.toString())
        assertEquals(View.GONE, request.tvLeftMsg.visibility)
        assertEquals("已接收到你的留言 向上反馈中~", reply.tvLeftMsg.text.toString())
        assertEquals(View.GONE, reply.tvRightMsg.visibility)
    }

    @Test
    fun emptyOrTooLongRequestsAreRefused() {
        Backend.login(Backend.newAccount())
        val a = Robolectric.buildActivity(YSLeaveMessageActivity::class.java).setup().get()
        a.binding.tvMessage.performClick()
        assertEquals("请输入求片内容", Backend.lastToast())
        // Nineteen characters, which the screen refuses as too long.
        a.binding.etMessage.setText("一二三四五六七八九十一二三四五六七八九")
        a.binding.tvMessage.performClick()
        assertEquals("求片内容过长", Backend.lastToast())
        Backend.waitUntil { a.binding.llNoData.visibility == View.VISIBLE }
        assertEquals(0, a.binding.rvListView.adapter!!.itemCount)
    }

    /**
     * Returns the views of row i. findViewHolderForAdapterPosition returns null for a row that is
     * not laid out, and the cast would then throw.
     */
    private fun row(a: YSLeaveMessageActivity, i: Int) =
        (a.binding.rvListView.findViewHolderForAdapterPosition(i) as YSLeaveMessageAdapter.ViewHolder).binding
}
