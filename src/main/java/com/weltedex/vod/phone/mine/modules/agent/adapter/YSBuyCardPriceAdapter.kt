/*
 * Binds price-card options into selectable rows for the card purchase screen. For each row it
 * fills the title, the current price, a "as low as" line and a struck-through original price, then
 * applies the selected or deselected look from the model's isSelect flag. A tap on the row does
 * nothing but pass the bound position to the callBack given at construction. The adapter never
 * changes isSelect itself, so whatever handles the callback must update the models and rebind for
 * the highlight to move.
 */
package com.weltedex.vod.phone.mine.modules.agent.adapter

import android.content.Context
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.R
import com.weltedex.vod.databinding.AdapterBuyCardPriceBinding
import com.weltedex.vod.phone.mine.model.YSPriceCardModel

class YSBuyCardPriceAdapter(
    private var callBack: (position: Int) -> Unit,
) : BaseQuickAdapter<YSPriceCardModel, YSBuyCardPriceAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: AdapterBuyCardPriceBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterBuyCardPriceBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: YSPriceCardModel?) {
        holder.binding.run {
            tvTitle.text = item?.typeName
            tvCurrentPrice.text = item?.currentPrice.toString()
            // The current price appears twice: alone in tvCurrentPrice and inside the per-card
            // text in tvInfoPrice.
            tvInfoPrice.text = "低至${item?.currentPrice}元/张"

            val originalPrice = "￥${item?.price}"
            // 添加删除线
            val originalPriceString = SpannableString(originalPrice)
            // The span covers the whole string, symbol included; for a price of 30 the text is
            // "￥30" and the strike runs from 0 to 3.
            originalPriceString.setSpan(StrikethroughSpan(), 0, originalPrice.length, 0)
            tvOriginalPrice.text = originalPriceString

            // Runs on every bind, so a recycled holder always gets its image and selected state
            // reset from the new item.
            setSelectStyle(holder, item)

            root.setOnClickListener {
                // The position is captured when the row is bound, not read when it is tapped.
                callBack(position)
            }
        }
    }

    private fun setSelectStyle(holder: ViewHolder, model: YSPriceCardModel?) {
        holder.binding.run {
            // A null model counts as not selected, both here and for the image below.
            clContent.isSelected = model?.isSelect == true

            if (model?.isSelect == true) {
                ivSelectImage.setImageResource(R.mipmap.mine_buy_select_image)
            } else {
                ivSelectImage.setImageResource(R.mipmap.mine_buy_deselect_image)
            }
        }
    }

}
