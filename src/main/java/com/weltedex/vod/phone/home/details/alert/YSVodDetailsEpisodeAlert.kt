/*
 * Bottom dialog that shows episode entries in a two-column grid and closes after reporting the
 * tapped entry and its index to the caller.
 */
package com.weltedex.vod.phone.home.details.alert

import androidx.recyclerview.widget.GridLayoutManager
import com.weltedex.vod.databinding.AlertYsVodEpisodeBinding
import com.weltedex.vod.fragment.BaseViewModelBottomDialogFragment
import com.weltedex.vod.phone.home.details.adapter.YSVodDetailsEpisodeAdapter
import com.weltedex.vod.phone.home.model.YSVodModel

class YSVodDetailsEpisodeAlert(private val onItemClick: ((item : YSVodModel.YSVodUrlModel?,pos:Int) -> Unit)) : BaseViewModelBottomDialogFragment<AlertYsVodEpisodeBinding>() {
    /**
     * Assign listData before the views are built; buildSetting submits it once, so a later
     * reassignment is not shown.
     */
    var listData : List<YSVodModel.YSVodUrlModel> = listOf()


    override fun buildSetting() {
        super.buildSetting()
        val adapter = YSVodDetailsEpisodeAdapter { item,index ->
            onItemClick(item,index)
            dismiss()
        }
        binding.listView.layoutManager = GridLayoutManager(context,2)
        binding.listView.adapter = adapter
        adapter.submitList(listData)
    }

}
