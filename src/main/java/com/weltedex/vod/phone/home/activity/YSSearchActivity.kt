/*
 * Search screen for videos that shows saved search history, a six-item suggestion grid and a
 * ten-item hot list until a search runs, then shows paged results in a list. handleSearch resets
 * to page 1, calls loadSearchVod and moves the keyword to the front of a history list. That list
 * is stored as a JSON array string under the "search_record" key. Pull-to-refresh and load-more
 * call loadSearchVod again and share _pageNum, which is stepped back when a later page fails.
 * Results build up in _models.
 */
package com.weltedex.vod.phone.home.activity

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityYsSearchBinding
import com.weltedex.vod.network.service.YSVodService
import com.weltedex.vod.phone.home.adapter.YSSearchHotAdapter
import com.weltedex.vod.phone.home.adapter.YSSearchRecordAdapter
import com.weltedex.vod.phone.home.adapter.YSSearchSuggestAdapter
import com.weltedex.vod.phone.home.adapter.YSVodSearchAdapter
import com.weltedex.vod.phone.home.model.YSVodModel
import com.weltedex.vod.util.YSCacheUtil
import com.weltedex.vod.util.YSToast
import java.net.ConnectException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException

class YSSearchActivity : BaseViewModelActivity<ActivityYsSearchBinding>() {
    private var _adapter: YSVodSearchAdapter = YSVodSearchAdapter()

    /**
     * Page number for the next loadSearchVod call. It is set to 1 by a new search or a refresh,
     * raised by load-more, and lowered again if that page fails.
     */
    private var _pageNum = 1

    /**
     * All rows loaded so far for the current query. Page 1 replaces the list and later pages
     * append to it.
     */
    private var _models: List<YSVodModel> = listOf()

    /**
     * Tapping a record only fills the search field; the search still has to be started by the
     * keyboard action or the search icon.
     */
    private var _recordAdapter: YSSearchRecordAdapter = YSSearchRecordAdapter() {
        binding.etSearch.setText(it)
    }

    private var _suggestAdapter: YSSearchSuggestAdapter = YSSearchSuggestAdapter() {
        binding.etSearch.setText(it)
    }

    private var _hotAdapter: YSSearchHotAdapter = YSSearchHotAdapter()

    override fun buildSetting() {
        super.buildSetting()
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        binding.apply {
            // Results stay hidden until a search returns rows; loadSearchVod then swaps this view
            // with searchScrollView.
            listView.visibility = View.GONE

            ivBack.setOnClickListener { finish() }

            etSearch.requestFocus()
            // Only the keyboard's search action is consumed; returning false for other actions
            // keeps their default handling.
            etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    handleSearch()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

            ivSearch.setOnClickListener { handleSearch() }
            // Removes the stored history, not just the visible section.
            ivDelete.setOnClickListener {
                llRecord.visibility = View.GONE
                YSCacheUtil.getMmkv().remove("search_record")
            }

            listView.layoutManager = LinearLayoutManager(this@YSSearchActivity, LinearLayoutManager.VERTICAL, false)
            listView.adapter = _adapter

            val flexboxLayoutManager = FlexboxLayoutManager(this@YSSearchActivity)
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            flexboxLayoutManager.alignItems = AlignItems.FLEX_START
            rvRecordView.layoutManager = flexboxLayoutManager
            rvRecordView.adapter = _recordAdapter

            rvSearchView.layoutManager = GridLayoutManager(this@YSSearchActivity, 2)
            rvSearchView.adapter = _suggestAdapter

            rvHotView.layoutManager = LinearLayoutManager(this@YSSearchActivity)
            rvHotView.adapter = _hotAdapter

            // This is null when nothing is stored or the stored JSON fails to parse; both cases
            // hide the history section, just like an empty array.
            val list = getRecordArray()?.toList()
            if (list.isNullOrEmpty()) {
                llRecord.visibility = View.GONE
            } else {
                llRecord.visibility = View.VISIBLE
                _recordAdapter.submitList(list)
            }

            refreshLayout.setOnRefreshListener {
                _pageNum = 1
                // Refresh and load-more reread the current field text rather than the keyword that
                // was last searched.
                loadSearchVod(binding.etSearch.text.toString())
            }

            refreshLayout.setOnLoadMoreListener {
                _pageNum++
                loadSearchVod(binding.etSearch.text.toString())
            }
        }
    }

