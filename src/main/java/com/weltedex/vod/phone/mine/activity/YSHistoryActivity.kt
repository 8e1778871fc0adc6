/*
 * Lists the user's viewing history in pages of 20 with pull-to-refresh and load-more, and lets the
 * user select rows and delete them. Each load fetches the page in pageNum, then either replaces or
 * extends historyModels and the adapter. An edit toggle shows the bottom bar, where select-all and
 * delete act on the rows in historyModels. A successful delete resets to page 1 and reloads.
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
import java.net.ConnectException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YSHistoryActivity : BaseViewModelActivity<ActivityYsHistoryBinding>() {

    private val adapter = YSHistoryAdapter()
    /**
     * Holds the rows of every loaded page, so select-all and delete act on all of them.
     */
    private var historyModels = listOf<YSHistoryModel>()
    /**
     * Page to fetch next, counting from 1. It is reset to 1 on refresh and after a delete, raised
     * on load-more, and lowered again when a load-more fails.
     */
    private var pageNum: Int = 1

    override fun buildSetting() {
        super.buildSetting()

        setOnClick()

        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        binding.apply {
            toolbar.setNavigationOnClickListener { finish() }

            clBottom.isVisible = false

            historyListView.layoutManager = LinearLayoutManager(this@YSHistoryActivity)
            historyListView.adapter = adapter

            refreshLayout.setOnRefreshListener {
                pageNum = 1
                loadHistoryList()
            }
            refreshLayout.setOnLoadMoreListener {
                pageNum++
                loadHistoryList()
            }
        }
    }

    private fun setOnClick() {
        binding.apply {
            // 编辑
            tvEdit.setOnClickListener {
                // The selected state of the edit button is the edit-mode flag, and it drives the
                // bottom bar, the adapter and the button text.
                tvEdit.isSelected = !tvEdit.isSelected

                clBottom.isVisible = tvEdit.isSelected

                adapter.notifyDataSetChanged()
                adapter.isEdit = tvEdit.isSelected

                if (tvEdit.isSelected) {
                    tvEdit.text = "取消"
                } else {
                    tvEdit.text = "编辑"
                    // Leaving edit mode clears every row's selection and the select-all state, so
                    // nothing stays marked for a later delete.
                    historyModels.forEach {
                        it.isSelect = false
                    }
                    tvSelectAll.isSelected = false
                }
            }

            // 全选
            tvSelectAll.setOnClickListener {
                // Select-all copies its own new state onto every loaded row, not only onto the
                // rows on screen.
                tvSelectAll.isSelected = !tvSelectAll.isSelected

                historyModels.forEach {
                    it.isSelect = tvSelectAll.isSelected
                }
                adapter.notifyDataSetChanged()
            }

            // 删除
            tvDelete.setOnClickListener {
                val deleteHistoryModels = historyModels.filter { it.isSelect }
                // Selected ids are sent as one comma-joined string, for example ids "7" and "9"
                // give "7,9". With nothing selected the string is empty and a toast is shown
                // instead of a request.
                val deleteIds = deleteHistoryModels.joinToString(",") { it.id }
                if (deleteIds.isNullOrEmpty()) {
                    YSToast.show("请选择要删除的内容")
                } else {
                    deleteHistory(deleteIds)
                }
            }
        }
    }

    override fun loadData() {
        super.loadData()
        loadHistoryList()
    }

    fun loadHistoryList() {
        lifecycleScope.launch {
            try {
                // Asks the service for page pageNum with 20 rows, passing the user id, or null
                // when there is no user info.
                val visitList = YSVodService.service.getVisitList(pageNum, 20, YSLoginManager.getUserInfo()?.userId)

                // Page 1 replaces the list and later pages are appended, so after loading page 3
                // it holds up to 60 rows.
                historyModels = if (pageNum == 1) visitList.rows.orEmpty() else historyModels + visitList.rows

                withContext(Dispatchers.Main) {
                    // Page 1 replaces the adapter's list. Other pages append only the new rows
                    // after the adapter's current last item.
                    if (pageNum == 1) {
                        adapter.submitList(historyModels)
                    } else {
                        adapter.addAll(adapter.items.size, visitList.rows)
                    }

                    binding.apply {
                        // Both indicators are stopped because the same load serves both refresh
                        // and load-more.
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
                // A failed load-more gives its page back, so the next one asks for it again.
                if (pageNum > 1) pageNum--
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        }
    }

    private fun deleteHistory(deleteIds: String) {
        lifecycleScope.launch {
            try {
                val result = YSVodService.service.deleteHistVideos(deleteIds)

                withContext(Dispatchers.Main) {
                    YSToast.show(result.msg)
                    // Only code 200 triggers a reload from page 1 and sets isLoadHistory on the
                    // user info. Otherwise the toast with the server message is the only result.
                    if (result.code == 200) {
                        pageNum = 1
                        YSLoginManager.getUserInfo()?.isLoadHistory = true
                        loadHistoryList()
                    }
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

}
