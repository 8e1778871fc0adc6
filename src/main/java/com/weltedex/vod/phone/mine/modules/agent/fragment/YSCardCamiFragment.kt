/*
 * Shows a paged list of card secrets for one orderId and state, loaded from
 * YSUserService.getSecretList into a RecyclerView with pull-to-refresh and load-more. buildSetting
 * creates the adapter and wires both gestures, then loadData fetches the first page. The gestures
 * and the loader share _pageNum: refresh resets it, load-more raises it, and a failed load lowers
 * it again. Each response writes its total into titleTextView, then replaces or extends the list
 * on the main thread.
 */
package com.weltedex.vod.phone.mine.modules.agent.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.weltedex.vod.databinding.FragmentCardCamiBinding
import com.weltedex.vod.fragment.BaseViewModelFragment
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.phone.mine.modules.agent.adapter.YSCardCamiItemAdapter
import com.weltedex.vod.util.YSToast

import java.net.ConnectException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YSCardCamiFragment : BaseViewModelFragment<FragmentCardCamiBinding>() {
    private lateinit var _adapter: YSCardCamiItemAdapter
    /**
     * Only 0 and 1 relabel the title; any other value still loads rows but leaves the title text
     * as it was.
     */
    var state = 0
    /**
     * Read once, when setControl builds the adapter, so a later change does not reach the adapter.
     */
    var type: Int? = null
    var titleTextView: TextView? = null
    var orderId = ""

    companion object {
        fun newInstance(): YSCardCamiFragment {
            val args = Bundle()
            val fragment = YSCardCamiFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun buildSetting() {
        super.buildSetting()
        setControl()
    }

    override fun loadData() {
        super.loadData()
        loadCardCamiList()
    }

    /**
     * One-based page to request next; loadCardCamiList reads it when the request runs.
     */
    private var _pageNum: Int = 1
    private fun setControl() {
        // _adapter is lateinit, so any load that runs before this line throws on first access.
        _adapter = YSCardCamiItemAdapter(type)
        binding.listCamiView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.listCamiView.adapter = _adapter

        binding.refreshLayout.setOnRefreshListener {
            _pageNum = 1
            loadCardCamiList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            _pageNum += 1
            loadCardCamiList()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadCardCamiList() {
        lifecycleScope.launch {
            try {
                // With no logged-in user, -10000 is sent as the user id.
                val userId = YSLoginManager.getUserInfo()?.userId ?: -10000
                val result = YSUserService.service.getSecretList(orderId, userId.toString(), _pageNum, state = state)
                // The count is result.total from the server, not the number of rows shown so far.
                if (state == 0) {
                    titleTextView?.text = "未使用（${result.total}）"
                }else if (state == 1) {
                    titleTextView?.text = "已使用（${result.total}）"
                }
                withContext(Dispatchers.Main) {
                    // With pages 1 and 2 shown, a refresh resets to 1 and this replacement drops
                    // the page 2 rows.
                    if (_pageNum == 1) {
                        _adapter.submitList(result.rows)
                    } else {
                        // Appends after the last current item, so pages stay in request order.
                        _adapter.addAll(_adapter.items.size, result.rows)
                    }
                    binding.refreshLayout.finishRefresh() // 结束刷新
                    binding.refreshLayout.finishLoadMore() // 加载完成
                }
            } catch (e: ConnectException) {
                // ConnectException is caught before the general Exception case, so it gets its own
                // message.
                e.printStackTrace()
                // The failed page is asked for again by the next load-more.
                if (_pageNum > 1) _pageNum--
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                YSToast.show("无法连接到服务器，请联系管理员")
            } catch (e: Exception) {
                // Cancelled with the fragment (its screen was left): its binding is gone.
                if (e is CancellationException) throw e
                e.printStackTrace()
                // Same rollback as above; for example, a failed page 3 returns _pageNum to 2.
                if (_pageNum > 1) _pageNum--
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                YSToast.show("网络异常，请稍后重试")
            }
        }
    }

}
