/*
 * Lets the user bind an email address to the account in two steps: request a verification code for
 * the address, then submit the address together with that code. Both steps check the address first
 * and run the request in lifecycleScope, so the work is tied to the fragment's lifecycle. Server
 * messages and connection errors are reported by toast. On a successful bind the cached user's
 * email is updated, the callback receives the address and the dialog closes.
 */
package com.weltedex.vod.phone.mine.alert

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.weltedex.vod.R
import com.weltedex.vod.databinding.FragmentBindEmailDialogBinding
import com.weltedex.vod.fragment.BaseViewModelDialogFragment
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.util.YSToast
import java.net.ConnectException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import bravevo.BraveVo

class YSBindEmailDialog : BaseViewModelDialogFragment<FragmentBindEmailDialogBinding>() {
    companion object {
        fun show(fragmentManager: FragmentManager, callback: (String) -> Unit) {
            val dialog = YSBindEmailDialog()
            // The callback is assigned before show, so it is already in place when any click
            // handler can run.
            dialog.callback = callback
            dialog.show(fragmentManager, "YSBindEmailDialog")
        }
    }

    /**
     * If this is null, a successful bind still updates the cached user and closes the dialog.
     */
    var callback: ((String) -> Unit)? = null

    override fun onStart() {
        super.onStart()
        dialog!!.window!!.apply {
            val layoutParams = attributes.apply {
                // The window takes 90% of BraveVo.kWidth; for example, 1080 becomes 972.
                width = (BraveVo.kWidth(requireContext()) * 0.9).toInt()
            }
            attributes = layoutParams
        }
        dialog!!.window!!.setBackgroundDrawableResource(R.drawable.radius_white_d10)
    }

    override fun buildSetting() {
        super.buildSetting()
        binding.ivCancel.setOnClickListener { dismiss() }
        binding.tvSendCode.setOnClickListener { sendEmailCode() }
        binding.tvSubmit.setOnClickListener { loadBindEmail() }
    }

    private fun sendEmailCode() {
        // An invalid address shows a toast and sends no request.
        if (!BraveVo.isEmailValid(binding.etEmail.text.toString())) {
            YSToast.show("请输入正确的邮箱")
            return
        }
        loadEmailCode()
    }

    private fun loadEmailCode() {
        lifecycleScope.launch {
            val paramsMap = HashMap<String, String>()
            paramsMap["email"] = binding.etEmail.text.toString()
            paramsMap["type"] = "1"
            try {
                val model = YSUserService.service.sendEmailCode(paramsMap)
                withContext(Dispatchers.Main) {
                    // The button changes to the sent label and the grey color only on code 200,
                    // but the server message is shown for any code.
                    if (model.code == 200) {
                        binding.tvSendCode.text = "已发送"
                        binding.tvSendCode.setTextColor(ContextCompat.getColor(requireContext(), R.color.color8E8F93))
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

    private fun loadBindEmail() {
        // The address is checked again on submit because the field can be edited after the code
        // was sent.
        if (!BraveVo.isEmailValid(binding.etEmail.text.toString())) {
            YSToast.show("请输入正确的邮箱")
            return
        }
        // An empty code field stops the submit before any request is made.
        if (binding.etEmailCode.text.isNullOrEmpty()) {
            YSToast.show("请输入邮箱验证码")
            return
        }
        lifecycleScope.launch {
            val paramsMap = HashMap<String, String>()
            paramsMap["email"] = binding.etEmail.text.toString()
            paramsMap["verifyCode"] = binding.etEmailCode.text.toString()
            try {
                // The bind is sent to modifyUserInfo with the email and verifyCode keys.
                val model = YSUserService.service.modifyUserInfo(paramsMap)
                withContext(Dispatchers.Main) {
                    if (model.code == 200) {
                        // If getUserInfo returns null, the cached email is skipped, but the
                        // callback and dismiss still run.
                        YSLoginManager.getUserInfo()?.email = binding.etEmail.text.toString()
                        callback?.invoke(binding.etEmail.text.toString())
                        dismiss()
                    }
                    // The toast is shown after dismiss on success, and on its own when the server
                    // rejects the request, so the dialog stays open for another try.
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
}
