/*
 * Runs a phone-and-password login screen. Click handlers check the input, then loadLogin sends the
 * credentials through YSUserService inside lifecycleScope. A non-empty token is cached with
 * YSCacheUtil and starts loadUserInfo, which hands the user to YSLoginManager and closes the
 * screen. The register and forgot-password screens are opened for a result, and the credentials
 * they return refill the input fields. Status bar styling and all listeners are set up once in
 * buildSetting.
 */
package com.weltedex.vod.login

import android.app.Activity
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import androidx.lifecycle.lifecycleScope
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityYsLoginBinding
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.phone.mine.modules.protocol.YSProtocolActivity
import com.weltedex.vod.util.YSCacheUtil
import com.weltedex.vod.util.YSToast
import java.net.ConnectException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import bravevo.BraveVo

class YSLoginActivity : BaseViewModelActivity<ActivityYsLoginBinding>() {

    /**
     * Used for both the register and forgot-password launches, so onActivityResult handles a
     * result from either screen the same way.
     */
    private val registerRequestCode: Int = 10002

    override fun buildSetting() {
        super.buildSetting()
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setOnClick()
    }

    private fun setOnClick() {
        with(binding) {
            tvBack.setOnClickListener {
                finish()
            }

            // The selected state of ivIsPrivacy is the only record of agreement consent, and
            // tvSubmit reads it before logging in.
            ivIsPrivacy.setOnClickListener {
                ivIsPrivacy.isSelected = !ivIsPrivacy.isSelected
            }

            // Tapping the agreement text toggles the same consent flag as the checkbox icon.
            tvAgreement.setOnClickListener {
                ivIsPrivacy.isSelected = !ivIsPrivacy.isSelected
            }

            tvPrivacyAgreement.setOnClickListener {
                val intent = Intent(this@YSLoginActivity, YSProtocolActivity::class.java).apply {
                    putExtra("protocolCacheKey", "10001")
                }
                startActivity(intent)
            }

            tvUserAgreement.setOnClickListener {
                val intent = Intent(this@YSLoginActivity, YSProtocolActivity::class.java).apply {
                    putExtra("protocolCacheKey", "20001")
                }
                startActivity(intent)
            }

            // The checks run in order: empty fields, then the phone format via
            // BraveVo.isPhoneNumber, then consent. The first one that fails shows a toast and
            // returns, so no request is sent.
            tvSubmit.setOnClickListener {
                if (etAccount.text.isEmpty() || etPassword.text.isEmpty()) {
                    YSToast.show("请输入账号/密码")
                    return@setOnClickListener
                }
                val isPhone = BraveVo.isPhoneNumber(etAccount.text.toString())
                if (!isPhone) {
                    YSToast.show("请输入正确的手机号号码")
                    return@setOnClickListener
                }
                if (!ivIsPrivacy.isSelected) {
                    YSToast.show("请先阅读用户协议与隐私协议")
                    return@setOnClickListener
                }
                loadLogin(etAccount.text.toString(), etPassword.text.toString())
            }

            tvRegister.setOnClickListener {
                startActivityForResult(
                    Intent(this@YSLoginActivity, YSRegisterActivity::class.java),
                    registerRequestCode
                )
            }

            tvForget.setOnClickListener {
                startActivityForResult(
                    Intent(this@YSLoginActivity, YSForgetActivity::class.java),
                    registerRequestCode
                )
            }

            // Selected means visible: a null transformation shows the password as plain text, and
            // deselecting puts the mask back.
            ivEyes.setOnClickListener {
                ivEyes.isSelected = !ivEyes.isSelected
                if (ivEyes.isSelected) {
                    etPassword.transformationMethod = null
                } else {
                    etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
        }
    }

    /**
     * 根据账号密码登录获取token
     */
    private fun loadLogin(userName: String, password: String) {
        // The loading indicator is stopped on every path of the coroutine below, whether it
        // succeeds or an exception is caught.
        YSToast.startLoading(binding.root)
        lifecycleScope.launch {
            try {
                val result = YSUserService.service.login(
                    hashMapOf(
                        "username" to userName,
                        "password" to password
                    )
                )
                // Only a non-empty token is stored and followed by the user-info fetch. Otherwise
                // the activity stays open and only shows the server's msg.
                if (!result.token.isNullOrEmpty()) {
                    YSCacheUtil.setToken(result.token)
                    // This launches its own coroutine, so the result toast below appears without
                    // waiting for the user info to arrive.
                    loadUserInfo()
                }
                withContext(Dispatchers.Main) {
                    YSToast.stopLoading()
                    YSToast.show(result.msg)
                }
            } catch (e: ConnectException) {
                e.printStackTrace()
                YSToast.stopLoading()
                YSToast.show("无法连接到服务器，请联系管理员")
            } catch (e: Exception) {
                e.printStackTrace()
                YSToast.stopLoading()
                YSToast.show("网络异常，请稍后重试")
            }
        }
    }

    /**
     * 根据token获取用户信息
     */
    private fun loadUserInfo() {
        // The activity finishes only after the user info is fetched and passed to YSLoginManager.
        // If the fetch fails it stays open with a toast, even though the token is already cached.
        lifecycleScope.launch {
            try {
                val result = YSUserService.service.getUserInfo()
                YSLoginManager.updateUserInfo(result.user)
                withContext(Dispatchers.Main) {
                    finish()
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Fills the account and password fields from the returned "phone" and "password" extras,
        // so the user can submit without typing them again.
        if (requestCode == registerRequestCode && resultCode == Activity.RESULT_OK) {
            val phone = data?.getStringExtra("phone")
            val password = data?.getStringExtra("password")
            binding.etAccount.setText(phone.toString())
            binding.etPassword.setText(password.toString())
        }
    }
}
