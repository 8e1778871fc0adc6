/*
 * Shows a one-button confirmation dialog after a card purchase. Callers open it through the
 * companion show, the base class calls buildSetting to wire the button, and onResume resizes the
 * window on every resume.
 */
package com.weltedex.vod.phone.mine.alert

import androidx.fragment.app.FragmentManager
import com.weltedex.vod.R
import com.weltedex.vod.databinding.FragmentBuyCardSuccessDialogBinding
import com.weltedex.vod.fragment.BaseViewModelDialogFragment
import bravevo.BraveVo

class YSBuyCardSuccessDialog: BaseViewModelDialogFragment<FragmentBuyCardSuccessDialogBinding>() {

    companion object {
        fun show(fragmentManager: FragmentManager) {
            val dialog = YSBuyCardSuccessDialog()
            dialog.show(fragmentManager, "YSBuyCardSuccessDialog")
        }
    }

    override fun buildSetting() {
        super.buildSetting()
        binding.tvConfirm.setOnClickListener {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()

        val window = dialog!!.window
        val layoutParams = window!!.attributes
        // Width is 84% of the value from BraveVo.kWidth, truncated by toInt; 1080 gives 907.
        layoutParams.width = (BraveVo.kWidth(requireContext()) * 0.84).toInt()
        window.attributes = layoutParams
        window.setBackgroundDrawableResource(R.drawable.radius_white_d15)
    }
}
