/*
 * Shows a one-field dialog that submits the entered text either as a new nickname (type 0) or as
 * an invite code (any other type). The companion show sets callback and type before the dialog is
 * shown, and buildSetting reads type to choose the title, the hint and which request the submit
 * button sends. Each request runs in lifecycleScope through YSUserService. A response code of 200
 * passes the text to callback and closes the dialog, while the server message is toasted either
 * way. Connection failures and other exceptions are caught and shown as toasts.
 */
package com.weltedex.vod.phone.mine.alert

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.weltedex.vod.R
import com.weltedex.vod.databinding.FragmentYsNicknameDialogBinding
import com.weltedex.vod.fragment.BaseViewModelDialogFragment
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.util.YSToast
import java.net.ConnectException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import bravevo.BraveVo

class YSNicknameDialog: BaseViewModelDialogFragment<FragmentYsNicknameDialogBinding>() {

    /**
     * Called with the entered text, and only after the server answers with code 200.
     */
    var callback: ((String) -> Unit)? = null
    /**
     * Only 0 selects the nickname path; every other value sends an invite code, and values other
     * than 1 leave the title and hint empty.
     */
    var type:Int = 0
    override fun buildSetting() {
        binding.ivCancel.setOnClickListener { dismiss() }
        binding.tvSubmit.setOnClickListener {
            // Only an empty field is rejected, so input made only of spaces is still sent.
            if (binding.etNick.text.isNullOrEmpty()) {
                var error = if(type == 0) "昵称" else "激活码"
                YSToast.show("请输入$error")
            }else {
                if(type == 0){
                    this.loadNicknameInfo()
                }else{
                    this.loadBindInviteCode()
                }
            }
        }
        binding.tvTitle.text = when(type) {
            0 -> "请输入昵称"
            1 -> "请输入激活码"
            else -> ""
        }

        binding.etNick.hint = when(type) {
            0 -> "输入要修改的昵称"
            1 -> "输入要修改的激活码"
            else -> ""
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the width is applied again each time the dialog comes back; the
        // !! calls assume the dialog and its window already exist.
        val window = dialog!!.window
        val params = window!!.attributes
        // Width is 90% of the value from BraveVo.kWidth, truncated by toInt, e.g. 1080 gives 972.
        params!!.width = (BraveVo.kWidth(requireContext()) * 0.9).toInt()
        window.attributes = params
        window.setBackgroundDrawableResource(R.drawable.radius_white_d10)
    }

    private fun loadNicknameInfo() {
        lifecycleScope.launch {
            try {
                val map = HashMap<String, String>()
                map["nickName"] = binding.etNick.text.toString()
                val model = YSUserService.service.modifyUserInfo(map)
                withContext(Dispatchers.Main) {
                    // The server message is toasted whether or not the code is 200, so a success
                    // shows it right after dismiss.
                    if (model.code == 200) {
                        // Updates the cached user object in place; if it is null the cache stays
                        // as it was, but callback still fires.
                        val userInfo = YSLoginManager.getUserInfo()
                        userInfo?.nickName = binding.etNick.text.toString()
                        callback?.invoke(binding.etNick.text.toString())
                        dismiss()
                    }
                    YSToast.show(model.msg)
                }
            }catch (e: ConnectException) { // 未连接到服务器
                e.printStackTrace()
                YSToast.show("无法连接到服务器，请联系管理员")
            }catch (ex:Exception){
                ex.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
            }
        }
    }

    private fun loadBindInviteCode(){
        lifecycleScope.launch {
            try {
                var code = binding.etNick.text.toString()
                val response = YSUserService.service.bindInviteCode(code)
                withContext(Dispatchers.Main) {
                    if (response.code == 200) {
                        callback?.invoke(binding.etNick.text.toString())
                        dismiss()
                    }
                    YSToast.show(response.msg)
                }
            }catch (e: ConnectException) { // 未连接到服务器
                e.printStackTrace()
                YSToast.show("无法连接到服务器，请联系管理员")
            }catch (ex:Exception){
                ex.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
            }
        }
    }

    companion object {

        /**
         * The fields are set before show, so buildSetting sees them when the view is built; type
         * defaults to the nickname path.
         */
        fun show(fragmentManager: FragmentManager,type:Int = 0, callback: (String) -> Unit) {
            val fragment = YSNicknameDialog()
            fragment.callback = callback
            fragment.type = type
            fragment.show(fragmentManager, "YSNicknameDialog")
        }
    }
}
