/*
 * Shows a reusable confirm dialog whose title, content and optional confirm action come in through
 * the constructor. Confirm runs the action and then dismisses, while cancel only dismisses.
 * onStart sizes the window and sets its background.
 */
package com.weltedex.vod.phone.mine.alert

import androidx.fragment.app.FragmentManager
import com.weltedex.vod.R
import com.weltedex.vod.databinding.FragmentNormalDialogBinding
import com.weltedex.vod.fragment.BaseViewModelDialogFragment
import bravevo.BraveVo

class YSNormalDialog(private val title:String = "", private val content:String = "", private val confirmCallback:(() -> Unit)? = null) : BaseViewModelDialogFragment<FragmentNormalDialogBinding>() {

    override fun buildSetting() {
        super.buildSetting()

        binding.ivCancel.setOnClickListener { dismiss() }
        binding.tvSubmit.setOnClickListener {
            // The action runs before dismiss, so it executes while the dialog is still showing.
            confirmCallback?.invoke()
            dismiss()
        }

        binding.tvTitle.text = title
        // The content is passed through BraveVo.formatText before it is displayed, rather than set
        // as plain text.
        binding.tvInfo.text = BraveVo.formatText(content)

    }
    /**
     * The sizing is done in onStart, so it is reapplied every time the dialog starts.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val params = window!!.attributes
        // Width is 88% of the value from BraveVo.kWidth, truncated, e.g. 1080 gives 950.
        params!!.width = (BraveVo.kWidth(requireContext()) * 0.88).toInt()
        window.attributes = params
        window.setBackgroundDrawableResource(R.drawable.radius_white_d15)
    }

    companion object {
        /**
         * With no confirmCallback, the confirm button only closes the dialog.
         */
        fun show(fragmentManager: FragmentManager, title:String, content:String, confirmCallback:(() -> Unit)? = null) {
            YSNormalDialog(title, content, confirmCallback).show(fragmentManager, "YSNormalDialog")
        }
    }

}
