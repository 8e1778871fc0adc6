/*
 * Shows a paged, searchable list of users with pull-to-refresh and load-more. buildSetting sets up
 * the status bar, listeners and adapter, and loadData makes the first request. Searching, clearing
 * the search box, confirming the filter and pulling to refresh all reset _pageNum to 1 before
 * calling loadUserList, while load-more increments it first. loadUserList sends the current
 * keywords, time range and user level to YSUserService, then either replaces or extends the
 * adapter's list. On failure it shows a toast and steps the page counter back, so the next
 * load-more asks for the same page again.
 */
package com.weltedex.vod.phone.mine.activity

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityYsuserBinding
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.phone.mine.adapter.YSUserAdapter
import com.weltedex.vod.phone.mine.alert.YSUserScreenTimeAlert
import com.weltedex.vod.phone.mine.model.YSUserInfoModel
import com.weltedex.vod.phone.mine.model.YSUserModel
import com.weltedex.vod.util.YSToast
import java.net.ConnectException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YSUserActivity : BaseViewModelActivity<ActivityYsuserBinding>() {
    // 查询关键词
    private var _keywords : String? = null
    // 查询用户类型
    var _userLevel : String? = null
    // 适配器
    var _adapter = YSUserAdapter()
    // 页码
    var _pageNum = 1
    // 查询开始时间
    var _startTime = ""
    // 查询结束时间
    var _endTime = ""
    private var _userModels : List<YSUserInfoModel> = emptyList()

    // MARK: Private
    // 设置状态栏
    private fun setStatusBar() {
        // 状态栏透明化
        QMUIStatusBarHelper.translucent(this)
        // 设置状态栏文字颜色
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }
    // MARK: 控制与监听
    // 设置控制与监听
    private fun setControlListen() {
        _userModels = listOf(
            YSUserInfoModel(),
            YSUserInfoModel()
        )

        // 返回
        binding.toolbar.setNavigationOnClickListener { finish() }

        // 查询用户
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting does not read the query, because onQueryTextChange has already stored the
            // latest text in _keywords.
            override fun onQueryTextSubmit(query: String?): Boolean {
                _pageNum = 1
                loadUserList()
                return true
            }

            // Every keystroke updates _keywords, but only null or empty text triggers a reload, so
            // clearing the box brings back the unfiltered list without a submit.
            override fun onQueryTextChange(newText: String?): Boolean {
                _keywords = newText
                if (newText.isNullOrEmpty()) {
                    _pageNum = 1
                    loadUserList()
                }
                return true
            }
        })

        // 筛选
        binding.tvScreenBtn.setOnClickListener {
            // When the user confirms, the callback copies the chosen range and user level into
            // fields that every later loadUserList call sends.
            val alert = YSUserScreenTimeAlert(this)
            alert.show(supportFragmentManager, null)
            alert.confirmCallback = {
                // 开始时间
                _startTime = alert.startTime
                // 结束时间
                _endTime = alert.endTime
                // 用户类型
                _userLevel = alert.userLevel
                binding.tvScreenTitle.text = "$_startTime - $_endTime"
                // 按新条件从第一页重新加载
                _pageNum = 1
                loadUserList()
            }
        }

        // MARK: 列表
        // 设置适配器
        binding.listView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.listView.adapter = _adapter
        // 设置下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            _pageNum = 1
            loadUserList()
        }
        // 设置上拉加载
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is incremented before loading; if page 3 fails, the catch blocks put
            // _pageNum back to 2, so the next pull asks for page 3 again.
            _pageNum++
            loadUserList()
        }
    }
    // MARK: Rewrite
    override fun buildSetting() {
        // Listeners and the adapter are attached here, and loadData starts with _pageNum at its
        // initial value of 1.
        super.buildSetting()
        setStatusBar()
        setControlListen()
    }

    override fun loadData() {
        super.loadData()
        loadUserList()
    }
    // MARK: FUNC
    // 加载数据
    fun loadUserList() {
        // The request runs in lifecycleScope, so it is cancelled along with the activity.
        lifecycleScope.launch {
            var result : YSUserModel
            // The page this request asks for: a refresh or search may reset _pageNum meanwhile.
            val pageNum = _pageNum
            try {
                result = YSUserService.service.getUserList(
                    YSLoginManager.getUserInfo()?.userId.toString(),
                    _startTime,
                    _endTime,
                    pageNum,
                    userLevel = _userLevel,
                    keywords = _keywords
                )
                // 切换主线程
                withContext(Dispatchers.Main) {
                    // The check uses the captured page rather than _pageNum. Page 1 replaces the
                    // whole list; a later page is appended at the end, so with 20 items already
                    // shown, page 2's rows start at index 20.
                    if (pageNum == 1) {
                        _adapter.submitList(result.rows)
                    } else {
                        _adapter.addAll(_adapter.items.size, result.rows)
                    }

                    // 停止刷新/加载
                    binding.refreshLayout.finishRefresh()
                    // Both indicators are stopped whichever gesture started the load, because only
                    // one of them is active.
                    binding.refreshLayout.finishLoadMore()
                }
            } catch (e : ConnectException) {
                // A connection failure gets its own message; every other exception falls through
                // to the generic branch below.
                e.printStackTrace()
                YSToast.show("无法连接到服务器，请联系管理员")
                // A failed load-more gives its page back, so the next one asks for it again.
                if (_pageNum > 1) _pageNum--
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            } catch (e : Exception) {
                e.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
                // This is the same rollback as above; page 1 is never decremented, so the counter
                // stays at 1 or more.
                if (_pageNum > 1) _pageNum--
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        }
    }

}
