/*
 * Lets the user post short request messages and view their own message list. Setup wires the
 * toolbar, a vertical list with one shared adapter, and a send button that checks the input first.
 * A send that returns code 200 triggers a fresh load, and each load replaces the adapter's whole
 * list. Network calls run in lifecycleScope, so they are cancelled along with the activity.
 */
package com.weltedex.vod.phone.mine.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityYsLeaveMessageBinding
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.phone.mine.adapter.YSLeaveMessageAdapter
import com.weltedex.vod.phone.mine.model.YSMessageModels
import com.weltedex.vod.util.YSToast
import kotlinx.coroutines.launch
import java.net.ConnectException

class YSLeaveMessageActivity : BaseViewModelActivity<ActivityYsLeaveMessageBinding>() {

    private var _adapter = YSLeaveMessageAdapter()
    private fun setStatusBar() {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    private fun setControls() {
        binding.apply {
            toolbar.setNavigationOnClickListener { finish() }
            rvListView.layoutManager = LinearLayoutManager(this@YSLeaveMessageActivity,LinearLayoutManager.VERTICAL,false)
            rvListView.adapter = _adapter

            tvMessage.setOnClickListener {
                // Whitespace-only text passes the empty check; 18 characters is the longest
                // accepted length, and 19 shows a toast.
                if (etMessage.text.isEmpty() ){
                    YSToast.show("请输入求片内容")
                }else if(etMessage.text.toString().length>18){
                    YSToast.show("求片内容过长")
                } else {
                    sendMessage(etMessage.text.toString())
                }
            }
        }
    }
    override fun buildSetting() {
        super.buildSetting()

        setStatusBar()
        setControls()
    }

    override fun loadData() {
        super.loadData()
        loadMessageData()
    }

    /**
     * 发送留言
     */
    private fun sendMessage(message:String) {
        lifecycleScope.launch {
            val user = YSLoginManager.getUserInfo()
            val params = HashMap<String, Any>()
            // With no logged-in user, the request still goes out with -10000 as userId.
            params["userId"] = user?.userId ?: -10000
            params["type"] = "1"
            params["title"] = "求片留言"
            params["remark"] = message
            try {
                val result = YSUserService.service.addMessage(params)
                // Any code other than 200 leaves the list unreloaded and shows nothing.
                if (result.code == 200)
                    loadMessageData()
            }catch (e: ConnectException) {
                e.printStackTrace()
                YSToast.show( "无法连接到服务器，请联系管理员")
            }catch (e:Exception){
                e.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
            }
        }
    }

    public fun loadMessageData() {
        lifecycleScope.launch {
            try {
                val user = YSLoginManager.getUserInfo()
                // Uses the same -10000 fallback as sending, so both calls use one id when nobody
                // is logged in.
                val userId: Int = user?.userId ?: -10000
                // the first parameter keeps its default value
                val result = YSUserService.service.getMessageList(pageNum = 1, pageSize = 100, userId = userId)
                setMessageData(result)
            }catch (e: ConnectException) {
                e.printStackTrace()
                YSToast.show( "无法连接到服务器，请联系管理员")
            }catch (e:Exception){
                e.printStackTrace()
                YSToast.show("网络异常，请稍后重试==")
            }
        }
    }

    private fun setMessageData(model: YSMessageModels){
        // Exactly one of the empty-state view and the list container is visible.
        binding.llNoData.visibility = if(model.rows.isEmpty()) View.VISIBLE else View.GONE
        binding.llList.visibility = if(model.rows.isNotEmpty()) View.VISIBLE else View.GONE
        // Each row is emitted twice in a row and then the list is reversed, so rows [A, B] become
        // [A, A, B, B] and then [B, B, A, A].
        val list = model.rows.flatMap {row -> listOf(row,row)}.reversed()
        // Targets the last index, 3 in that example, or -1 when there are no rows.
        binding.rvListView.scrollToPosition(list.lastIndex)
        _adapter.submitList(list)
    }
}
