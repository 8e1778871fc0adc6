/*
 * Robolectric tests of the address list (YSAddressActivity) and its editor
 * (YSEditAddressActivity), with Backend started before each test. The edit helper builds the
 * editor from the intent the list just started, runs a fill block on its binding, submits, and
 * hands RESULT_OK back to the list, which the list then answers by showing the reloaded rows. The
 * names and row helpers read the list's adapter and view holders, and names reports ["?"] until
 * rows are drawn. The tests cover adding and editing with a default mark, per-field validation
 * messages, returning an address in pick mode, and offline load-more and save failures.
 */
package com.weltedex.vod.phone.mine.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.weltedex.vod.Backend
import com.weltedex.vod.Backend.settle
import com.weltedex.vod.databinding.ActivityYsEditAddressBinding
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.phone.mine.adapter.YSAddressAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class YSAddressActivityTest {

    @Before
    fun setUp() {
        Backend.start()
    }

    @Test
    fun addsEditsAndListsAddressesWithTheDefaultMarked() {
        Backend.login(Backend.newAccount())
        val list = Robolectric.buildActivity(YSAddressActivity::class.java).setup().get()
        // clNoAddress becomes visible once the new account's empty list has loaded.
        Backend.waitUntil { list.binding.clNoAddress.visibility == View.VISIBLE }
        // The first address is saved as default and the second is not, which drives the VISIBLE,
        // GONE check below.
        for ((name, default) in listOf("张三" to true, "李四" to false)) {
            list.binding.addButton.performClick()
            edit(list, "添加收货地址", "新增成功") {
                etName.setText(name); etPhone.setText("13912345678"); etArea.setText("广东省深圳市")
                etDetails.setText("科技园$name"); defaultSwitch.isChecked = default
            }
        }
        Backend.waitUntil { names(list) == listOf("张三", "李四") }
        // Only the default row shows tvDefault.
        assertEquals(listOf(View.VISIBLE, View.GONE), (0..1).map { row(list, it).tvDefault.visibility })
        assertEquals("广东省深圳市科技园张三", row(list, 0).tvAddress.text.toString())
        row(list, 1).ivEdit.performClick()
        // Editing reuses the same editor with the title 修改收货地址, prefilled from the tapped row.
        edit(list, "修改收货地址", "修改成功") {
            assertEquals("李四", etName.text.toString())
            etName.setText("王五")
        }
        Backend.waitUntil { names(list) == listOf("张三", "王五") }
        assertEquals(View.GONE, list.binding.clNoAddress.visibility)
    }

    @Test
    fun eachEmptyFieldIsNamed() {
        // isAdd opens the editor directly in add mode, with no list behind it.
        val a = Robolectric.buildActivity(YSEditAddressActivity::class.java, Intent().putExtra("isAdd", true)).setup().get()
        with(a.binding) {
            // Fields are checked in this order: each submit must name the first empty field, then
            // filling it with "x" moves the message on to the next one.
            for ((field, message) in listOf(etName to "请输入收货人", etPhone to "请输入手机号", etArea to "请输入地区",
                    etDetails to "请输入地址详情")) {
                tvSubmit.performClick()
                assertEquals(message, Backend.lastToast())
                field.setText("x")
            }
        }
    }

    @Test
    fun pickModeReturnsTheTappedAddress() {
        val user = Backend.login(Backend.newAccount())
        runBlocking {
            YSUserService.service.addAddressInfo(hashMapOf("userId" to "${user.userId}", "postName" to "赵六", "postPhone" to "13900000000",
                "postArea" to "北京市", "postAddr" to "长安街1号", "isDefault" to "1"))
        }
        // isOrderActivity puts the list in pick mode, where tapping a row returns it instead of
        // editing it.
        val a = Robolectric.buildActivity(YSAddressActivity::class.java, Intent().putExtra("isOrderActivity", true)).setup().get()
        Backend.waitUntil { names(a) == listOf("赵六") }
        row(a, 0).root.performClick()
        assertTrue(a.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        // The result carries the address as JSON under addressItemJson.
        assertTrue(shadowOf(a).resultIntent.getStringExtra("addressItemJson")!!.contains("长安街1号"))
    }

    @Test
    fun offlineLoadMoreAndSaveFailWithAMessage() {
        val user = Backend.login(Backend.newAccount())
        runBlocking {
            // 21 addresses make the first page hold 20, so one row is left for load-more.
            repeat(21) {
                YSUserService.service.addAddressInfo(hashMapOf("userId" to "${user.userId}", "postName" to "收件人$it",
                    "postPhone" to "13900000000", "postArea" to "北京市", "postAddr" to "长安街$it", "isDefault" to "0"))
            }
        }
        val list = Robolectric.buildActivity(YSAddressActivity::class.java).setup().get()
        Backend.waitUntil { names(list).size == 20 }
        Backend.offline()
        list.binding.refreshLayout.autoLoadMore()
        // The offline load-more must both toast the network error and return the footer to None.
        settle { Backend.lastToast() == "网络异常，请稍后重试" && list.binding.refreshLayout.state == RefreshState.None }

        list.binding.addButton.performClick()
        val editor = Robolectric.buildActivity(YSEditAddressActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        with(editor.binding) {
            etName.setText("张三"); etPhone.setText("13912345678"); etArea.setText("广东省"); etDetails.setText("科技园")
            // Clears the toasts recorded so far, so the earlier identical network-error toast
            // cannot satisfy the wait below.
            ShadowToast.reset()
            tvSubmit.performClick()
        }
        Backend.waitUntil { Backend.lastToast() == "网络异常，请稍后重试" }

        // Back online, the next load-more brings page 2.
        Backend.offline(false)
        list.binding.refreshLayout.autoLoadMore()
        // Back online, load-more must bring the 21st row.
        settle { names(list).size == 21 }
    }

    /** Runs the editor the list started, saves, and hands its result back to the list. */
    private fun edit(list: YSAddressActivity, title: String, done: String,
                     fill: ActivityYsEditAddressBinding.() -> Unit) {
        // Consumes the intent the list started, so the editor runs with the same extras.
        val started = shadowOf(list).nextStartedActivity
        val editor = Robolectric.buildActivity(YSEditAddressActivity::class.java, started).setup().get()
        assertEquals(title, editor.binding.tvToolbarTitle.text.toString())
        editor.binding.fill()
        editor.binding.tvSubmit.performClick()
        // Waits for both the success toast and RESULT_OK, so the result is not passed back before
        // the save finishes.
        Backend.waitUntil { Backend.lastToast() == done && shadowOf(editor).resultCode == Activity.RESULT_OK }
        // receiveResult delivers the result to the list as if the editor had returned.
        shadowOf(list).receiveResult(started, Activity.RESULT_OK, null)
    }

    private fun names(a: YSAddressActivity): List<String> {
        val adapter = a.binding.listView.adapter as YSAddressAdapter
        // An empty list returns []; items with no child views yet return ["?"], so waits on names
        // keep going.
        return adapter.items.map { it.postName }.takeIf { it.isEmpty() || a.binding.listView.childCount > 0 } ?: listOf("?")
    }

    private fun row(a: YSAddressActivity, i: Int) =
        (a.binding.listView.findViewHolderForAdapterPosition(i) as YSAddressAdapter.ViewHolder).binding
}
