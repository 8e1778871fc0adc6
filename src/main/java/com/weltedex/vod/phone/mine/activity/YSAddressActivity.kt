/*
 * Shows the logged-in user's addresses as a paged list that can be refreshed or extended. When
 * opened with "isOrderActivity", it also lets the user pick one address to send back to the
 * caller. buildSetting wires the toolbar, list, refresh layout and add button, and loadData then
 * fetches page one. The _pageNum counter is shared by every path: refresh and a successful add or
 * edit reset it to 1, and load-more raises it. Each fetch uses that counter to choose whether to
 * replace the list or append to it.
 */
package com.weltedex.vod.phone.mine.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityYsAddressBinding
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.phone.mine.adapter.YSAddressAdapter
import com.weltedex.vod.util.YSToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YSAddressActivity : BaseViewModelActivity<ActivityYsAddressBinding>() {

    /**
     * Set from the launching intent in setControls; while false, tapping an address does nothing.
     */
    private var _isOrderActivity = false
    private var _pageNum = 1
    /**
     * When choosing an address for an order, a tap sends the item back as JSON under
     * "addressItemJson" and closes the screen.
     */
    private val _adapter = YSAddressAdapter { item ->
        if (_isOrderActivity) {
            val intent = Intent()
            intent.putExtra("addressItemJson", JSON.toJSONString(item))
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun setStatusBar() {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    private fun setControls() {
        _isOrderActivity = intent.getBooleanExtra("isOrderActivity", false)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.listView.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )
        binding.listView.adapter = _adapter
        binding.refreshLayout.setOnRefreshListener {
            _pageNum = 1
            loadAddressList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Raised before the fetch so loadAddressList asks for the next page; for example,
            // after page 1 is shown, load-more requests page 2.
            _pageNum++
            loadAddressList()
        }
        binding.addButton.setOnClickListener {
            val intent = Intent(this@YSAddressActivity, YSEditAddressActivity::class.java)
            intent.putExtra("isAdd", true)
            // onActivityResult matches this request code and reloads from page 1 when the result
            // is RESULT_OK.
            startActivityForResult(intent, 10010)
        }
    }

    override fun buildSetting() {
        super.buildSetting()
        setStatusBar()
        setControls()
    }

    override fun loadData() {
        super.loadData()
        loadAddressList()
    }

    private fun loadAddressList() {
        lifecycleScope.launch {
            // The page asked for decides replace or append, even if the counter moved meanwhile.
            val pageNum = _pageNum
            try {
                val model = YSUserService.service.getAddressList(
                    YSLoginManager
                        .getUserInfo()
                        ?.userId
                        .toString(),
                    pageNum
                )
                withContext(Dispatchers.Main) {
                    // Page 1 replaces everything shown, and any later page is appended at the
                    // current end of the adapter's list.
                    if (pageNum == 1) {
                        _adapter.submitList(model.rows)
                    } else {
                        _adapter.addAll(_adapter.items.size, model.rows)
                    }
                    // Visibility follows the adapter's whole list, not just this page, so an empty
                    // later page leaves the list visible.
                    binding.clNoAddress.visibility = if (_adapter.items.isEmpty()) View.VISIBLE else View.GONE
                    binding.listView.visibility = if (_adapter.items.isNotEmpty()) View.VISIBLE else View.GONE
                    // Both finish calls run on every outcome, so whichever indicator started this
                    // load stops spinning.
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

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10010 is the request code used by the add button
        if ((requestCode == 10010 || requestCode == YSAddressAdapter.REQUEST_CODE_EDIT_ADDRESS) && resultCode == RESULT_OK) {
            // Reload from the first page so the saved address shows up.
            _pageNum = 1
            loadAddressList()
        }
    }
}
