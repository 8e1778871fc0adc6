/*
 * Lets the logged-in user save a real name and an Alipay account through the user-info service.
 * setControls prefills both fields from the user object held by YSLoginManager and blocks
 * submission while either field is empty. loadAlipayInfo then sends both values. On code 200 it
 * copies them into that user object and opens YSOpenAlipayDialog; on any other code it shows the
 * server's message.
 */
package com.weltedex.vod.phone.mine.activity

import androidx.lifecycle.lifecycleScope
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityYsAlipayBinding
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.phone.mine.alert.YSOpenAlipayDialog
import com.weltedex.vod.util.YSToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 支付宝账户
 */
class YSAlipayActivity : BaseViewModelActivity<ActivityYsAlipayBinding>() {

    private fun setStatusBar() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    private fun setControls() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.tvSubmit.setOnClickListener {
            // Only an empty field is rejected, so whitespace alone still passes, unlike the
            // prefill, which skips blank stored values.
            if (binding.etAccount.text.isNullOrEmpty()) {
                YSToast.show("请输入账号")
                return@setOnClickListener
            }
            if (binding.etName.text.isNullOrEmpty()) {
                YSToast.show("请输入姓名")
                return@setOnClickListener
            }
            loadAlipayInfo()
        }
        // Only non-blank stored values are filled in, so an empty field keeps its hint.
        YSLoginManager.getUserInfo()?.let { user ->
            if (!user.realName.isNullOrBlank()) {
                binding.etName.setText(user.realName)
            }
            if (!user.zfbPhone.isNullOrBlank()) {
                binding.etAccount.setText(user.zfbPhone)
            }
        }
    }

    override fun buildSetting() {
        super.buildSetting()
        setStatusBar()
        setControls()
    }

    private fun loadAlipayInfo() {
        lifecycleScope.launch {
            try {
                // These keys match the user fields that are updated locally on success.
                val params = HashMap<String, String>()
                params["realName"] = binding.etName.text.toString()
                params["zfbPhone"] = binding.etAccount.text.toString()
                val model = YSUserService.service.modifyUserInfo(params)
                withContext(Dispatchers.Main) {
                    if (model.code == 200) {
                        // Mirrors the saved values into the user object that setControls reads for
                        // its prefill.
                        YSLoginManager.getUserInfo()?.realName = binding.etName.text.toString()
                        YSLoginManager.getUserInfo()?.zfbPhone = binding.etAccount.text.toString()
                        YSOpenAlipayDialog.show(supportFragmentManager)
                    } else YSToast.show(model.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A failed request leaves the stored user values unchanged and only shows this
                // toast.
                YSToast.show("网络异常，请稍后重试")
            }
        }
    }

}
