/*
 * Shows the current user's collected videos as a paged list with pull-to-refresh, load-more and a
 * multi-select delete mode. Refresh sets the page counter to 1 and load-more raises it before
 * calling loadCollectList, which fetches that page and then replaces or extends both
 * _collectModels and the adapter. An edit toggle shows the bottom bar and lets rows be marked
 * through their isSelect flags. Delete sends the marked ids and, when the service reports success,
 * reloads from the first page, so _pageNum and _collectModels are shared by every load and delete.
 */
package com.weltedex.vod.phone.mine.activity

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityYsHistoryBinding
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.network.service.YSVodService
import com.weltedex.vod.phone.home.model.YSHistoryModel
import com.weltedex.vod.phone.mine.adapter.YSHistoryAdapter
import com.weltedex.vod.util.YSToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YSCollectActivity : BaseViewModelActivity<ActivityYsHistoryBinding>() {

    /**
     * Rows of all loaded pages; the selection state lives in each model's isSelect flag rather
     * than in the adapter.
     */
    var _collectModels: List<YSHistoryModel> = emptyList()
    var _adapter: YSHistoryAdapter = YSHistoryAdapter(false)
    /**
     * One-based page to fetch next; load-more raises it before the request is made.
     */
    var _pageNum: Int = 1

    override fun buildSetting() {
        super.buildSetting()
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setOnClick()

        binding.run {
            tvToolbarTitle.text = "我的收藏"
            toolbar.setNavigationOnClickListener {
                finish()
            }
            // The delete bar stays hidden until edit mode is switched on.
            clBottom.isVisible = false
            historyListView.layoutManager = LinearLayoutManager(this@YSCollectActivity)
            historyListView.adapter = _adapter
            refreshLayout.run {
                setOnRefreshListener {
                    _pageNum = 1
                    loadCollectList()
                }
                setOnLoadMoreListener {
                    _pageNum++
                    loadCollectList()
                }
            }
        }
    }

    private fun setOnClick() {
        binding.run {
            tvEdit.setOnClickListener {
                tvEdit.isSelected = !tvEdit.isSelected
                clBottom.isVisible = tvEdit.isSelected
                _adapter.notifyDataSetChanged()
                _adapter.isEdit = tvEdit.isSelected
                if (tvEdit.isSelected) {
                    tvEdit.text = "取消"
                } else {
                    tvEdit.text = "编辑"
                    // Leaving edit mode clears every mark and the select-all state, so edit mode
                    // always starts with nothing selected.
                    _collectModels.forEach {
                        it.isSelect = false
                    }
                    tvSelectAll.isSelected = false
                }
            }
            tvSelectAll.setOnClickListener {
                // Select-all flips its own state and copies it onto every loaded row, including
                // rows from earlier pages.
                tvSelectAll.isSelected = !tvSelectAll.isSelected
                _collectModels.forEach {
                    it.isSelect = tvSelectAll.isSelected
                }
                _adapter.notifyDataSetChanged()
            }
            tvDelete.setOnClickListener {
                // Marked ids are joined with commas, e.g. rows "a" and "c" give "a,c"; with
                // nothing marked the result is empty and only the toast is shown.
                val ids = _collectModels.filter {
                    it.isSelect
                }.joinToString(",") { it.id }
                if (ids.isEmpty()) {
                    YSToast.show("请选择要删除的内容")
                } else {
                    deleteCollect(ids)
                }
            }
        }
    }

    override fun loadData() {
        super.loadData()
        loadCollectList()
    }

    fun loadCollectList() {
        lifecycleScope.launch {
            try {
                // Each fetch adds one page of up to 20 rows to _collectModels (page 1 starts it over),
                // so select-all and delete act on the rows of every loaded page.
                val rows = YSVodService.service.getCollectList(
                    pageNum = _pageNum,
                    pageSize = 20,
                    userId = YSLoginManager.getUserInfo()?.userId
                ).rows
                // Example: page 1 returns 20 rows, then page 2 returns 5, so the list grows to 25.
                _collectModels = if (_pageNum == 1) rows else _collectModels + rows
                withContext(Dispatchers.Main) {
                    if (_pageNum == 1) {
                        // Page 1 replaces the adapter contents, while later pages append only the
                        // new rows after the current items.
                        _adapter.submitList(_collectModels)
                    } else {
                        _adapter.addAll(_adapter.items.size, rows)
                    }
                    // Both indicators are stopped because the code does not track whether a
                    // refresh or a load-more started this fetch.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
                // A failed load-more gives its page back, so the next one asks for it again.
                if (_pageNum > 1) _pageNum--
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        }
    }

    private fun deleteCollect(ids: String) {
        lifecycleScope.launch {
            try {
                val model = YSVodService.service.deleteCollectVideos(
                    ids
                )
                withContext(Dispatchers.Main) {
                    // The service message is shown whether or not the delete succeeded.
                    YSToast.show(model.msg)
                    if (model.code == 200) {
                        // A successful delete reloads from page 1, so only the first page is shown
                        // again afterwards.
                        _pageNum = 1
                        loadCollectList()
                    }
                }
            } catch (e: Exception) {
                // A failed delete leaves the list unchanged and says so.
                YSToast.show("网络异常，请稍后重试")
            }
        }
    }
}
