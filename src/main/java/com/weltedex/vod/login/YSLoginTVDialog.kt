/*
 * A login dialog that cannot be cancelled sends the entered account and password to the user
 * service and, on success, chains into a user-info fetch before closing. A non-empty token is
 * cached before loadUserInfo starts. loadUserInfo hands the user to YSLoginManager, which notifies
 * its listeners, and then dismisses. Both requests run in lifecycleScope, so they end with the
 * dialog's lifecycle.
 */
package com.weltedex.vod.login

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import com.weltedex.vod.databinding.FragmentDialogLoginTvBinding
import com.weltedex.vod.fragment.BaseViewModelDialogFragment
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.util.YSCacheUtil
import com.weltedex.vod.util.YSToast

import java.net.ConnectException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import bravevo.BraveVo

class YSLoginTVDialog : BaseViewModelDialogFragment<FragmentDialogLoginTvBinding>() {

    companion object {
        fun show(fragmentManager: FragmentManager) {
            val dialog = YSLoginTVDialog()
            dialog.show(fragmentManager, "YSLoginTVDialog")
        }
    }

    override fun buildSetting() {
        // Back press and outside touches cannot close the dialog. Only the cancel button or the
        // dismiss in loadUserInfo close it.
        this.isCancelable = false
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            loadLogin(binding.etAccount.text.toString(), binding.etPassword.text.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        val params = dialog!!.window!!.attributes
        // Width is 90% of BraveVo.kWidth, e.g. 1920 gives 1728. It is set again on every resume.
        params.width = (BraveVo.kWidth(requireContext()) * 0.9).toInt()
        dialog!!.window!!.attributes = params
    }

    private fun loadLogin(userName: String, password: String) {
        YSToast.startLoading(binding.root)
        lifecycleScope.launch {
            try {
                val map = HashMap<String, String>()
                map["username"] = userName
                map["password"] = password
                val loginModel = YSUserService.service.login(map)
                // For a null or empty token there is no user-info fetch and no dismiss. The server
                // message below is still shown and the dialog stays open.
                if (!loginModel.token.isNullOrEmpty()) {
                    // 保存token
                    YSCacheUtil.setToken(loginModel.token)
                    // This launches a separate coroutine and returns at once, so the toast below
                    // can appear before the user info arrives.
                    loadUserInfo()
                }
                withContext(Dispatchers.Main) {
                    YSToast.stopLoading()
                    YSToast.show(loginModel.msg)
                }
            } catch (e: ConnectException) {
                e.printStackTrace()
                YSToast.stopLoading()
                YSToast.show("无法连接到服务器，请联系管理员")
            } catch (e: Exception) {
                // Cancelled with the dialog (closed while logging in): nothing to show.
                if (e is CancellationException) throw e
                e.printStackTrace()
                YSToast.stopLoading()
                YSToast.show("网络异常，请稍后重试")
            }
        }
    }

    fun loadUserInfo() {
        lifecycleScope.launch {
            try {
                val result = YSUserService.service.getUserInfo()
                // A null user is not passed on, so YSLoginManager keeps its current user and the
                // token saved by loadLogin stays. The dialog is still dismissed.
                if (result.user != null) {
                    YSLoginManager.updateUserInfo(result.user)
                }
                withContext(Dispatchers.Main) {
                    dismiss()
                }
            } catch (e: ConnectException) {
                e.printStackTrace()
                YSToast.show("无法连接到服务器，请联系管理员")
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                e.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
            }
        }
    }
}
