/*
 * Drives the login, register, forget-password and protocol screens through Robolectric against the
 * backend that Backend.start resets before each test, leaving the app logged out and online. Tests
 * click views and then turn the main looper with Backend.waitUntil until a view or toast changes,
 * since replies arrive on other threads. New accounts come from Backend.newAccount or freshPhone
 * so repeated runs on one server do not collide. Child screens are built separately, so their
 * results are handed back to the login screen with receiveResult.
 */
package com.weltedex.vod.login

import android.app.Activity
import android.content.Intent
import android.view.View
import com.weltedex.vod.AppContext
import com.weltedex.vod.Backend
import com.weltedex.vod.main.MainPhoneActivity
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.phone.mine.YSMineFragment
import com.weltedex.vod.phone.mine.modules.protocol.YSProtocolActivity
import com.weltedex.vod.util.YSCacheUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class YSLoginActivityTest {

    @Before
    fun setUp() {
        Backend.start()
    }

    @Test
    fun opensUnderTheManifestApplicationThroughItsBinding() {
        // Confirms Robolectric created the application class the manifest declares.
        assertTrue(RuntimeEnvironment.getApplication() is AppContext)
        val activity = Robolectric.buildActivity(YSLoginActivity::class.java).setup().get()
        assertEquals("立即登录", activity.binding.tvSubmit.text.toString())
    }

    @Test
    fun registersWithAnEmailCodeAndReturnsToLoginFilled() {
        val login = Robolectric.buildActivity(YSLoginActivity::class.java).setup().get()
        login.binding.tvRegister.performClick()
        // The click only records the intent; building the register screen from it stands in for
        // the launch.
        val started = shadowOf(login).nextStartedActivity
        val register = Robolectric.buildActivity(YSRegisterActivity::class.java, started).setup().get()
        val phone = freshPhone()
        val email = "r$phone@example.com"
        with(register.binding) {
            // Typing waits until the email fields are visible, since they are not shown straight
            // after setup.
            Backend.waitUntil { etEmail.visibility == View.VISIBLE && etEmailCode.visibility == View.VISIBLE }
            etEmail.setText(email)
            tvSendCode.performClick()
            // The sent text on the button means the request has returned, so the code can now be
            // read from the outbox file.
            Backend.waitUntil { tvSendCode.text.toString() == "已发送" }
            etAccount.setText(phone)
            etEmailCode.setText(Backend.outboxCode(email))
            etPassword.setText("pw$phone")
            etPasswordConfirm.setText("pw$phone")
            tvRegister.performClick()
        }
        Backend.waitUntil { register.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(register).resultCode)
        // Hands the register result to the login screen, which must fill in the new account and
        // password.
        shadowOf(login).receiveResult(started, shadowOf(register).resultCode, shadowOf(register).resultIntent)
        assertEquals(phone, login.binding.etAccount.text.toString())
        assertEquals("pw$phone", login.binding.etPassword.text.toString())
    }

    @Test
    fun registerChecksAndServerRefusals() {
        val register = Robolectric.buildActivity(YSRegisterActivity::class.java).setup().get()
        with(register.binding) {
            Backend.waitUntil { etEmail.visibility == View.VISIBLE }
            // Local checks toast without a request, so lastToast can be read right after each
            // click; each click leaves one field wrong.
            tvRegister.performClick()
            assertEquals("请输入账号", Backend.lastToast())
            etAccount.setText(Backend.SEEDED_PHONE)
            etEmail.setText("not-an-email")
            tvRegister.performClick()
            assertEquals("请输入正确的邮箱", Backend.lastToast())
            val phone = freshPhone()
            etEmail.setText("x$phone@example.com")
            etEmailCode.setText("000000")
            etPassword.setText("abc12345")
            etPasswordConfirm.setText("abc1234")
            tvRegister.performClick()
            assertEquals("两次输入密码不一致", Backend.lastToast())
            etPasswordConfirm.setText("abc12345")
            // With the seeded phone as account the server answers with its account-taken message.
            submitAndAwaitToast(tvRegister, "账号已存在")
            etAccount.setText(phone)
            // A code is sent to the new address, but the typed 000000 is kept, so the server
            // rejects the code.
            tvSendCode.performClick()
            Backend.waitUntil { tvSendCode.text.toString() == "已发送" }
            submitAndAwaitToast(tvRegister, "验证码错误")
            // Neither server refusal closes the screen.
            assertFalse(register.isFinishing)
        }
    }

    @Test
    fun logsInAndTheMineTabShowsTheNickname() {
        val phone = Backend.newAccount()
        val main = Robolectric.buildActivity(MainPhoneActivity::class.java).setup().get()
        // Index 4 is the last of the five bottom tabs, where the Mine fragment lives.
        main.binding.pager.currentItem = 4
        val mine = mineFragment(main)
        mine.binding.tvLogin.performClick()
        val login = Robolectric.buildActivity(YSLoginActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        fill(login, phone, "pass1234", consent = true)
        login.binding.tvSubmit.performClick()
        Backend.waitUntil { login.isFinishing }
        assertTrue(!YSCacheUtil.token.isNullOrEmpty())
        val user = YSLoginManager.getUserInfo()!!
        assertEquals(phone, user.userName)
        // The already-shown fragment is checked without any reload, so the login has to reach it
        // while it is on screen.
        assertEquals(View.VISIBLE, mine.binding.tvNick.visibility)
        assertEquals(View.GONE, mine.binding.tvLogin.visibility)
        assertEquals(user.nickName, mine.binding.tvNick.text.toString())
    }

    @Test
    fun loginChecksAndAWrongPassword() {
        val login = Robolectric.buildActivity(YSLoginActivity::class.java).setup().get()
        // Checks run in order: empty fields, phone format, then consent; each message appears only
        // once the earlier check passes.
        fill(login, "", "", consent = false)
        login.binding.tvSubmit.performClick()
        assertEquals("请输入账号/密码", Backend.lastToast())
        fill(login, "12345", "123456", consent = false)
        login.binding.tvSubmit.performClick()
        assertEquals("请输入正确的手机号号码", Backend.lastToast())
        fill(login, Backend.SEEDED_PHONE, "wrong-password", consent = false)
        login.binding.tvSubmit.performClick()
        assertEquals("请先阅读用户协议与隐私协议", Backend.lastToast())
        // Clicking the agreement text turns consent on, so the request now reaches the server and
        // its refusal is awaited.
        login.binding.tvAgreement.performClick()
        submitAndAwaitToast(login.binding.tvSubmit, "用户名或密码错误")
        assertFalse(login.isFinishing)
        assertTrue(YSCacheUtil.token.isNullOrEmpty())
        // After a refusal no loading animation may remain over the screen.
        assertFalse(Backend.loadingShown(login.binding.root))
    }

    @Test
    fun loginWithoutNetworkSaysSoAndStopsLoading() {
        val login = Robolectric.buildActivity(YSLoginActivity::class.java).setup().get()
        fill(login, Backend.SEEDED_PHONE, Backend.SEEDED_PASSWORD, consent = true)
        // The relay is cut after filling, so the form passes its checks and only the connection
        // itself fails.
        Backend.offline()
        submitAndAwaitToast(login.binding.tvSubmit, "无法连接到服务器，请联系管理员")
        assertFalse(Backend.loadingShown(login.binding.root))
    }

    @Test
    fun resetsThePasswordByEmailCode() {
        val phone = Backend.newAccount()
        val login = Robolectric.buildActivity(YSLoginActivity::class.java).setup().get()
        login.binding.tvForget.performClick()
        val started = shadowOf(login).nextStartedActivity
        val forget = Robolectric.buildActivity(YSForgetActivity::class.java, started).setup().get()
        // Same address newAccount registered, so the reset code goes to this account's email.
        val email = "u$phone@example.com"
        with(forget.binding) {
            etAccount.setText(phone)
            etEmail.setText(email)
            tvSendCode.performClick()
            Backend.waitUntil { tvSendCode.text.toString() == "已发送" }
            etEmailCode.setText(Backend.outboxCode(email))
            etPassword.setText("newpass99")
            etPasswordConfirm.setText("newpass99")
            tvConfirm.performClick()
        }
        Backend.waitUntil { forget.isFinishing }
        shadowOf(login).receiveResult(started, shadowOf(forget).resultCode, shadowOf(forget).resultIntent)
        assertEquals(phone, login.binding.etAccount.text.toString())
        assertEquals("newpass99", login.binding.etPassword.text.toString())
        fill(login, phone, "pass1234", consent = true)
        // The old password must now be refused.
        submitAndAwaitToast(login.binding.tvSubmit, "用户名或密码错误")
        fill(login, phone, "newpass99", consent = true)
        login.binding.tvSubmit.performClick()
        Backend.waitUntil { login.isFinishing }
        assertEquals(phone, YSLoginManager.getUserInfo()?.userName)
    }

    @Test
    fun forgetChecksEachEmptyField() {
        val forget = Robolectric.buildActivity(YSForgetActivity::class.java).setup().get()
        with(forget.binding) {
            // Sending a code with an empty email is refused before any request.
            tvSendCode.performClick()
            assertEquals("请输入邮箱", Backend.lastToast())
            val steps = listOf(etAccount to "请输入账号", etEmail to "请输入邮箱", etEmailCode to "请输入邮箱验证码",
                etPassword to "请输入密码", etPasswordConfirm to "请输入确认密码")
            // Each pass clicks confirm with the next field still empty, expects its message, then
            // fills it; an email-like value in every field lets the email check pass too.
            for ((field, message) in steps) {
                tvConfirm.performClick()
                assertEquals(message, Backend.lastToast())
                field.setText("x1@example.com")
            }
            // Confirmation now differs from the password, reaching the mismatch check.
            etPasswordConfirm.setText("other")
            tvConfirm.performClick()
            assertEquals("两次输入密码不一致", Backend.lastToast())
        }
    }

    @Test
    fun agreementLinksOpenTheStoredTexts() {
        val login = Robolectric.buildActivity(YSLoginActivity::class.java).setup().get()
        for ((link, title) in listOf(login.binding.tvPrivacyAgreement to "隐私政策", login.binding.tvUserAgreement to "用户协议")) {
            link.performClick()
            val intent = shadowOf(login).nextStartedActivity
            assertEquals(YSProtocolActivity::class.java.name, intent.component?.className)
            val protocol = Robolectric.buildActivity(YSProtocolActivity::class.java, intent).setup().get()
            Backend.waitUntil { protocol.binding.tvToolbarTitle.text.toString() == title }
            val data = shadowOf(protocol.binding.protocolView).lastLoadDataWithBaseURL.data
            // The loaded HTML must contain a fixed prefix joined to the title's first two
            // characters, tying each text to its own link.
            assertTrue(data, data.contains("示例${title.take(2)}"))
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aTokenTheServerNoLongerKnowsLogsOutOnRefresh() {
        Backend.login(Backend.newAccount())
        val main = Robolectric.buildActivity(MainPhoneActivity::class.java).setup().get()
        main.binding.pager.currentItem = 4
        val mine = mineFragment(main)
        // Logging out through the service makes the server forget the token while the app still
        // stores it.
        runBlocking { YSUserService.service.logout() }
        assertTrue(!YSCacheUtil.token.isNullOrEmpty())
        mine.binding.refreshLayout.autoRefresh()
        // Advancing the clock lets the refresh animation and delayed posts run until the expiry
        // toast shows.
        Backend.waitUntil { Backend.advance(50); Backend.lastToast() == "登录已过期,请重新登录" }
        assertTrue(YSCacheUtil.token.isNullOrEmpty())
        assertNull(YSLoginManager.getUserInfo())
        // Drains every started intent, since other screens may have been started before the login
        // screen.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        assertTrue(started.any { it.component?.className == YSLoginActivity::class.java.name })
    }

    /**
     * 158 plus eight digits of the microsecond clock: nanoTime 123456789012345 gives 123456789012,
     * mod 10^8 is 56789012, so 15856789012. The prefix differs from Backend.newAccount's 159.
     */
    private fun freshPhone() = "158" + "%08d".format(System.nanoTime() / 1000 % 100_000_000)

    private fun fill(login: YSLoginActivity, account: String, password: String, consent: Boolean) {
        login.binding.etAccount.setText(account)
        login.binding.etPassword.setText(password)
        // Consent is set directly, not toggled by click, so its state is known whatever it was
        // before.
        login.binding.ivIsPrivacy.isSelected = consent
    }

    /**
     * Waits for any toast that differs from the one shown before the click, then requires it to be
     * the expected message.
     */
    private fun submitAndAwaitToast(button: View, message: String) {
        val before = Backend.lastToast()
        button.performClick()
        Backend.waitUntil { Backend.lastToast() != before }
        assertEquals(message, Backend.lastToast())
    }

    private fun mineFragment(main: MainPhoneActivity): YSMineFragment {
        // Fragments attach after setup; waiting for the Mine fragment's view makes its binding
        // usable, and single fails if there are two.
        Backend.waitUntil { main.supportFragmentManager.fragments.any { it is YSMineFragment && it.view != null } }
        return main.supportFragmentManager.fragments.filterIsInstance<YSMineFragment>().single()
    }
}
