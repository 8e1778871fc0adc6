/*
 * A generic confirm dialog: the caller supplies a title, body text, labels for the left and right
 * buttons, and an optional callback run on confirm. show passes its arguments straight to the
 * constructor. buildSetting writes the texts and wires the listeners, and onResume sizes the
 * window. The button labels have the same defaults in show and in the constructor.
 */
package com.weltedex.vod.phone.mine.alert

import androidx.fragment.app.FragmentManager
import com.weltedex.vod.R
import com.weltedex.vod.databinding.FragmentTwoButtonDialogBinding
import com.weltedex.vod.fragment.BaseViewModelDialogFragment
import bravevo.BraveVo

class YSTwoButtonDialog(
    private val title:String = "",
    private val content:String = "",
    private val leftTitle:String = "取消",
    private val rightTitle:String = "确定",
    private val confirmCallback: (()->Unit)? = null
) : BaseViewModelDialogFragment<FragmentTwoButtonDialogBinding>() {
    companion object{

        fun show(
            fragmentManager: FragmentManager,
            title: String,
            content: String,
            leftTitle: String = "取消",
            rightTitle: String = "确定",
            confirmCallback: (() -> Unit)? = null
        ) {
            val alert = YSTwoButtonDialog(title, content, leftTitle, rightTitle, confirmCallback)
            alert.show(fragmentManager,"YSTwoButtonDialog")
        }

    }

    override fun buildSetting() {
        super.buildSetting()
        binding.apply {
            tvCancel.text = leftTitle
            tvSubmit.text = rightTitle
        }
        // The close icon and the left button only dismiss the dialog; the confirm callback is not
        // invoked on either path.
        binding.ivCancel.setOnClickListener{
            this.dismiss()
        }
        binding.tvCancel.setOnClickListener{
            this.dismiss()
        }
        // The callback runs before dismissal. When no callback was given, confirm simply closes
        // the dialog.
        binding.tvSubmit.setOnClickListener{
            confirmCallback?.invoke()
            this.dismiss()
        }
        binding.tvTitle.text = this.title
        binding.tvInfo.text = this.content
    }

    override fun onResume() {
        super.onResume()

        // The width uses 88% of kWidth, wider than the 84% used by the other dialogs here: 1080
        // gives 950.
        dialog!!.window!!.attributes.apply {
            width = (BraveVo.kWidth(requireContext()) * 0.88).toInt()
        }.also {
            dialog!!.window!!.attributes = it
        }
        dialog!!.window!!.setBackgroundDrawableResource(R.drawable.radius_white_d15)
    }
}
