/*
 * Shows a six-column grid of TV list entries for a logged-in user, fetched when the base fragment
 * calls loadData. buildSetting attaches the adapter and grid layout to the binding's grid view,
 * and loadTVDataList runs the request in the fragment's lifecycle scope. Depending on _pageNum,
 * the results either replace the adapter list or are appended to it.
 */
package com.weltedex.vod.television.home.fragment

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.weltedex.vod.databinding.FragmentYsCollectTvBinding
import com.weltedex.vod.fragment.BaseViewModelFragment
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.network.service.YSVodService
import com.weltedex.vod.television.home.adapter.YSTVLiveAdapter
import com.weltedex.vod.util.YSToast
import java.net.ConnectException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YSTelevisionTVFragment : BaseViewModelFragment<FragmentYsCollectTvBinding>() {
    private val _adapter = YSTVLiveAdapter()

    /**
     * One-based page index sent to the service; 1 makes the response replace the list, and any
     * higher value appends to it.
     */
    private var _pageNum = 1


    override fun buildSetting() {
        super.buildSetting()

        binding.gridView.adapter = _adapter
        binding.gridView.layoutManager = GridLayoutManager(context, 6)
    }

    override fun loadData() {
        super.loadData()
        loadTVDataList()
    }

    private fun loadTVDataList() {
        lifecycleScope.launch {
            // Without user info no request is made; only a toast is shown and the grid keeps its
            // current contents.
            if (YSLoginManager.getUserInfo() == null) {
                YSToast.show("请先登录")
                return@launch
            }
            try {
                val response = YSVodService.service.getTVList(_pageNum, 200)
                withContext(Dispatchers.Main) {
                    if (_pageNum == 1) {
                        _adapter.submitList(response.rows)
                    } else {
                        // Inserting at items.size keeps earlier pages in order; with 200 items
                        // present, page 2 lands at indexes 200 to 399.
                        _adapter.addAll(_adapter.items.size, response.rows)
                    }
                }
            } catch (e: ConnectException) { e.printStackTrace()
                // Connection failures get their own message; this catch has to stay before the
                // general Exception catch, which would otherwise take them.
                YSToast.show("无法连接到服务器，请联系管理员")
            } catch (e: Exception) {
                e.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
            }
        }
    }
}
