package com.weltedex.vod.phone.home.details.alert

import com.weltedex.vod.databinding.AlertVodInfoBinding
import com.weltedex.vod.fragment.BaseViewModelBottomDialogFragment
import com.weltedex.vod.phone.home.model.YSVodModel
import bravevo.BraveVo

/**
 * The model is fixed at construction, and both texts are read from it each time buildSetting runs.
 */
class YSVodInfoAlert(private val vodModel: YSVodModel) : BaseViewModelBottomDialogFragment<AlertVodInfoBinding>() {


    override fun buildSetting() {
        super.buildSetting()
        binding.tvTitle.text = vodModel.vodName
        // The title is shown as given; the description is passed through BraveVo.formatText first.
        binding.tvInfo.text = BraveVo.formatText(vodModel.vodContent)
        // The cancel icon only dismisses the dialog and reports nothing back.
        binding.ivCancel.setOnClickListener {
            dismiss()
        }
    }

}
