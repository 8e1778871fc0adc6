/*
 * Shows a strip of short-play categories above a three-column grid of videos, which can be
 * filtered by a search box. Picking a category, pulling to refresh, loading more and submitting a
 * search all set the shared page counter and then call one of two loaders. The category loader or
 * the search loader fetches one page for the selected category and either replaces or extends the
 * grid. Both loaders close the refresh and load-more indicators, and both roll the page counter
 * back when a request fails.
 */
package com.weltedex.vod.phone.shortplay

import android.os.Bundle
import android.util.Log
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.weltedex.vod.databinding.FragmentShortPlayBinding
import com.weltedex.vod.fragment.BaseViewModelFragment
import com.weltedex.vod.network.service.YSVodService
import com.weltedex.vod.phone.home.adapter.YSVodTypeItemAdapter
import com.weltedex.vod.phone.shortplay.adapter.YSShortPlayModel
import com.weltedex.vod.phone.shortplay.adapter.YSShortPlayTypeAdapter
import com.weltedex.vod.util.YSToast
import java.net.ConnectException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YSShortPlayFragment : BaseViewModelFragment<FragmentShortPlayBinding>() {
    companion object {
        /**
         * The fragment is built with an empty argument bundle, so it needs no input from the
         * caller.
         */
        fun newInstance(): YSShortPlayFragment {
            val args = Bundle()

            val fragment = YSShortPlayFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The same grid adapter holds both category results and search results, so each loader's
     * page-1 response replaces whatever the other one showed.
     */
    val _adapter = YSVodTypeItemAdapter()
    private var shortPlayArr = listOf(
        YSShortPlayModel(true, "selector_short_play_0"),
        YSShortPlayModel(false, "selector_short_play_1", "122"),
        YSShortPlayModel(false, "selector_short_play_2", "123"),
        YSShortPlayModel(false, "selector_short_play_3", "124"),
        YSShortPlayModel(false, "selector_short_play_4", "125"),
    )
    /**
     * The currently selected category. Its typeId is sent with both category and search requests,
     * so searches stay within the chosen category.
     */
    private var selectModel: YSShortPlayModel = shortPlayArr.first()
    /**
     * When a category is tapped, every flag is cleared before the tapped entry is set, which
     * leaves exactly one selected. The page is reset to 1 so the next response replaces the grid.
     * This always reloads the category list, even when the search box has text.
     */
    private val shortPlayAdapter = YSShortPlayTypeAdapter { index, model ->
        shortPlayArr.forEach {
            it.isSelect = false
        }
        shortPlayArr[index].isSelect = true
        selectModel = model
        _pageNum = 1
        binding.reShortType.smoothScrollToPosition(index)
        loadVodData()
    }
    /**
     * The 1-based page cursor shared by both loaders. Page 1 replaces the grid, and any higher
     * page is appended to it.
     */
    var _pageNum = 1

    /**
     * The initial load always uses the category request, whatever is in the search box.
     */
    override fun loadData() {
        super.loadData()
        loadVodData()
    }

    override fun buildSetting() {
        super.buildSetting()
        QMUIStatusBarHelper.translucent(activity)
        // The category strip scrolls horizontally. The selection callback scrolls it to bring the
        // tapped entry into view.
        binding.reShortType.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.reShortType.adapter = shortPlayAdapter
        shortPlayAdapter.submitList(shortPlayArr)
        binding.listView.layoutManager = GridLayoutManager(context, 3)
        binding.listView.adapter = _adapter

        // A pull-to-refresh restarts at page 1 and repeats whichever query the search box
        // currently implies.
        binding.refreshLayout.setOnRefreshListener {
            _pageNum = 1
            if (binding.etSearch.text.isNullOrBlank()) {
                loadVodData()
            } else {
                loadSearchVod(binding.etSearch.text.toString())
            }

        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Incremented before the request, so the loader fetches the next page (a failed load
            // steps it back). The search box decides whether to continue the category list or the
            // search results.
            _pageNum++
            if (binding.etSearch.text.isNullOrBlank()) {
                loadVodData()
            } else {
                loadSearchVod(binding.etSearch.text.toString())
            }
        }
        // Returning true consumes only the search action, and every other editor action is passed
        // on. A blank box falls back to the category list and starts the loading overlay here,
        // because loadVodData does not start one itself, while loadSearchVod does.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//判断是否是“SEARCH”键
                if (binding.etSearch.text.isNullOrBlank()) {
                    _pageNum = 1
                    YSToast.startLoading(binding.root)
                    loadVodData()
                } else {
                    _pageNum = 1
                    loadSearchVod(binding.etSearch.text.toString())
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun loadSubTypeData() {
        lifecycleScope.launch {
            try {
                val result = YSVodService.service.getVodTypeList("121")
                result?.rows?.apply {
                    Log.d("TAG", "loadSubTypeData: 短剧数据${first().typeId}")
                }
            } catch (e: ConnectException) {
                e.printStackTrace()
                YSToast.show("无法连接到服务器，请联系管理员")
            } catch (e: Exception) {
                e.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
            }
        }

    }

    /**
     * Requests pages of 21 items, which fill seven rows of the three-column grid. For example,
     * with _pageNum at 3 the rows are appended at index items.size. Both indicators are finished
     * because the loader cannot tell whether a refresh or a load-more triggered it.
     */
    private fun loadVodData() {
        lifecycleScope.launch {
            try {
                val data =
                        YSVodService.service.getVodList(
                                _pageNum,
                                pageSize = 21,
                                typeId1 = "121",
                                typeId = selectModel.typeId
                        )
                withContext(Dispatchers.Main) {
                    if (_pageNum == 1) {
                        _adapter.submitList(data.rows)
                    } else {
                        _adapter.addAll(_adapter.items.size, data.rows)
                    }
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    YSToast.stopLoading()
                }
            } catch (e: ConnectException) {
                e.printStackTrace()
                YSToast.show("无法连接到服务器，请联系管理员")
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                YSToast.stopLoading()
                // The counter only steps back above page 1. A failed page-2 load returns it to 1,
                // so the next load-more asks for page 2 again.
                if (_pageNum > 1) _pageNum--
            } catch (e: Exception) {
                e.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                YSToast.stopLoading()
                if (_pageNum > 1) _pageNum--
            }
        }

    }

    /**
     * Unlike the category loader, this one starts the loading overlay itself before launching the
     * request.
     */
    private fun loadSearchVod(keyword: String) {
        YSToast.startLoading(binding.root)
        lifecycleScope.launch {
            try {
                val data = YSVodService.service
                        .getSearchVodList(
                                _pageNum,
                                21,
                                vodName = keyword,
                                typeId = selectModel.typeId, typeId1 = "121"
                        )
                withContext(Dispatchers.Main) {
                    YSToast.stopLoading()
                    if (_pageNum == 1) {
                        // An empty first page shows a hint to try another keyword, and the list is
                        // still submitted so that the old results are cleared.
                        if (data.rows.isEmpty()) {
                            YSToast.show("换个关键词试试吧")
                        }
                        _adapter.submitList(data.rows)
                    } else {
                        _adapter.addAll(_adapter.items.size, data.rows)
                    }
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
            } catch (e: ConnectException) {
                e.printStackTrace()
                YSToast.show("无法连接到服务器，请联系管理员")
                YSToast.stopLoading()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                // This uses the same rollback as the category loader, so a failed search page is
                // retried on the next load-more.
                if (_pageNum > 1) _pageNum--
            } catch (e: Exception) {
                e.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
                YSToast.stopLoading()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                if (_pageNum > 1) _pageNum--
            }
        }

    }

}
