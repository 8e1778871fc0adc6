package com.weltedex.vod.phone.mine.alert

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.weltedex.vod.R
import com.weltedex.vod.databinding.FragmentCardOrderCodeDialogBinding
import com.weltedex.vod.fragment.BaseViewModelDialogFragment
import com.weltedex.vod.util.YSToast
import bravevo.BraveVo

class YSCardOrderCodeDialog(private val orderCode: String = ""): BaseViewModelDialogFragment<FragmentCardOrderCodeDialogBinding>() {

    companion object {
        fun show(fragmentManager: FragmentManager, orderCode: String) {
            val dialog = YSCardOrderCodeDialog(orderCode)
            dialog.show(fragmentManager, "YSCardOrderCodeDialog")
        }
    }

    override fun buildSetting() {
        super.buildSetting()

        with(binding) {
            tvInfo.text = orderCode
            ivCancel.setOnClickListener {
                this@YSCardOrderCodeDialog.dismiss()
            }
            tvCopy.setOnClickListener {
                // The clipboard service comes from the fragment's context, so it is looked up at
                // click time rather than stored.
                val myClipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Replaces the primary clip with a plain-text clip labelled "text" that holds the
                // full order code. The toast then echoes the copied code.
                val myClip: ClipData = ClipData.newPlainText("text", orderCode)
                myClipboard.setPrimaryClip(myClip)

                YSToast.show("已复制: $orderCode")
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val window = dialog!!.window
        val layoutParams = window!!.attributes
        layoutParams.width = (BraveVo.kWidth(requireContext()) * 0.84).toInt()
        window.attributes = layoutParams
        window.setBackgroundDrawableResource(R.drawable.radius_white_d15)
    }
}
