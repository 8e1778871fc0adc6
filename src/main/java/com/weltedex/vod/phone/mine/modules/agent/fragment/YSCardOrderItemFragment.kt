/*
 * Shows a paged, pull-to-refresh list of card orders filtered by the host-set state and type, and
 * lets the user confirm receipt of an order. buildSetting wires the adapter, the refresh and
 * load-more listeners and the buy-card button, and loadData then fetches the first page.
 * loadCardOrderList shares _pageNum with those listeners: page 1 replaces the list and toggles the
 * empty view, later pages append, and a failed later page steps the counter back. Confirming an
 * order posts a state change and, on code 200, reloads from page 1.
 */
package com.weltedex.vod.phone.mine.modules.agent.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltedex.vod.databinding.FragmentCardOrderItemBinding
import com.weltedex.vod.fragment.BaseViewModelFragment
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.phone.mine.modules.agent.YSSelectCardActivity
import com.weltedex.vod.phone.mine.modules.agent.adapter.YSCardOrderItemAdapter
import com.weltedex.vod.util.YSToast
import java.net.ConnectException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YSCardOrderItemFragment : BaseViewModelFragment<FragmentCardOrderItemBinding>() {
    private lateinit var _adapter: YSCardOrderItemAdapter
    /**
     * Sent as the filter on every list request and also picks the title: only 2, 3 and 4 get a
     * counted label, and any other value, null included, blanks it.
     */
    var state: Int? = null
    /**
     * One-based page index, set to 1 by pull-to-refresh and after a confirmed order, and raised by
     * one for each load-more.
     */
    private var _pageNum = 1

    /**
     * Label outside this fragment's layout that gets the counted title; while null the title is
     * computed but not shown.
     */
    var titleTextView: TextView? = null
    var type: Int? = null

    companion object {
        /**
         * The bundle stays empty, so state, type and titleTextView are the only configuration and
         * are read afresh on each load.
         */
        fun newInstance(): YSCardOrderItemFragment {
            val bundle = Bundle()
            val fragment = YSCardOrderItemFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun buildSetting() {
        super.buildSetting()
        setControl()
    }

    private fun setControl() {
        _adapter =
            YSCardOrderItemAdapter(
                activity?.supportFragmentManager,
                clickItemCallBack =
                    { model ->
                        val id = model?.id ?: ""
                        confirmOrder(id)
                    },
            )
        binding.listOrderView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.listOrderView.adapter = _adapter

        binding.refreshLayout.setOnRefreshListener {
            _pageNum = 1
            loadCardOrderList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            _pageNum += 1
            loadCardOrderList()
        }

        binding.clBuyCard.setOnClickListener {
            startActivity(Intent(context, YSSelectCardActivity::class.java))
        }
    }

    override fun loadData() {
        super.loadData()
        loadCardOrderList()
    }

    private fun loadCardOrderList() {
        lifecycleScope.launch {
            try {
                // Without a logged-in user the request goes out with the fixed id -10000.
                val userId = YSLoginManager.getUserInfo()?.userId ?: -10000
                val response =
                    YSUserService.service.getCardOrderList(
                        userId,
                        _pageNum,
                        state = state,
                        type = type,
                    )
                // For example, state 3 with a total of 12 yields the state-3 label followed by
                // "(12)".
                val title =
                    when (state) {
                        2 -> "待发货(${response.total})"
                        3 -> "待收货(${response.total})"
                        4 -> "已完成(${response.total})"
                        else -> ""
                    }
                titleTextView?.text = title

                withContext(Dispatchers.Main) {
                    if (_pageNum == 1) {
                        // A null or empty first page shows the no-data view; later pages never
                        // touch it, so an empty appended page leaves the list as it was.
                        binding.clNoData.visibility = if (response.rows?.isNotEmpty() == true) View.GONE else View.VISIBLE
                        _adapter.submitList(response.rows)
                    } else {
                        // Inserting at the current item count appends the new rows after those
                        // already shown.
                        _adapter.addAll(_adapter.items.size, response.rows)
                    }
                    // Both indicators are stopped whichever gesture started the load, so neither
                    // keeps spinning.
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
                if (_pageNum > 1) _pageNum--
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                YSToast.show("网络异常，请稍后重试")
            }
        }
    }

    /**
     * Moves the order to state 4, the same value that selects the completed title in
     * loadCardOrderList.
     */
    private fun confirmOrder(id: String) {
        lifecycleScope.launch {
            try {
                val param = HashMap<String, Any>()
                param["id"] = id
                param["state"] = 4
                val response = YSUserService.service.changeCardOrder(param)
                withContext(Dispatchers.Main) {
                    if (response.code == 200) {
                        // Resetting the page makes the reload replace the list rather than append
                        // page N again.
                        _pageNum = 1
                        loadCardOrderList()
                        YSToast.show("收货成功,请刷新已完成页面")
                    } else {
                        YSToast.show(response.msg)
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
