/*
 * Shows a dialog with the rights title and description taken from a YSAgentRightsModel, plus a
 * confirm button that closes it. The companion show builds the dialog around the model and adds it
 * to the given FragmentManager. onCreateView makes the window background transparent, buildSetting
 * fills the texts and wires the button, and onResume resizes the window on every resume.
 */
package com.weltedex.vod.phone.mine.alert

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.weltedex.vod.databinding.FragmentAgentEquityDialogBinding
import com.weltedex.vod.fragment.BaseViewModelDialogFragment
import com.weltedex.vod.phone.mine.model.YSAgentRightsModel
import bravevo.BraveVo

class YSAgentEquityDialog(private val model: YSAgentRightsModel? = null) : BaseViewModelDialogFragment<FragmentAgentEquityDialogBinding>() {
    companion object {
        fun show(fragmentManager: FragmentManager, model: YSAgentRightsModel?) {
            val dialog = YSAgentEquityDialog(model)
            dialog.show(fragmentManager, "YSAgentEquityDialog")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Alpha 00 makes the window background fully transparent.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00FFFFFF")))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun buildSetting() {
        // A null model sets both texts to null, so the dialog still opens.
        binding.tvTitle.text = model?.rightsTitle
        binding.tvContent.text = model?.rightsDesc
        binding.tvConfirm.setOnClickListener { dismiss() }
    }

    override fun onResume() {
        super.onResume()
        dialog!!.window!!.apply {
            // The width is 76% of BraveVo.kWidth, truncated by toInt: a result of 1080 gives
            // 820.8, stored as 820.
            val layoutParams = attributes.apply { width = (BraveVo.kWidth(requireContext()) * 0.76).toInt() }
            attributes = layoutParams
        }
    }
}
