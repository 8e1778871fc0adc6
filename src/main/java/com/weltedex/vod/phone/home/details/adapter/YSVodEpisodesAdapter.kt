/*
 * Shows the episode list, colouring each title by its item's isSelect flag. The adapter keeps the
 * last tapped position in selectIndex, which starts at 0. A tap compares the holder's current
 * bindingAdapterPosition with selectIndex, and only a different position is stored and passed to
 * clickItemCallBack. The adapter never changes isSelect, so the colours stay the same until the
 * owner updates the items and rebinds.
 */
package com.weltedex.vod.phone.home.details.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.R
import com.weltedex.vod.databinding.AdapterEpisodesBinding
import com.weltedex.vod.phone.home.model.YSVodModel

class YSVodEpisodesAdapter(
    private val clickItemCallBack: (Int) -> Unit
) : BaseQuickAdapter<YSVodModel.YSVodUrlModel, YSVodEpisodesAdapter.ViewHolder>() {
    //默认选中第一个
    var selectIndex: Int = 0

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: YSVodModel.YSVodUrlModel?
    ) {
        holder.binding.apply {
            tvTitle.text = item?.title
            if(item?.isSelect == true){
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.yellow_FF9000))
            }else{
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.gray666))
            }
        }
        holder.binding.root.setOnClickListener {
            // The position is read when the row is tapped rather than captured at bind time, so it
            // follows the row after inserts or moves.
            if(selectIndex!=holder.bindingAdapterPosition){
                selectIndex = holder.bindingAdapterPosition
                // Only the index is passed. No colour changes here, because colours follow
                // isSelect, not selectIndex.
                clickItemCallBack.invoke(selectIndex)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): ViewHolder {
        val inflate = AdapterEpisodesBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(inflate)
    }

    inner class ViewHolder(
        val binding: AdapterEpisodesBinding
    ) : RecyclerView.ViewHolder(binding.root) {

    }
}
