/*
 * Shows one paged ranking list, sorted by orderByColumn, in a RecyclerView inside a refresh
 * layout. Pull-to-refresh resets to page 1, and load-more advances the page. Both go through
 * loadData to loadVodList, which fetches that page from YSVodService in the fragment's lifecycle
 * scope. Page 1 replaces the list and later pages are appended. On failure a toast is shown and
 * the page counter steps back.
 */
package com.weltedex.vod.phone.rank

import android.os.Bundle

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.weltedex.vod.databinding.AdapterRankViewBinding
import com.weltedex.vod.fragment.BaseViewModelFragment
import com.weltedex.vod.network.service.YSVodService
import com.weltedex.vod.phone.rank.adapter.YSRankItemAdapter
import com.weltedex.vod.util.YSToast

import java.net.ConnectException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/***
 * 排行视图
 */
class YSRankViewFragment : BaseViewModelFragment<AdapterRankViewBinding>() {
    val _adapter = YSRankItemAdapter()
    private var _pageNum = 1
    /**
     * This value is sent with every request, so it should be set before the first load.
     */
    var orderByColumn: String = ""

    override fun buildSetting() {
        super.buildSetting()

        binding.vodListView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.vodListView.adapter = _adapter

        binding.refreshLayout.setOnRefreshListener {
            _pageNum = 1
            loadData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request is made, and stepped back if it fails.
            _pageNum += 1
            loadData()
        }
    }

    override fun loadData() {
        super.loadData()

        loadVodList()
    }

    private fun loadVodList() {
        lifecycleScope.launch {
            try {
                val models = YSVodService.service.getVodList(
                    _pageNum, orderByColumn = orderByColumn
                )
                withContext(Dispatchers.Main) {
                    // Example: after a refresh the page is 1, so the rows replace the list. A
                    // load-more to page 3 appends its rows after the items already shown.
                    if (_pageNum == 1) {
                        _adapter.submitList(models.rows)
                    } else {
                        _adapter.addAll(_adapter.items.size, models.rows)
                    }
                    // Both finish calls run whichever gesture started the load, so either
                    // indicator stops.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
            } catch (e: ConnectException) {
                e.printStackTrace()
                YSToast.show("无法连接到服务器，请联系管理员")
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                // This undoes the load-more increment, so the next attempt asks for the same page.
                // Example: a failed request for page 3 sets the counter back to 2, and page 1 is
                // never lowered.
                if (_pageNum > 1) _pageNum--
            } catch (e: Exception) {
                e.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                if (_pageNum > 1) _pageNum--
            }
        }
    }

    companion object {
        fun newInstance(): YSRankViewFragment {
            val fragment = YSRankViewFragment()

            val bundle = Bundle()

            fragment.arguments = bundle

            return fragment
        }
    }
}
