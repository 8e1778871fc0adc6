package com.weltedex.vod.phone.mine.alert

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltedex.vod.R
import com.weltedex.vod.databinding.FragmentCardTypeDialogBinding
import com.weltedex.vod.fragment.BaseViewModelDialogFragment
import com.weltedex.vod.phone.mine.model.YSPriceCardModel
import com.weltedex.vod.phone.mine.modules.agent.adapter.YSCardTypeAdapter
import bravevo.BraveVo

class YSCardTypeDialog: BaseViewModelDialogFragment<FragmentCardTypeDialogBinding>() {
    companion object {
        fun show(fragmentManager: FragmentManager, models: List<YSPriceCardModel>, callback: (index: Int) -> Unit) {
            val dialog = YSCardTypeDialog()
            dialog._models = models
            dialog._callback = callback
            dialog.show(fragmentManager, "YSCardTypeDialog")
        }
    }

    private var _callback: ((index: Int) -> Unit)? = null
    /**
     * Position reported on submit. It starts at 0, so submitting without a tap reports the first
     * card.
     */
    private var _selectIndex = 0
    private var _models: List<YSPriceCardModel> = listOf()

    /**
     * The adapter calls this with the tapped position, and tapping the current selection returns
     * early. Otherwise all flags are cleared and only the tapped one is set. With three cards and
     * a tap on position 2, the flags become false, false, true.
     */
    private val _adapter = YSCardTypeAdapter {
        if (_selectIndex == it) {
            return@YSCardTypeAdapter
        }
        _selectIndex = it
        _models.forEach {
            it.isSelect = false
        }
        _models[_selectIndex].isSelect = true
        refreshStyle()
    }

    override fun onResume() {
        super.onResume()

        val window = dialog!!.window
        val layoutParams = window!!.attributes
        layoutParams.width = (BraveVo.kWidth(requireContext()) * 0.88).toInt()
        window.attributes = layoutParams
        window.setBackgroundDrawableResource(R.drawable.radius_white_d10)
    }

    private fun setControls() {
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            recyclerView.adapter = _adapter
            _adapter.submitList(_models)
            tvSubmit.setOnClickListener {
                _callback?.invoke(_selectIndex)
                this@YSCardTypeDialog.dismiss()
            }

            ivCancel.setOnClickListener {
                this@YSCardTypeDialog.dismiss()
            }
        }
    }

    private fun refreshStyle() {
        // Redraws every row, since both the old and the new selected rows change after the flags
        // are edited in place.
        _adapter.notifyDataSetChanged()
    }

    override fun buildSetting() {
        super.buildSetting()
        setControls()
    }
}
