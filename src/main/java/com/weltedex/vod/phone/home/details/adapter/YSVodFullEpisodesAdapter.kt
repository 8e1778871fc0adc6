/*
 * Shows episodes for the full-screen player. The row whose position equals selectIndex gets red
 * text and a red-outlined background, and the others get white. selectIndex starts at 0 and is
 * public. A tap on any other row with a non-null item passes the position and item to
 * clickItemCallBack but leaves selectIndex as it is. To move the highlight, the owner must set
 * selectIndex and rebind the rows.
 */
package com.weltedex.vod.phone.home.details.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.R
import com.weltedex.vod.databinding.AdapterVodFullEpisodesBinding
import com.weltedex.vod.phone.home.model.YSVodModel

class YSVodFullEpisodesAdapter(
    private val clickItemCallBack: (Int, YSVodModel.YSVodUrlModel) -> Unit
) : BaseQuickAdapter<YSVodModel.YSVodUrlModel, YSVodFullEpisodesAdapter.ViewHolder>() {
    //默认选中第一个
    var selectIndex: Int = 0

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: YSVodModel.YSVodUrlModel?
    ) {
        holder.binding.apply {
            tvTitle.text = item?.title
            // Unlike the episode adapters that read isSelect, this highlight comes from the
            // adapter's index. Position 0 stays highlighted until selectIndex changes.
            if(selectIndex==position){
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.redFE3233))
                tvTitle.setBackgroundResource(R.drawable.radius_solid_66000000_fe3233_d09)
            }else{
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvTitle.setBackgroundResource(R.drawable.radius_66000000_d09)
            }
        }

        holder.binding.root.setOnClickListener {
            // position is the value captured at bind time. A tap on the highlighted row, or on a
            // row with a null item, is ignored.
            if(selectIndex!=position &&item!=null){
                clickItemCallBack(position,item)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): ViewHolder {
        val inflate =
            AdapterVodFullEpisodesBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(inflate)
    }

    inner class ViewHolder(
        val binding: AdapterVodFullEpisodesBinding
    ) : RecyclerView.ViewHolder(binding.root) {

    }
}
