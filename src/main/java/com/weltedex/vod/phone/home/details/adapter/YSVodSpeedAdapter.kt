/*
 * Shows playback speed values as selectable rows, highlighting the row at the stored selected
 * position and reporting taps through the callback. Binding reads the selected index to choose the
 * colours and background. A tap writes the index and then passes the speed on.
 */
package com.weltedex.vod.phone.home.details.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.R
import com.weltedex.vod.databinding.AdapterVodSpeedBinding

/**
 * _selectIndex is a list position, not a speed value; its default of 2 highlights the third row
 * until one is tapped.
 */
class YSVodSpeedAdapter(private var _selectIndex:Int = 2,private val clickItemCallBack: (value:Float) -> Unit): BaseQuickAdapter<Float, YSVodSpeedAdapter.ViewHolder>(){


    inner class ViewHolder(val binding : AdapterVodSpeedBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: Float?) {
        holder.binding.apply {
            // A value of 1.5 is shown as 1.5X.
            tvTitle.text = "${item}X"
            if (_selectIndex == position) {
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.redFE3233))
                tvTitle.setBackgroundResource(R.drawable.radius_solid_66000000_fe3233_d09)
            } else {
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvTitle.setBackgroundResource(R.drawable.radius_66000000_d09)
            }
        }
        holder.binding.root.setOnClickListener {
            _selectIndex = position
            // A null item reports 1F to the callback.
            clickItemCallBack(item ?: 1F)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = AdapterVodSpeedBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
}
