/*
 * Lists cloud playback sources, one row per source list, each labelled 云播 followed by its
 * one-based index. The row at currentIndex, which is fixed at construction, gets red text on a red
 * background. The other rows get dark text on light grey. A tap first hands the row's list and
 * position to onItemClick and then calls dismissCallback.
 */
package com.weltedex.vod.phone.home.details.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.R
import com.weltedex.vod.databinding.AdapterVodDetailsSourceBinding
import com.weltedex.vod.phone.home.model.YSVodModel

class YSVodDetailsSourceAdapter(
    private val currentIndex:Int,
    private val onItemClick: ( List<YSVodModel.YSVodUrlModel>?, Int) -> Unit,
    private val dismissCallback: () -> Unit) : BaseQuickAdapter<List<YSVodModel.YSVodUrlModel>, YSVodDetailsSourceAdapter.ViewHolder>() {

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: List<YSVodModel.YSVodUrlModel>?
    ) {
        // Position 0 shows 云播1 and position 4 shows 云播5.
        holder.binding.tvTitle.text = "云播${position+1}"
        // If currentIndex is not a valid row position, no row gets the highlight.
        if(position==currentIndex){
            holder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.redFE3233))
            holder.binding.tvTitle.setBackgroundResource(R.drawable.radius_solid_fe3233_d10)
        }else{
            holder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.black333))
            holder.binding.tvTitle.setBackgroundResource(R.drawable.radius_f3f3f3_d10)
        }

        holder.binding.root.setOnClickListener {
            if(position!=-1){
                // This runs before dismissCallback, so the selection is reported before the
                // dismissal runs. A null list is passed through unchanged.
                onItemClick(item,position)
                dismissCallback.invoke()
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): ViewHolder {
        val inflate = AdapterVodDetailsSourceBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(inflate)
    }

    inner class ViewHolder(
        val binding: AdapterVodDetailsSourceBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
