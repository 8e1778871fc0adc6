/*
 * Shows a bottom dialog for choosing a quantity in steps of buyCount, starting at buyCount. The
 * plus and minus buttons change inputCount and the number label together. Confirm passes
 * inputCount to callbackNumber and then closes the dialog, while cancel closes it without calling
 * back.
 */
package com.weltedex.vod.phone.mine.modules.agent.alert

import com.weltedex.vod.databinding.AlertYsModifyNumberBinding
import com.weltedex.vod.fragment.BaseViewModelBottomDialogFragment
import com.weltedex.vod.util.YSToast

/**
 * 弹窗
 */
class YSModifyNumberAlert(
    private val buyCount: Int,
    private var callbackNumber: (Int) -> Unit,
) : BaseViewModelBottomDialogFragment<AlertYsModifyNumberBinding>() {
    /**
     * Starts at buyCount and moves only by buyCount, so with buyCount 5 it goes 5, 10, 15 and
     * never drops below 5.
     */
    private var inputCount = buyCount

    override fun buildSetting() {
        super.buildSetting()
        setData()
        setClickListener()
    }

    private fun setData() {
        binding.tvNumber.text = buyCount.toString()
        // Both labels show buyCount, not inputCount, so opening the dialog always starts from the
        // minimum.
        binding.tvNumberInfo.text = "${buyCount}张起步，+-都是以${buyCount}为单位"
    }


    /**
     * 事件监听
     */
    private fun setClickListener() {
        // 取消
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        // 确定
        binding.tvConfirm.setOnClickListener {
            // The callback runs before dismiss, so the caller receives the final count while the
            // dialog is still attached.
            callbackNumber(inputCount)
            dismiss()
        }
        binding.ivAdd.setOnClickListener {
            inputCount += buyCount
            binding.tvNumber.text = inputCount.toString()
        }
        binding.ivMinus.setOnClickListener {
            // Steps down by buyCount but never below buyCount; with buyCount 100, 100 would become
            // 0, so it is reset to 100 and a toast is shown.
            inputCount = inputCount - buyCount
            if (inputCount < buyCount) {
                inputCount = buyCount
                YSToast.show("不能小于最低起购数量")
            }
            binding.tvNumber.text = inputCount.toString()
        }
    }
}
