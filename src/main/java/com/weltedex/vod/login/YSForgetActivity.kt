/*
 * Drives a password reset screen. It checks the form fields, asks the server to email a
 * verification code, and submits the account, new password, code and email to reset the password.
 * Both requests run in coroutines and show the server's message, or a fixed message when the
 * connection or request fails. After a successful reset, the account and new password go back to
 * the caller as a RESULT_OK result, and the screen closes.
 */
package com.weltedex.vod.login

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.weltedex.vod.R
import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityYsForgetBinding
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.util.YSToast
import java.net.ConnectException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YSForgetActivity : BaseViewModelActivity<ActivityYsForgetBinding>() {

    /**
     * Runs the base setup first, then makes the status bar translucent with dark icons and wires
     * the click handlers.
     */
    override fun buildSetting() {
        super.buildSetting()

        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        setOnClick()
    }

    private fun setOnClick() = with(binding) {

        tvBack.setOnClickListener { finish() }

        // Only checks that the email field is not empty; the server is left to judge its format.
        tvSendCode.setOnClickListener {
            if (etEmail.text.isNullOrEmpty()) {
                YSToast.show("请输入邮箱")
                return@setOnClickListener
            }
            loadSendEmailCode()
        }

        // The checks run in field order and stop at the first empty field, so each tap shows at
        // most one toast. The two passwords must match exactly as strings, so "abc" and "abc " are
        // rejected.
        tvConfirm.setOnClickListener {
            if (etAccount.text.isNullOrEmpty()) {
                YSToast.show("请输入账号")
                return@setOnClickListener
            }
            if (etEmail.text.isNullOrEmpty()) {
                YSToast.show("请输入邮箱")
                return@setOnClickListener
            }
            if (etEmailCode.text.isNullOrEmpty()) {
                YSToast.show("请输入邮箱验证码")
                return@setOnClickListener
            }
            if (etPassword.text.isNullOrEmpty()) {
                YSToast.show("请输入密码")
                return@setOnClickListener
            }
            if (etPasswordConfirm.text.isNullOrEmpty()) {
                YSToast.show("请输入确认密码")
                return@setOnClickListener
            }
            if (etPassword.text.toString() != etPasswordConfirm.text.toString()) {
                YSToast.show("两次输入密码不一致")
                return@setOnClickListener
            }
            loadForgetPassword()
        }
    }

    /**
     * 发送邮箱验证码
     */
    private fun loadSendEmailCode() {
        // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed. The
        // request map holds the entered email and a fixed type value.
        lifecycleScope.launch {
            val map = HashMap<String, String>().apply {
                put("email", binding.etEmail.text.toString())
                put("type", "2")
            }
            try {
                val model = YSUserService.service.sendEmailCode(map)
                withContext(Dispatchers.Main) {
                    // Only a code of 200 changes the button to the sent text and greys it, but the
                    // server's message is shown in every case.
                    if (model.code == 200) {
                        binding.tvSendCode.text = "已发送"
                        binding.tvSendCode.setTextColor(ContextCompat.getColor(this@YSForgetActivity, R.color.color8E8F93))
                    }
                    YSToast.show(model.msg)
                }
            } catch (e: ConnectException) {
                e.printStackTrace()
                YSToast.show("无法连接到服务器，请联系管理员")
            } catch (e: Exception) {
                e.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
            }
        }
    }

    /**
     * 忘记密码
     */
    private fun loadForgetPassword() {
        lifecycleScope.launch {
            val account = binding.etAccount.text.toString()
            val password = binding.etPassword.text.toString()
            val email = binding.etEmail.text.toString()
            val emailCode = binding.etEmailCode.text.toString()
            try {
                // The arguments go in the order account, password, code, email, which is not the
                // order of the fields on screen.
                val model = YSUserService.service.forgetPassword(account, password, emailCode, email)

                withContext(Dispatchers.Main) {
                    if (model.code == 200) {
                        // The result is set before the toast, so the caller gets the credentials
                        // even though the message is shown afterwards.
                        finishCallbackData(account, password)
                    }
                    YSToast.show(model.msg)
                }
            } catch (e: ConnectException) {
                e.printStackTrace()
                YSToast.show("无法连接到服务器，请联系管理员")
            } catch (e: Exception) {
                e.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
            }
        }
    }

    /**
     * 将账号和密码作为结果回传并关闭页面
     */
    private fun finishCallbackData(phone: String, password: String) {
        // The account is stored under the "phone" key, so the caller must read it from that extra.
        val intent = Intent().apply {
            putExtra("phone", phone)
            putExtra("password", password)
        }
        setResult(Activity.RESULT_OK, intent)

        finish()
    }

}
