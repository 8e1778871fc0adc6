/*
 * Shows the videos of one type in a six-column grid and loads them from YSVodService 30 at a time.
 * loadData starts the first load. A pull to refresh sets the page back to 1 and replaces the list,
 * while a load more raises the page and appends. _pageNum is shared by those listeners and
 * loadVodList, which reads it again when the reply arrives to decide whether to replace or append.
 */
package com.weltedex.vod.television.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.weltedex.vod.databinding.FragmentYsClassifyTvBinding
import com.weltedex.vod.fragment.BaseViewModelFragment
import com.weltedex.vod.network.service.YSVodService
import com.weltedex.vod.phone.home.model.YSVodTypeModel
import com.weltedex.vod.television.home.adapter.YSTVVodAdapter
import com.weltedex.vod.util.YSToast

import java.net.ConnectException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YSClassifyTVFragment(typeModel: YSVodTypeModel? = null) : BaseViewModelFragment<FragmentYsClassifyTvBinding>() {

    init {
        // Kept in the arguments, so a fragment the system re-creates (with no model) loads the same type.
        arguments = Bundle().apply { putString("typeId", typeModel?.typeId) }
    }

    private val _adapter = YSTVVodAdapter()
    /**
     * Page of the next request, counted from 1; only a refresh resets it, and a failed load more
     * lowers it.
     */
    private var _pageNum = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):  View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun buildSetting() {
        super.buildSetting()

        binding.apply {
            val layoutManager = GridLayoutManager(context, 6)
            gridView.layoutManager = layoutManager
            gridView.adapter = _adapter

            tvLoad.setOnClickListener {
                // The tvLoad button goes through the refresh layout's load more, so it takes the
                // same path as a swipe: the listener below raises the page and loads.
                refreshLayout.autoLoadMore()
            }

            refreshLayout.apply {
                setOnRefreshListener {
                    _pageNum = 1
                    loadVodList()
                }
                setOnLoadMoreListener {
                    _pageNum++
                    loadVodList()
                }
            }
        }
    }

    override fun loadData() {
        super.loadData()
        loadVodList()
    }

    private fun loadVodList() {
        lifecycleScope.launch {
            try {
                // 30 is the page size, so page 3 asks for the items after the first 60.
                val response = YSVodService.service.getVodList(_pageNum, 30, arguments?.getString("typeId"))
                withContext(Dispatchers.Main) {
                    // Both indicators are closed because this one function answers a refresh and a
                    // load more alike.
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                    // Page 1 replaces the list so that a refresh drops the old rows; later pages
                    // are appended at the current end.
                    if (_pageNum == 1){
                        _adapter.submitList(response.rows)
                    }else{
                        _adapter.addAll(_adapter.items.size,response.rows)
                    }
                }
            } catch (e: ConnectException) {
                // For example, if page 3 fails, _pageNum goes back to 2 and the next load more
                // asks for 3 again; a failed page 1 stays at 1.
                e.printStackTrace()
                // A failed load more gives back its page, so the next one asks for it again.
                if (_pageNum > 1) _pageNum--
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
                YSToast.show("无法连接到服务器，请联系管理员")
            } catch (e: Exception) {
                // Cancelled with the fragment (the row was left while loading): its binding is gone.
                if (e is CancellationException) throw e
                e.printStackTrace()
                if (_pageNum > 1) _pageNum--
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
                YSToast.show("网络异常，请稍后重试")
            }
        }
    }

}
