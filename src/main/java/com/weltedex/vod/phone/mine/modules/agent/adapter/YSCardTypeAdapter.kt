/*
 * Lists price card types as selectable rows. Each model's isSelect flag sets the selected state of
 * the background and the check image, and it also picks the text colours. A tap reports only the
 * adapter position to callBack. The adapter never changes isSelect itself, so a new selection
 * appears only after the caller updates the models and the rows are bound again.
 */
package com.weltedex.vod.phone.mine.modules.agent.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.R
import com.weltedex.vod.databinding.AdapterYsCardTypeBinding
import com.weltedex.vod.phone.mine.model.YSPriceCardModel

/**
 * callBack receives the tapped row's position in the adapter's item list.
 */
class YSCardTypeAdapter(private val callBack:((Int) -> Unit)) : BaseQuickAdapter<YSPriceCardModel,YSCardTypeAdapter.ViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterYsCardTypeBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: YSPriceCardModel?) {
        val binding = holder.binding
        // A null item or null isSelect is shown as unselected.
        binding.clBack.isSelected = item?.isSelect ?: false
        binding.ivSelectImage.isSelected = item?.isSelect?:false
        setSelectStyle(holder, item)
        binding.tvTitle.text = item?.typeName
        // For example, a currentPrice of 30 shows "30元/张", and a null price shows "null元/张".
        binding.tvPrice.text = "${item?.currentPrice}元/张"
        // The position reported is the one passed when this row was last bound.
        binding.root.setOnClickListener {
            callBack.invoke(position)
        }
    }

    /**
     * Both branches set both colours, so a reused row never keeps its earlier colours. Selected
     * rows get a white title and white price; unselected rows get a black title and a colorFE593C
     * price.
     */
    private fun setSelectStyle(holder: ViewHolder,model:YSPriceCardModel?){
        val binding = holder.binding
        if (model?.isSelect == true){
            val titleColor = ContextCompat.getColor(context, R.color.white)
            val priceColor = ContextCompat.getColor(context, R.color.white)

            binding.tvTitle.setTextColor(titleColor)
            binding.tvPrice.setTextColor(priceColor)
        }else{
            val titleColor = ContextCompat.getColor(context, R.color.black)
            val priceColor = ContextCompat.getColor(context, R.color.colorFE593C)
            binding.tvTitle.setTextColor(titleColor)
            binding.tvPrice.setTextColor(priceColor)
        }
    }

    inner class ViewHolder(val binding:AdapterYsCardTypeBinding) : RecyclerView.ViewHolder(binding.root)
}
