package com.weltedex.vod.phone.mine.alert

import androidx.fragment.app.FragmentManager
import com.weltedex.vod.databinding.FragmentCardNumberBinding
import com.weltedex.vod.fragment.BaseViewModelDialogFragment
import com.weltedex.vod.util.YSToast
import bravevo.BraveVo

class YSCardNumberDialog: BaseViewModelDialogFragment<FragmentCardNumberBinding>() {

    /**
     * Lowest quantity accepted; smaller entries keep the dialog open and show a toast.
     */
    private var _minCount = 0
    var callback: ((cardCount: Int) -> Unit)? = null
    private var _cardCount = 0

    companion object {
        fun show(fragmentManager: FragmentManager, minCount: Int, cardCount: Int, callback: (cardCount: Int) -> Unit) {
            val dialog = YSCardNumberDialog()
            dialog.callback = callback
            dialog._minCount = minCount
            dialog._cardCount = cardCount
            dialog.show(fragmentManager, "YSCardNumberDialog")
        }
    }

    override fun buildSetting() {
        super.buildSetting()

        with(binding) {
            etNumber.setText("$_cardCount")
            ivCancel.setOnClickListener {
                this@YSCardNumberDialog.dismiss()
            }
            tvConfirm.setOnClickListener {
                // Blank or non-numeric input falls through to the minimum-count hint
                etNumber.text.toString().takeIf { that -> that.isNotBlank() }?.toIntOrNull()?.run {
                    // With a minimum of 5, an entry of 3 shows the toast and the dialog stays
                    // open. An entry of 12 is passed to callback and the dialog closes.
                    if (this < _minCount) {
                        YSToast.show("最小购买数量为:$_minCount")
                    } else {
                        callback?.invoke(this)
                        this@YSCardNumberDialog.dismiss()
                    }
                } ?: run {
                    YSToast.show("最小购买数量为:$_minCount")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val window = dialog!!.window
        val layoutParams = window!!.attributes
        // Width is 89% of BraveVo.kWidth. The window background is set to transparent, while the
        // other dialogs here set a drawable.
        layoutParams.width = (BraveVo.kWidth(requireContext()) * 0.89).toInt()
        window.attributes = layoutParams
        window.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
