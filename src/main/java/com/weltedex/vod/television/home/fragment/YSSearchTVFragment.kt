/*
 * Searches videos by keyword and shows the results in a six-column grid. Each click on the search
 * button attaches the grid, checks the input and calls loadVodList. loadVodList asks YSVodService
 * for one page of 20 rows and submits them to the adapter, which replaces any earlier results.
 * Connection errors and other failures each end in their own toast.
 */
package com.weltedex.vod.television.home.fragment

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.weltedex.vod.databinding.FragmentYsSearchTvBinding
import com.weltedex.vod.fragment.BaseViewModelFragment
import com.weltedex.vod.network.service.YSVodService
import com.weltedex.vod.television.home.adapter.YSTVVodAdapter
import com.weltedex.vod.util.YSToast
import java.net.ConnectException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YSSearchTVFragment : BaseViewModelFragment<FragmentYsSearchTvBinding>() {

    private val _adapter = YSTVVodAdapter()
    /**
     * Nothing here changes this value, so every search asks for page 1.
     */
    private var _pageNum = 1

    override fun buildSetting() {
        super.buildSetting()

        binding.btnSearch.setOnClickListener {
            // A new GridLayoutManager is attached on every click, before the input check, so the
            // grid is set up even when no search runs.
            binding.gridView.layoutManager = GridLayoutManager(context, 6)
            binding.gridView.adapter = _adapter

            if (binding.etSearch.text.isNullOrEmpty()) {
                YSToast.show("请输入关键字搜索")
            } else {
                loadVodList(binding.etSearch.text.toString())
            }
        }
    }

    private fun loadVodList(keyword: String) {
        lifecycleScope.launch {
            try {
                val result = YSVodService.service.getVodList(_pageNum, 20, vodName = keyword)
                withContext(Dispatchers.Main) {
                    _adapter.submitList(result.rows)
                }
            } catch (e: ConnectException) {
                e.printStackTrace()
                YSToast.show("无法连接到服务器，请联系管理员")
            } catch (e: Exception) {
                // Cancelled with the fragment (the row was left while searching): nothing to show.
                if (e is CancellationException) throw e
                e.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
            }
        }
    }

}
