/*
 * Drives the sign-up screen. Once the base activity calls buildSetting and loadData, it fetches
 * the app config, which decides whether the email and verification-code fields are shown and
 * required. Tapping send-code posts the email to the user service. Tapping register runs the field
 * checks in a fixed order before posting the form. A 200 reply to register hands the account and
 * password back to the caller and closes the screen, and _configModel is the state that the config
 * load and the register checks share.
 */
package com.weltedex.vod.login

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.weltedex.vod.R
import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityYsRegisterBinding
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.phone.mine.model.YSAppConfigModel
import com.weltedex.vod.util.YSToast
import java.net.ConnectException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import bravevo.BraveVo

class YSRegisterActivity : BaseViewModelActivity<ActivityYsRegisterBinding>() {

    /**
     * Holds a default-built config until loadAppConfig gets a 200 reply, so a register tap before
     * then uses the default isVerifyEmail value; a non-200 reply leaves it unchanged.
     */
    private var _configModel: YSAppConfigModel = YSAppConfigModel()

    override fun buildSetting() {
        super.buildSetting()
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setOnClick()
    }

    override fun loadData() {
        super.loadData()
        loadAppConfig()
    }

    private fun setOnClick() {
        binding.tvSendCode.setOnClickListener {
            // Only emptiness is checked here; the email format is checked only when register is
            // tapped.
            if (binding.etEmail.text.isNullOrEmpty()) {
                YSToast.show("请输入邮箱")
                return@setOnClickListener
            }
            loadSendEmailCode()
        }

        binding.tvRegister.setOnClickListener {
            if (binding.etAccount.text.isNullOrEmpty()) {
                YSToast.show("请输入账号")
            } else if (!BraveVo.isEmailValid(binding.etEmail.text.toString()) && _configModel.isVerifyEmail == 0) {
                YSToast.show("请输入正确的邮箱")
            } else if (binding.etEmailCode.text.isNullOrEmpty() && _configModel.isVerifyEmail == 0) {
                YSToast.show("请输入邮箱验证码")
            } else if (binding.etPassword.text.isNullOrEmpty()) {
                YSToast.show("请输入密码")
            } else if (binding.etPasswordConfirm.text.isNullOrEmpty()) {
                YSToast.show("请输入确认密码")
            } else if (binding.etPassword.text.toString() != binding.etPasswordConfirm.text.toString()) {
                YSToast.show("两次输入密码不一致")
            } else if (!BraveVo.isPhoneNumber(binding.etAccount.text.toString())) {
                YSToast.show("请输入正确的手机号")
            } else {
                loadRegister()
            }
        }

        binding.tvBack.setOnClickListener {
            finish()
        }
    }

    /**
     * 获取APP配置信息
     */
    private fun loadAppConfig() {
        lifecycleScope.launch {
            try {
                val bean = YSUserService.service.getAppConfig()
                withContext(Dispatchers.Main) {
                    if (bean.code == 200) {
                        _configModel = bean.data
                        // 0 shows both email fields and any other value hides them, which keeps
                        // the visible fields in step with the checks in setOnClick.
                        if (_configModel.isVerifyEmail == 0) {
                            binding.etEmail.visibility = View.VISIBLE
                            binding.etEmailCode.visibility = View.VISIBLE
                        } else {
                            binding.etEmail.visibility = View.GONE
                            binding.etEmailCode.visibility = View.GONE
                        }
                    }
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
     * 发送邮箱验证码
     */
    private fun loadSendEmailCode() {
        lifecycleScope.launch {
            val params = hashMapOf<String, String>()
            params["email"] = binding.etEmail.text.toString()
            params["type"] = "1"
            try {
                val bean = YSUserService.service.sendEmailCode(params)

                withContext(Dispatchers.Main) {
                    // Only a 200 reply changes the button to the sent label and grey colour, but
                    // the server message is shown for every reply.
                    if (bean.code == 200) {
                        binding.tvSendCode.text = "已发送"
                        binding.tvSendCode.setTextColor(
                            ContextCompat.getColor(
                                this@YSRegisterActivity,
                                R.color.color8E8F93
                            )
                        )
                    }
                    YSToast.show(bean.msg)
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
     * 注册接口
     */
    private fun loadRegister() {
        // Loading starts before the coroutine, so the reply branch and both catch branches each
        // call stopLoading; a path without it would leave the indicator up.
        YSToast.startLoading(binding.root)
        lifecycleScope.launch {
            val inviteCode = binding.etInvite.text.toString()
            val params = hashMapOf<String, String>()
            params["username"] = binding.etAccount.text.toString()
            params["password"] = binding.etPassword.text.toString()
            // Email and code are always sent, even when the config hid those fields, carrying
            // whatever text the fields hold.
            params["email"] = binding.etEmail.text.toString()
            params["verifyCode"] = binding.etEmailCode.text.toString()
            // The invite code is optional: an empty field leaves the key out of the request rather
            // than sending an empty value.
            if (inviteCode.isNotEmpty()) {
                params["inviteCode"] = inviteCode
            }
            try {
                val bean = YSUserService.service.register(params)

                withContext(Dispatchers.Main) {
                    if (bean.code == 200) {
                        // After this call requests finish, the toast and stopLoading lines below
                        // still run.
                        finishCallbackData(
                            binding.etAccount.text.toString(),
                            binding.etPassword.text.toString()
                        )
                    }
                    YSToast.show(bean.msg)
                    YSToast.stopLoading()
                }

            } catch (e: ConnectException) {
                e.printStackTrace()
                YSToast.show("无法连接到服务器，请联系管理员")
                YSToast.stopLoading()
            } catch (e: Exception) {
                e.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
                YSToast.stopLoading()
            }
        }
    }

    /**
     * 成功注册后返回账号和密码并关闭页面
     */
    fun finishCallbackData(phone: String, password: String) {
        // Returns the credentials under the keys phone and password with RESULT_OK, so the
        // launching screen can read them from its result intent before this screen closes.
        val intent = Intent()
        intent.putExtra("phone", phone)
        intent.putExtra("password", password)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
