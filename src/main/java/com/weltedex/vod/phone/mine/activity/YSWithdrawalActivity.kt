/*
 * Lets the user ask to withdraw part of their account balance. Setup runs through buildSetting,
 * which sets the status bar and then wires the controls. The balance label is filled from
 * YSLoginManager at setup and again whenever the manager calls userListener. That listener is
 * registered in setControls and removed in onDestroy. Submitting checks the typed amount against
 * the balance, then loadApplyWithdrawal posts it in lifecycleScope behind a loading indicator and
 * shows the server's message.
 */
package com.weltedex.vod.phone.mine.activity

import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.lifecycleScope
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityYswithdrawalBinding
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.phone.mine.model.YSUserInfoModel
import com.weltedex.vod.util.YSToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YSWithdrawalActivity : BaseViewModelActivity<ActivityYswithdrawalBinding>() {
    // Removed again when the screen is destroyed, so the manager does not keep it.
    private val userListener: (YSUserInfoModel?) -> Unit = { user ->
        binding.tvAmountNumber.text = "当前余额${YSLoginManager.getUserInfo()?.balance}元,"
    }

    private fun setStatusBar() {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    private fun setControls() {
        binding.tvAmountNumber.text = "当前余额${YSLoginManager.getUserInfo()?.balance}元,"
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.tvSubmit.setOnClickListener {
            val inputText = binding.etAmount.text.toString()
            // Checks run in order: empty text, then unparsable text, then an amount above the
            // balance. Only input that passes all three is sent. With balance 50, input "60" gets
            // the over-balance toast and "5a" gets the format toast.
            val money = inputText.toDoubleOrNull()
            if (inputText.isEmpty()) {
                YSToast.show("请填写提现金额")
            } else if (money == null) {
                YSToast.show("提现金额格式不正确")
            } else if (money > YSLoginManager.getUserInfo()?.balance?.toDouble() ?: 0.0) {
                YSToast.show("提现金额超出当前余额")
            } else {
                loadApplyWithdrawal()
            }
        }
        binding.tvWithdrawal.setOnClickListener {
            binding.etAmount.setText(YSLoginManager.getUserInfo()?.balance.toString())
        }
        YSLoginManager.addListener(userListener)
    }


    override fun buildSetting() {
        super.buildSetting()
        setStatusBar()
        setControls()
    }

    override fun onDestroy() {
        YSLoginManager.removeListener(userListener)
        super.onDestroy()
    }


    private fun loadApplyWithdrawal() {
        YSToast.startLoading(binding.root)
        lifecycleScope.launch {
            try {
                val map = HashMap<String, String>()
                map["memo"] = "安卓用户_版本号:${getAppVersion(this@YSWithdrawalActivity)}_申请提现"
                // The amount is read from the field again when the request is built, rather than
                // reusing the parsed value.
                map["money"] = binding.etAmount.text.toString()
                map["userId"] = YSLoginManager.getUserInfo()?.userId.toString()
                val model = YSUserService.service.applyCashRecord(map)
                withContext(Dispatchers.Main) {
                    // Only code 200 refreshes the user info through the login manager; the server
                    // message is shown for any code, and the loading indicator is stopped on both
                    // this path and the exception path.
                    if (model.code == 200) {
                        YSLoginManager.loadUpdateUserInfo(this@YSWithdrawalActivity)
                    }
                    YSToast.stopLoading()
                    YSToast.show(model.msg)
                }
            } catch (e: Exception) {
                YSToast.show("提现异常")
                YSToast.stopLoading()
            }
        }
    }


    /**
     * Returns the package's versionName, or null when the lookup throws NameNotFoundException; the
     * memo then carries null.
     */
    private fun getAppVersion(context: Context): String? {

        var version: String? = null

        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            version = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return version
    }

}
