/*
 * Shows the online radio list in a two-column grid filled by paged calls to
 * YSVodService.getTVList, with pull-to-refresh, load-more and a title search. First load, refresh
 * and search all reset _pageNum to 1 and call loadTVData, which replaces the list on page 1 and
 * appends on later pages. Load-more raises _pageNum before loading. A failed request lowers it
 * again, so the same page is asked for next time.
 */
package com.weltedex.vod.phone.tv

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.weltedex.vod.databinding.FragmentYsTvBinding
import com.weltedex.vod.fragment.BaseViewModelFragment
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.network.service.YSVodService
import com.weltedex.vod.phone.home.model.YSTVModel
import com.weltedex.vod.phone.tv.adapter.YSTVItemAdapter
import com.weltedex.vod.util.YSToast
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.net.ConnectException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 网络电台列表
 */
class YSTVFragment: BaseViewModelFragment<FragmentYsTvBinding>() {
    private var _adapter = YSTVItemAdapter()
    /**
     * One-based page index sent with each request; loadTVData also reads it to choose between
     * replacing and appending, so it must be set before every load.
     */
    private var _pageNum = 1

    override fun buildSetting() {
        super.buildSetting()
        QMUIStatusBarHelper.translucent(activity)
        binding.listView.layoutManager = GridLayoutManager(context, 2)
        binding.listView.adapter = _adapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshTVData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request, e.g. after page 1 this asks for page 2, and a failure
                // puts it back to 1.
                _pageNum++
                loadTVData()
            }
        })
        binding.tvSearch.setOnClickListener {
            didSelectSearchButton()
        }
        // The keyboard's search action acts like the search button; returning true consumes it,
        // other actions are left unhandled.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                didSelectSearchButton()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun loadData() {
        super.loadData()
        refreshTVData()
    }

    private fun didSelectSearchButton() {
        // Only a logged-in user can search; otherwise just a toast is shown and the list stays as
        // it is.
        if (YSLoginManager.getUserInfo() == null) {
            YSToast.show("请先登录")
        } else {
            refreshTVData()
        }
    }

    private fun loadTVData() {
        lifecycleScope.launch {
            // The search box is read on every load, so load-more uses whatever text is in it now
            // as the title filter.
            val title = binding.etSearch.text.toString()
            try {
                // Asks for 100 rows per page; the call runs in lifecycleScope, so it is cancelled
                // along with the fragment's lifecycle.
                val response = YSVodService.service.getTVList(_pageNum, 100, title)
                withContext(Dispatchers.Main) {
                    val tvModelList: List<YSTVModel>? = response.rows
                    // A null or empty page leaves the current items unchanged, but both indicators
                    // are still closed below.
                    if (!tvModelList.isNullOrEmpty()) {
                        if (_pageNum == 1) {
                            _adapter.submitList(tvModelList)
                        } else {
                            // Appends after the last item, e.g. 100 items from page 1 put page 2
                            // at positions 100 to 199.
                            _adapter.addAll(_adapter.items.size, tvModelList)
                        }
                    }
                    // Both finish calls run because the same method serves both refresh and
                    // load-more.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
            }
            catch (e: ConnectException) {
                //处理无法连接到服务器异常
                e.printStackTrace()
                YSToast.show("无法连接到服务器，请联系管理员")
                YSToast.stopLoading()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                // Undoes the load-more increment so the next load-more retries the same page; page
                // 1 is never lowered.
                if (_pageNum > 1) _pageNum--
            } catch (e: Exception) {
                //处理一般异常
                e.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
                YSToast.stopLoading()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                if (_pageNum > 1) _pageNum--
            }
        }
    }

    private fun refreshTVData() {
        // Resetting first makes loadTVData replace the list instead of appending to it.
        _pageNum = 1
        loadTVData()
    }

    companion object {
        fun newInstance(): YSTVFragment {
            val args = Bundle()
            val fragment = YSTVFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
