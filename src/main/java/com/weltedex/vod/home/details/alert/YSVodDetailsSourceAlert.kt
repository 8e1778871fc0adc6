/*
 * Bottom sheet that shows the source groups in a vertical list. It gives the adapter currentIndex,
 * onItemClick and a callback that dismisses the sheet.
 */
package com.weltedex.vod.home.details.alert

import androidx.recyclerview.widget.LinearLayoutManager
import com.weltedex.vod.databinding.AlertYsVodSourceBinding
import com.weltedex.vod.fragment.BaseViewModelBottomDialogFragment
import com.weltedex.vod.phone.home.details.adapter.YSVodDetailsSourceAdapter
import com.weltedex.vod.phone.home.model.YSVodModel.YSVodUrlModel

class YSVodDetailsSourceAlert(private val currentIndex: Int, private val onItemClick: (List<YSVodUrlModel>?, Int) -> Unit): BaseViewModelBottomDialogFragment<AlertYsVodSourceBinding>() {

    /**
     * Set this before the view is created, because buildSetting submits it only once and later
     * reassignments are not shown.
     */
    var listData: List<List<YSVodUrlModel>> = emptyList()

    override fun buildSetting() {
        super.buildSetting()
        val adapter = YSVodDetailsSourceAdapter(currentIndex, onItemClick) {
            dismiss()
        }
        binding.listView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.listView.adapter = adapter
        adapter.submitList(listData)
    }
}
