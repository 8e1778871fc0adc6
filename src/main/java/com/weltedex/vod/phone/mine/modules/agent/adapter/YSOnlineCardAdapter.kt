/*
 * Shows online card price options. The background image's selected state comes from isSelect, and
 * the title, type, discount line and price texts are built from typeName, currentPrice and price.
 * A tap sends the row position to callBack without changing the selection here.
 */
package com.weltedex.vod.phone.mine.modules.agent.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.databinding.AdapterOnlineCardBinding
import com.weltedex.vod.phone.mine.model.YSPriceCardModel

class YSOnlineCardAdapter(private val callBack:((Int) -> Unit)) : BaseQuickAdapter<YSPriceCardModel,YSOnlineCardAdapter.ViewHolder>(){
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterOnlineCardBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: YSPriceCardModel?) {
        val binding = holder.binding
        binding.ivBackImage.isSelected = item?.isSelect ?: false
        binding.tvTitle.text = item?.typeName
        binding.tvTypeName.text = "卡密·${item?.typeName}"
        // For example, a currentPrice of 9.9 and a price of 15 give "低至9.9元/张，原价15元/张". Null
        // values appear as "null" in the template.
        binding.tvInfo.text = "低至${item?.currentPrice}元/张，原价${item?.price}元/张"
        // Only the number is shown here, with no unit, so a null currentPrice displays as "null".
        binding.tvPrice.text = "${item?.currentPrice}"
        binding.root.setOnClickListener {
            callBack.invoke(position)
        }
    }

    inner class ViewHolder(val binding: AdapterOnlineCardBinding) : RecyclerView.ViewHolder(binding.root)
}
