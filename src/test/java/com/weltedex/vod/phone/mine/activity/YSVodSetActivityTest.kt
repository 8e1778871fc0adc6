/*
 * Tests the settings screen and its dialogs against a freshly started backend, with Glide torn
 * down before each test. The first test reaches settings from the Mine tab and edits the nickname,
 * invite code and email. It then logs out and checks both screens and that the old token is
 * refused. Other tests cover the avatar upload, cache clearing, the outgoing links, the dialog
 * input checks and an offline nickname change. The nickname() and email() helpers wait for a
 * resumed dialog before returning its binding, because the dialogs are added after the click
 * returns.
 */
package com.weltedex.vod.phone.mine.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.weltedex.vod.Backend
import com.weltedex.vod.databinding.FragmentBindEmailDialogBinding
import com.weltedex.vod.databinding.FragmentYsNicknameDialogBinding
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.main.MainPhoneActivity
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.phone.mine.YSMineFragment
import com.weltedex.vod.phone.mine.alert.YSBindEmailDialog
import com.weltedex.vod.phone.mine.alert.YSNicknameDialog
import com.weltedex.vod.phone.mine.modules.protocol.YSProtocolActivity
import com.weltedex.vod.util.YSCacheUtil
import java.io.File
import kotlinx.coroutines.runBlocking
import me.nereo.multi_image_selector.MultiImageSelectorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YSVodSetActivityTest {

    @Before
    fun setUp() {
        Glide.tearDown() // a fresh process: Glide's singleton would keep an earlier test's cache directory
        Backend.start()
    }

    @Test
    fun editsTheProfileFromTheMineTabAndLogsOut() {
        val phone = Backend.newAccount()
        val user = Backend.login(phone)
        val main = Robolectric.buildActivity(MainPhoneActivity::class.java).setup().get()
        // Selects page 4, where the wait below expects a YSMineFragment with a created view.
        main.binding.pager.currentItem = 4
        Backend.waitUntil { main.supportFragmentManager.fragments.any { it is YSMineFragment && it.view != null } }
        val mine = main.supportFragmentManager.fragments.filterIsInstance<YSMineFragment>().single()
        mine.binding.ivSetting.performClick()
        // Settings is built from the exact intent the Mine tab started, so whatever that intent
        // carries reaches the screen.
        val set = Robolectric.buildActivity(YSVodSetActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        with(set.binding) {
            assertEquals(listOf(user.nickName, phone, user.email, "未绑定"),
                listOf(tvNick, tvPhone, tvEmail, tvInviteCode).map { it.text.toString() })
            assertEquals("1.0", tvVersion.text.toString())
            // The cache size is measured at runtime, so only the label's prefix is fixed.
            assertTrue(tvClearBtn.text.startsWith("清理缓存("))

            llNick.performClick()
            nickname(set).apply { etNick.setText("改过的昵称"); tvSubmit.performClick() }
            // The Mine tab changes as well as the settings row, so the new nickname reaches both
            // screens.
            Backend.waitUntil { mine.binding.tvNick.text.toString() == "改过的昵称" }
            assertEquals("改过的昵称", tvNick.text.toString())

            llInviteCode.performClick()
            // The same dialog type serves the invite code, with its own title.
            nickname(set).apply { assertEquals("请输入激活码", tvTitle.text.toString()); etNick.setText("DEMO01"); tvSubmit.performClick() }
            // Binding the code changes the user's type as well as the row text.
            Backend.waitUntil { tvInviteCode.text.toString() == "已绑定" && YSLoginManager.getUserInfo()?.userType == "01" }
            // Once a code is bound, tapping the row again opens no dialog. Advancing the clock
            // gives a late dialog time to appear before the check.
            llInviteCode.performClick()
            Backend.advance(100)
            assertTrue(set.supportFragmentManager.fragments.none { it is YSNicknameDialog })

            // The address is built from the new phone number, so each run uses a different one.
            // outboxCode returns the code the backend sent to that address.
            val email = "b$phone@example.com"
            llEmail.performClick()
            email(set).apply {
                etEmail.setText(email)
                tvSendCode.performClick()
                Backend.waitUntil { tvSendCode.text.toString() == "已发送" }
                etEmailCode.setText(Backend.outboxCode(email))
                tvSubmit.performClick()
            }
            // Success means a new user object carrying the new email, not just a changed row text.
            val stale = YSLoginManager.getUserInfo()
            Backend.waitUntil { tvEmail.text.toString() == email && YSLoginManager.getUserInfo().let { it !== stale && it?.email == email } }

            // The token is kept before logout so it can be tried again afterwards.
            val token = YSCacheUtil.token
            tvLogout.performClick()
            Backend.waitUntil { set.isFinishing }
            assertTrue(YSCacheUtil.token.isNullOrEmpty())
            assertEquals("点击登录", mine.binding.tvLogin.text.toString())
            assertEquals(listOf(View.VISIBLE, View.GONE), listOf(mine.binding.tvLogin.visibility, mine.binding.tvNick.visibility))
            // The reinstated old token gets 401 from the server, so logout ended the session there
            // too. The token is cleared again so that no later test inherits it.
            YSCacheUtil.setToken(token)
            assertEquals(401, runBlocking { YSUserService.service.getUserInfo() }.code)
            YSCacheUtil.setToken(null)
        }
    }

    @Test
    fun avatarUploadsLinksOpenAndTheCacheEmpties() {
        Backend.login(Backend.newAccount())
        val app = RuntimeEnvironment.getApplication()
        // Both permissions are granted up front so that the head tap goes straight to the image
        // picker.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val set = Robolectric.buildActivity(YSVodSetActivity::class.java).setup().get()
        set.binding.llHead.performClick()
        val picker = shadowOf(set).nextStartedActivity
        assertEquals(MultiImageSelectorActivity::class.java.name, picker.component?.className)
        // Each poll advances the clock by 20 so that the initial avatar load can finish.
        Backend.waitUntil { Backend.advance(20); set.binding.ivHead.drawable != null }
        val before = set.binding.ivHead.drawable
        // A PNG read from the project's media folder is copied into the cache dir and returned as
        // the picker's result under select_result.
        val png = File(app.cacheDir, "avatar.png").apply { writeBytes(File("stubs/server/media/logo/1.png").readBytes()) }
        shadowOf(set).receiveResult(picker, Activity.RESULT_OK, Intent().putStringArrayListExtra("select_result", arrayListOf(png.path)))
        Backend.waitUntil { Backend.lastToast() == "上传成功" }
        val avatar = YSLoginManager.getUserInfo()!!.avatar
        // The avatar path stored on the user starts with profile/avatar/.
        assertTrue(avatar, avatar.startsWith("profile/avatar/"))
        val cache = Glide.getPhotoCacheDir(set)!!
        Backend.waitUntil {
            Backend.advance(20)
            val shown = set.binding.ivHead.drawable
            // The loop waits for a new drawable and for more than one file in Glide's photo cache,
            // which the clearing below must then empty.
            shown != null && shown !== before && cache.listFiles().orEmpty().size > 1
        }

        set.binding.tvClearBtn.performClick()
        // The label reads 0MB at once, but the files go later, so the next wait polls until only
        // journal remains.
        assertEquals("清理缓存(0MB)", set.binding.tvClearBtn.text.toString())
        Backend.waitUntil { Backend.advance(20); cache.listFiles().orEmpty().none { it.name != "journal" } }

        val links = listOf(set.binding.clPrivacy to YSProtocolActivity::class.java, set.binding.clAlipay to YSAlipayActivity::class.java,
            set.binding.clAddress to YSAddressActivity::class.java)
        for ((view, target) in links) {
            view.performClick()
            val intent = shadowOf(set).nextStartedActivity
            assertEquals(target.name, intent.component?.className)
            // Only the privacy link passes a protocolCacheKey extra.
            if (target == YSProtocolActivity::class.java) assertEquals("10001", intent.getStringExtra("protocolCacheKey"))
        }
    }

    @Test
    fun dialogsNameWhatIsMissing() {
        Backend.login(Backend.newAccount())
        val set = Robolectric.buildActivity(YSVodSetActivity::class.java).setup().get()
        set.binding.llNick.performClick()
        // Submitting an empty field gets a toast that names what is missing.
        nickname(set).apply { tvSubmit.performClick() }
        assertEquals("请输入昵称", Backend.lastToast())
        set.binding.llInviteCode.performClick()
        // The nickname dialog from above is still resumed. The helper therefore waits for two
        // resumed dialogs and takes the last one, the invite-code dialog.
        nickname(set, 2).apply { tvSubmit.performClick() }
        assertEquals("请输入激活码", Backend.lastToast())
        set.binding.llEmail.performClick()
        email(set).apply {
            etEmail.setText("not-an-email")
            tvSendCode.performClick()
            // The email format is checked before any code is sent.
            assertEquals("请输入正确的邮箱", Backend.lastToast())
            etEmail.setText("ok@example.com")
            tvSubmit.performClick()
            assertEquals("请输入邮箱验证码", Backend.lastToast())
        }
    }

    /** Offline, a new nickname is not sent and the dialog says why, instead of the app crashing. */
    @Test
    fun nicknameOfflineSaysTheServerIsUnreachable() {
        Backend.login(Backend.newAccount())
        val set = Robolectric.buildActivity(YSVodSetActivity::class.java).setup().get()
        Backend.offline()
        set.binding.llNick.performClick()
        nickname(set).apply { etNick.setText("离线昵称"); tvSubmit.performClick() }
        Backend.waitUntil { Backend.lastToast() == "无法连接到服务器，请联系管理员" }
    }

    private fun nickname(set: YSVodSetActivity, count: Int = 1): FragmentYsNicknameDialogBinding {
        // Only resumed dialogs are counted, so a caller that already has one open passes 2.
        Backend.waitUntil { set.supportFragmentManager.fragments.filterIsInstance<YSNicknameDialog>().count { it.isResumed } == count }
        return set.supportFragmentManager.fragments.filterIsInstance<YSNicknameDialog>().last().binding
    }

    private fun email(set: YSVodSetActivity): FragmentBindEmailDialogBinding {
        Backend.waitUntil { set.supportFragmentManager.fragments.any { it is YSBindEmailDialog && it.isResumed } }
        // single fails the test if more than one email dialog is attached.
        return set.supportFragmentManager.fragments.filterIsInstance<YSBindEmailDialog>().single().binding
    }
}
