/*
 * Shows a modal dialog whose only action, the confirm text, closes it. The companion show helper
 * creates a fresh instance each time and adds it under a fixed tag. Width and background are
 * applied in onResume, once the dialog window exists.
 */
package com.weltedex.vod.phone.mine.alert

import androidx.fragment.app.FragmentManager
import com.weltedex.vod.R
import com.weltedex.vod.databinding.FragmentOpenAlipayDialogBinding
import com.weltedex.vod.fragment.BaseViewModelDialogFragment
import bravevo.BraveVo

class YSOpenAlipayDialog : BaseViewModelDialogFragment<FragmentOpenAlipayDialogBinding>() {
    companion object{
        fun show(fragmentManager: FragmentManager) {
            val alert = YSOpenAlipayDialog()
            alert.show(fragmentManager, "YSOpenAlipayDialog")
        }
    }
    override fun buildSetting() {
        super.buildSetting()
        binding.tvConfirm.setOnClickListener{
            this.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Width is 84% of the value BraveVo.kWidth returns for this context, truncated by toInt:
        // 1080 gives 907. The edited attributes are assigned back to the window so the new width
        // is applied.
        dialog!!.window!!.attributes.apply {
            width = (BraveVo.kWidth(requireContext()) * 0.84).toInt()
        }.also {
            dialog!!.window!!.attributes = it
        }
        dialog!!.window!!.setBackgroundDrawableResource(R.drawable.radius_white_d15)
    }
}
