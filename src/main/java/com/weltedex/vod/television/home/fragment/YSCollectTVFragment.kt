/*
 * Shows the logged-in user's collected videos in a six-column grid. buildSetting attaches the
 * adapter and grid layout, then loadData launches a coroutine that checks login, fetches 20
 * collected rows and hands them to the adapter as YSVodModel items.
 */
package com.weltedex.vod.television.home.fragment

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.weltedex.vod.databinding.FragmentYsCollectTvBinding
import com.weltedex.vod.fragment.BaseViewModelFragment
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.network.service.YSVodService
import com.weltedex.vod.phone.home.model.YSVodModel
import com.weltedex.vod.television.home.adapter.YSTVVodAdapter
import com.weltedex.vod.util.YSToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YSCollectTVFragment : BaseViewModelFragment<FragmentYsCollectTvBinding>() {
    private val _adapter = YSTVVodAdapter()

    /**
     * Page sent to getCollectList; nothing here changes it, so page 1 is always requested and the
     * submit branch runs.
     */
    private var _pageNum = 1
    override fun buildSetting() {
        super.buildSetting()
        binding.gridView.adapter = _adapter
        binding.gridView.layoutManager = GridLayoutManager(context, 6)
    }

    override fun loadData() {
        super.loadData()
        loadCollectList()
    }

    private fun loadCollectList(){
        // lifecycleScope cancels this request when the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            if(YSLoginManager.getUserInfo() == null){
                YSToast.show("请先登录")
                return@launch
            }
            val models = YSVodService.service.getCollectList(_pageNum, 20, YSLoginManager.getUserInfo()?.userId)
            withContext(Dispatchers.Main){
                if(_pageNum == 1){
                    // Keeps only name, picture and id from each row.
                    _adapter.submitList(models.rows.map { YSVodModel(vodName = it.vodName, vodPic = it.vodPic, vodId = it.vodId) })
                }
            }
        }
    }

}
