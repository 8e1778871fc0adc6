/*
 * Shows VIP price cards with a title, current price, a discount label and a selected or unselected
 * look. Selection is read from each item's isSelect. Taps only report the position through
 * callbackPosition, so the caller must update isSelect and refresh the list before the look
 * changes.
 */
package com.weltedex.vod.phone.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.R
import com.weltedex.vod.databinding.AdapterVipPriceBinding
import com.weltedex.vod.phone.mine.model.YSPriceCardModel

class YSVipPriceAdapter(private var callbackPosition: ((position: Int) -> Unit)) : BaseQuickAdapter<YSPriceCardModel, YSVipPriceAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: YSPriceCardModel?) {
        val binding = holder.binding

        binding.tvTitle.text = item?.typeName
        binding.tvCurrentPrice.text = item?.currentPrice.toString()

        // The discount is the current price divided by the original price, times ten, printed with
        // one decimal and the 折优惠 suffix; a ratio of 0.75 shows as 7.5折优惠.
        val discount = if (item != null) item.currentPrice / item.price * 10 else null
        binding.tvDiscount.text = String.format("%.1f", discount) + "折优惠"

        //选中标题、折扣文字变色
        val isSelect = item != null && item.isSelect
        // Selected cards use color_F2583E titles and white discount text over the select image;
        // all others use black text over the deselect image.
        val titleColor = if (isSelect) R.color.color_F2583E else R.color.black
        val discountColor = if (isSelect) R.color.white else R.color.black
        val image = if (isSelect) R.mipmap.vip_price_select_image else R.mipmap.vip_price_deselect_image

        binding.ivSelectImage.setImageResource(image)
        binding.tvTitle.setTextColor(ContextCompat.getColor(context, titleColor))
        binding.tvDiscount.setTextColor(ContextCompat.getColor(context, discountColor))

        holder.binding.root.setOnClickListener {
            callbackPosition.invoke(position)
        }

    }

    inner class ViewHolder(val binding: AdapterVipPriceBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterVipPriceBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

}
