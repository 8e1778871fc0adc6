/*
 * Shows a dialog with two actions: cancel closes it, and open starts YSAlipayActivity from the
 * hosting activity. The companion show creates a new instance under a fixed tag. onResume then
 * sizes the window and gives it a transparent background, so only the layout's own drawing shows.
 */
package com.weltedex.vod.phone.mine.alert

import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.weltedex.vod.databinding.FragmentOpenWalletDialogBinding
import com.weltedex.vod.fragment.BaseViewModelDialogFragment
import com.weltedex.vod.phone.mine.activity.YSAlipayActivity
import bravevo.BraveVo

class YSOpenWalletDialog : BaseViewModelDialogFragment<FragmentOpenWalletDialogBinding>() {
    companion object {
        fun show(fragmentManager: FragmentManager) {
            val alert = YSOpenWalletDialog()
            alert.show(fragmentManager, "YSOpenWalletDialog")
        }
    }

    override fun buildSetting() {
        super.buildSetting()
        binding.tvCancel.setOnClickListener {
            this.dismiss()
        }
        // The dialog is not dismissed here, so it is still showing when the user comes back from
        // the started activity. If the fragment has no activity, nothing is started.
        binding.tvOpen.setOnClickListener {
            val intent = Intent(context, YSAlipayActivity::class.java)
            activity?.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // 84% of the kWidth value, truncated toward zero, as in the other dialogs of this package.
        dialog!!.window!!.attributes.apply {
            width = (BraveVo.kWidth(requireContext()) * 0.84).toInt()
        }.also {
            dialog!!.window!!.attributes = it
        }
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
