/*
 * Setup makes the status bar light and lets the toolbar's back button close the screen. Loading
 * then fetches the protocol for the intent's key in a coroutine bound to the activity's lifecycle.
 * A 200 reply fills the title and the web view; any other code shows the server's message. A
 * refused connection and every other exception each get their own toast.
 */
package com.weltedex.vod.phone.mine.modules.protocol

import androidx.lifecycle.lifecycleScope
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityYsProtocolBinding
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.util.YSToast
import java.net.ConnectException
import kotlinx.coroutines.launch

/**
 * Shows the text stored under the "protocolCacheKey" extra: its name as the title and its
 * content (HTML or plain text) in the web view.
 */
class YSProtocolActivity : BaseViewModelActivity<ActivityYsProtocolBinding>() {

    override fun buildSetting() {
        super.buildSetting()
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun loadData() {
        super.loadData()
        // Without the extra no request is made and the screen stays empty.
        val cacheKey = intent.getStringExtra("protocolCacheKey") ?: return
        lifecycleScope.launch {
            try {
                val model = YSUserService.service.getProtocol(cacheKey)
                if (model.code == 200) {
                    binding.tvToolbarTitle.text = model.data.name
                    // With no base URL, relative links or resources in the content have nothing to
                    // resolve against.
                    binding.protocolView.loadDataWithBaseURL(null, model.data.content, "text/html", "utf-8", null)
                } else {
                    YSToast.show(model.msg)
                }
            } catch (ex: ConnectException) {
                ex.printStackTrace()
                YSToast.show("无法连接到服务器，请联系管理员")
            } catch (ex: Exception) {
                ex.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
            }
        }
    }
}