    private fun handleSearch() {
        // Only empty text is rejected; text made only of spaces is still searched.
        if (binding.etSearch.text.isEmpty()) {
            YSToast.show("请输入影片名")
            return
        }
        _adapter.searchStr = binding.etSearch.text.toString()
        _pageNum = 1
        loadSearchVod(binding.etSearch.text.toString())
        saveSearchRecord(binding.etSearch.text.toString())
    }

    private fun saveSearchRecord(keyword: String) {
        var recordMutableList = getRecordArray()?.toMutableList() ?: mutableListOf()

        // An existing keyword is moved to the front rather than duplicated, so [b, a, c] plus a
        // gives [a, b, c]. A new keyword is added at the front and the list is cut to 10, which
        // drops the oldest entry.
        if (recordMutableList.contains(keyword)) {
            recordMutableList.remove(keyword)
            recordMutableList.add(0, keyword)
        } else {
            recordMutableList.add(0, keyword)
            // Keep only the 10 most recent records
            if (recordMutableList.size > 10) {
                recordMutableList = recordMutableList.take(10).toMutableList()
            }
        }
        updateSearchRecord(recordMutableList)
    }

    private fun updateSearchRecord(recordList: List<String>) {
        // The list is stored as a JSON array string, the same form that getRecordArray parses
        // back.
        val value = JSONArray(recordList).toString()
        YSCacheUtil.getMmkv().encode("search_record", value)
        binding.llRecord.visibility = View.VISIBLE
        _recordAdapter.submitList(recordList)
    }

    private fun getRecordArray(): Array<String>? {
        var recordArray: Array<String>? = null
        YSCacheUtil.getMmkv().decodeString("search_record")?.let {
            try {
                val array = JSONArray(it)
                val records = Array(array.length()) { "" }
                for (i in 0 until array.length()) {
                    records[i] = array.getString(i)
                }
                recordArray = records
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return recordArray
    }

    override fun loadData() {
        super.loadData()
        // These are two separate coroutines, one for the hot list (true) and one for suggestions,
        // so either can fail without affecting the other.
        loadSuggestOrHotVod(true)
        loadSuggestOrHotVod()
    }

    private fun loadSearchVod(keyword: String) {
        YSToast.startLoading(binding.root)
        lifecycleScope.launch {
            try {
                // The request runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed.
                val models = YSVodService.service.getSearchVodList(_pageNum, vodName = keyword)
                withContext(Dispatchers.Main) {
                    finishLoading()
                    // For example, page 1 with 0 rows shows a hint and empties the list, while
                    // page 2 with 5 rows after 20 gives 25.
                    _models = if (_pageNum == 1) {
                        if (models.rows.isEmpty()) {
                            YSToast.show("换个关键词试试吧")
                        }
                        models.rows
                    } else {
                        _models + models.rows
                    }
                    _adapter.submitList(_models)
                    val empty = _models.isEmpty()
                    binding.listView.visibility = if (empty) View.GONE else View.VISIBLE
                    // When there are no results, the scroll view with history, suggestions and hot
                    // items comes back.
                    binding.searchScrollView.visibility = if (empty) View.VISIBLE else View.GONE
                }
            } catch (e: ConnectException) {
                e.printStackTrace()
                YSToast.show("无法连接到服务器，请联系管理员")
                finishLoading()
                // This undoes the load-more increment so that a retry asks for the same page; the
                // check keeps the page from dropping below 1.
                if (_pageNum > 1) _pageNum--
            } catch (e: Exception) {
                e.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
                finishLoading()
                if (_pageNum > 1) _pageNum--
            }
        }
    }

    /**
     * Both the refresh and load-more states are ended, because either one may have started this
     * load.
     */
    private fun finishLoading() {
        YSToast.stopLoading()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    private fun loadSuggestOrHotVod(isHot: Boolean = false) {
        lifecycleScope.launch {
            try {
                if (isHot) {
                    // The hot list is 10 items ordered by vodHits; suggestions are 6 items in the
                    // service's default order.
                    val models = YSVodService.service.getVodList(pageSize = 10, orderByColumn = "vodHits")
                    withContext(Dispatchers.Main) {
                        _hotAdapter.submitList(models.rows)
                    }
                } else {
                    val models = YSVodService.service.getVodList(pageSize = 6)
                    withContext(Dispatchers.Main) {
                        _suggestAdapter.submitList(models.rows)
                    }
                }
            } catch (e: ConnectException) {
                e.printStackTrace()
                YSToast.show("无法连接到服务器，请联系管理员")
                // No loading indicator is started for these requests, so this call can also
                // dismiss one started by loadSearchVod.
                YSToast.stopLoading()
            } catch (e: Exception) {
                e.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
                YSToast.stopLoading()
            }
        }
    }

}
