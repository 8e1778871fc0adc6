/*
 * Binds wallet transaction rows showing the memo, a signed amount, the time and the balance before
 * the transaction.
 */
package com.weltedex.vod.phone.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.databinding.AdapterYsWalletBinding
import com.weltedex.vod.phone.mine.model.YSAmountItemModel

class YSWalletAdapter : BaseQuickAdapter<YSAmountItemModel, YSWalletAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: YSAmountItemModel?) {
        val binding = holder.binding

        // A profitLoss of 1 adds a plus sign and 2 a minus sign; any other value, or a null item,
        // leaves no prefix. So money 10 with profitLoss 2 reads -10.
        var profitLoss: String? = ""
        if (item?.profitLoss == 1) {
            profitLoss = "+"
        } else if (item?.profitLoss == 2) {
            profitLoss = "-"
        }

        binding.tvType.text = item?.memo
        binding.tvMoney.text = "$profitLoss${item?.money}"
        binding.tvTime.text = item?.createTime
        // The current-amount field is filled from beforeMoney.
        binding.tvCurrentAmount.text = item?.beforeMoney
    }

    inner class ViewHolder(val binding: AdapterYsWalletBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterYsWalletBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

}
