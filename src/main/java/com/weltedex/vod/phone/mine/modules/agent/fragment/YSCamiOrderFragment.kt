/*
 * Shows card orders as a paged list with pull-to-refresh and load-more. Both gestures, and the
 * first loadData, go through loadCardOrderList, which reads the shared _pageNum. Page 1 replaces
 * the adapter's rows and sets the empty view. Later pages are appended to the end. On a failed
 * request the page number is stepped back, and both refresh indicators are stopped.
 */
package com.weltedex.vod.phone.mine.modules.agent.fragment

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltedex.vod.databinding.FragmentCamiOrderBinding
import com.weltedex.vod.fragment.BaseViewModelFragment
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.phone.mine.modules.agent.YSSelectCardActivity
import com.weltedex.vod.phone.mine.modules.agent.adapter.YSCamiOrderAdapter
import com.weltedex.vod.util.YSToast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.ConnectException

/**
 * 卡密订单
 */
class YSCamiOrderFragment : BaseViewModelFragment<FragmentCamiOrderBinding>() {
    /**
     * Holds the page the next request asks for. The value 1 means the result replaces the list
     * instead of extending it.
     */
    var _pageNum = 1
    var _adapter = YSCamiOrderAdapter()


    /**
     * 监听设置
     */
    private fun setControl() {
        binding.listView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.listView.adapter = _adapter
        // 下拉
        binding.refreshLayout.setOnRefreshListener {
            _pageNum = 1
            loadCardOrderList()
        }
        // 上拉
        binding.refreshLayout.setOnLoadMoreListener {
            // The page number is raised before the request. With 2 pages shown, load-more asks for
            // page 3.
            _pageNum++
            loadCardOrderList()
        }

        binding.clBuyCard.setOnClickListener {
            startActivity(Intent(context, YSSelectCardActivity::class.java))
        }
    }


    override fun buildSetting() {
        super.buildSetting()
        setControl()
    }

    override fun loadData() {
        super.loadData()
        loadCardOrderList()
    }

    /**
     * 加载数据
     */
    private fun loadCardOrderList() {
        lifecycleScope.launch {
            try {
                // 获取用户Id
                val userId = YSLoginManager.getUserInfo()?.userId ?: -10000

                // 页大小用接口默认值
                val result = YSUserService.service.getCardOrderList(userId, _pageNum, state = 1, type = 0)

                withContext(Dispatchers.Main) {
                    // 处理数据
                    if (_pageNum == 1) {
                        // The empty view is only decided on page 1. An empty later page leaves it
                        // as it was.
                        binding.clNoData.visibility = if (result.rows.isNullOrEmpty()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        _adapter.submitList(result.rows)
                    } else {
                        // Inserting at items.size appends the new page after the rows already
                        // shown.
                        _adapter.addAll(_adapter.items.size, result.rows)
                    }
                    // Both indicators are stopped because this one loader serves both
                    // pull-to-refresh and load-more.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
            } catch (e: ConnectException) {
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
                // For example, if loading page 3 fails, _pageNum goes back to 2, so the next
                // load-more asks for page 3 again. A failed page 1 keeps _pageNum at 1.
                if (_pageNum > 1) _pageNum--
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                YSToast.show("网络异常，请稍后重试")
            }
        }
    }
}
