/*
 * Shows a leave-message thread whose rows alternate by position. Even positions show the item's
 * remark on the right, and odd positions show a fixed acknowledgement on the left, each with the
 * item's createTime. Every bind sets the visibility of both sides, so a recycled holder never
 * keeps the other side showing.
 */
package com.weltedex.vod.phone.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.databinding.AdapterLeaveMessageBinding
import com.weltedex.vod.phone.mine.model.YSMessageModel

class YSLeaveMessageAdapter() : BaseQuickAdapter<YSMessageModel, YSLeaveMessageAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: YSMessageModel?) {
        val binding = holder.binding

        // The side is chosen only by position parity, not by any field of the item, so position 0
        // is right, 1 is left, 2 is right, and so on.
        if (position % 2 == 0) {
            binding.tvRightMsg.visibility = View.VISIBLE
            binding.tvRightTime.visibility = View.VISIBLE
            binding.tvLeftMsg.visibility = View.GONE
            binding.tvLeftTime.visibility = View.GONE
            // Remarks that already start with 求片 are shown unchanged. Others get the 求片: prefix,
            // and a null remark shows only the prefix; for example, "abc" becomes "求片:abc".
            var isMovieQuery = item?.remark != null && item?.remark!!.startsWith("求片")
            if (isMovieQuery) {
                binding.tvRightMsg.text = item?.remark
            } else {
                binding.tvRightMsg.text = "求片:" + (item?.remark ?: "")
            }
            binding.tvRightTime.text = item?.createTime
        } else {
            binding.tvRightMsg.visibility = View.GONE
            binding.tvRightTime.visibility = View.GONE
            binding.tvLeftMsg.visibility = View.VISIBLE
            binding.tvLeftTime.visibility = View.VISIBLE
            // Odd rows ignore the item's remark and always show this fixed reply text.
            binding.tvLeftMsg.text = "已接收到你的留言 向上反馈中~"
            binding.tvLeftTime.text = item?.createTime
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterLeaveMessageBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: AdapterLeaveMessageBinding) : RecyclerView.ViewHolder(binding.root)
}
