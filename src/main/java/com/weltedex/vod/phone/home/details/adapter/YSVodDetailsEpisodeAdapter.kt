/*
 * Lists the episodes on the detail page, each row showing its item's title. The colour comes from
 * the item's own isSelect flag rather than from an index held by the adapter: yellow when the flag
 * is true, grey when it is false or the item is null. The view's selected state is set only for
 * the row at position 6. Every tap is passed to onItemClick with the item and position.
 */
package com.weltedex.vod.phone.home.details.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.R
import com.weltedex.vod.databinding.AdapterVodDetailsEpisodeBinding
import com.weltedex.vod.phone.home.model.YSVodModel

class YSVodDetailsEpisodeAdapter(
    private val onItemClick: (YSVodModel.YSVodUrlModel?, Int) -> Unit
) : BaseQuickAdapter<YSVodModel.YSVodUrlModel, YSVodDetailsEpisodeAdapter.ViewHolder>() {

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: YSVodModel.YSVodUrlModel?
    ) {
        holder.binding.apply {
            tvTitle.text = item?.title
            // A null item falls into the grey branch, because null == true evaluates to false.
            if(item?.isSelect == true){
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.yellow_FF9000))
            }else{
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.gray666))
            }
            tvTitle.isSelected = position == 6
        }
        holder.binding.root.setOnClickListener {
            // Nothing is filtered here, so the callback receives null items and repeat taps on the
            // highlighted row.
            onItemClick(item, position)
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): ViewHolder {
        val inflate = AdapterVodDetailsEpisodeBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(inflate)
    }

    inner class ViewHolder(
        val binding: AdapterVodDetailsEpisodeBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
