/*
 * Shows playback sources as one row per source, where each item is a list of episode URL models
 * and the label is the row's one-based index. The row whose position equals selectIndex gets the
 * red text and red background, and every other row gets white. A tap on any other row that has a
 * non-null list passes that list and its position to clickItemCallBack. Nothing in the adapter
 * changes selectIndex after construction.
 */
package com.weltedex.vod.phone.home.details.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.R
import com.weltedex.vod.databinding.AdapterFullSourceBinding
import com.weltedex.vod.phone.home.model.YSVodModel

/**
 * selectIndex is private and nothing in this class assigns it, so the highlighted row stays fixed
 * for this instance.
 */
class YSFullSourceAdapter(
    private var selectIndex: Int = 0,
    private val clickItemCallBack: (List<YSVodModel.YSVodUrlModel>, Int) -> Unit
) : BaseQuickAdapter<List<YSVodModel.YSVodUrlModel>, YSFullSourceAdapter.ViewHolder>() {

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: List<YSVodModel.YSVodUrlModel>?
    ) {
        holder.binding.apply {
            // Labels are one-based: position 0 shows 播放源1 and position 2 shows 播放源3.
            tvTitle.text = "播放源${position + 1}"
            if (selectIndex == position) {
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.redFE3233))
                tvTitle.setBackgroundResource(R.drawable.radius_solid_fe3233_d15)
            } else {
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvTitle.setBackgroundResource(R.drawable.radius_solid_ffffff_d15)
            }

            holder.binding.root.setOnClickListener {
                // A tap on the already highlighted row does nothing, and so does a tap on a row
                // whose list is null.
                if(selectIndex!=position && item!=null){
                    clickItemCallBack(item, position)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): ViewHolder {
        val inflate = AdapterFullSourceBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(inflate)
    }

    inner class ViewHolder(
        val binding: AdapterFullSourceBinding
    ) : RecyclerView.ViewHolder(binding.root) {

    }
}
