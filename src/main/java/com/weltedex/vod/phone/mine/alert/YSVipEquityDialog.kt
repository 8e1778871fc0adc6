/*
 * Shows a dialog describing one membership benefit. The title and content come from an optional
 * model, and the icon comes from a drawable resource id. show builds the instance with both
 * values. onCreateView clears the window background before the base class inflates the view,
 * buildSetting binds the fields and the confirm listener, and onResume sets the width.
 */
package com.weltedex.vod.phone.mine.alert

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.weltedex.vod.databinding.FragmentVipEquityDialogBinding
import com.weltedex.vod.fragment.BaseViewModelDialogFragment
import com.weltedex.vod.phone.mine.model.YSVipEquityModel
import bravevo.BraveVo

class YSVipEquityDialog(private val model: YSVipEquityModel?,private val imageResource: Int) : BaseViewModelDialogFragment<FragmentVipEquityDialogBinding>() {
    companion object{
        fun show(fragmentManager: FragmentManager, model: YSVipEquityModel?, imageResource: Int) {
            val alert = YSVipEquityDialog(model, imageResource)
            alert.show(fragmentManager, "YSVipEquityDialog")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The colour has zero alpha, so the window paints nothing behind the layout. If dialog is
        // null at this point, the call is skipped.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00FFFFFF")))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun buildSetting() {
        // A null model leaves both text views set to null, which a TextView shows as empty.
        binding.tvTitle.text = this.model?.title
        binding.tvContent.text = this.model?.content
        binding.ivIcon.setImageResource(imageResource)
        binding.tvConfirm.setOnClickListener{
            this.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()

        // 84% of kWidth, truncated. The background is left as set in onCreateView.
        dialog!!.window!!.attributes.apply {
            width = (BraveVo.kWidth(requireContext()) * 0.84).toInt()
        }.also {
            dialog!!.window!!.attributes = it
        }
    }
}
