/*
 * Shows videos as cells with a name and a cover picture, which Glide loads from finalVodPic; a tap
 * opens YSTelevisionDetailsActivity for that video's vodId. YSClassifyTVFragment feeds the adapter
 * its pages through submitList and addAll.
 */
package com.weltedex.vod.television.home.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.databinding.AdapterTvHistoryBinding
import com.weltedex.vod.phone.home.model.YSVodModel
import com.weltedex.vod.television.details.YSTelevisionDetailsActivity

class YSTVVodAdapter : BaseQuickAdapter<YSVodModel, YSTVVodAdapter.ViewHolder>() {

    class ViewHolder(val binding: AdapterTvHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterTvHistoryBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: YSVodModel?) {
        val binding = holder.binding
        binding.tvTitle.text = item?.vodName
        Glide.with(context).load(item?.finalVodPic).into(binding.ivImg)

        binding.root.setOnClickListener {
            // The context comes from BaseQuickAdapter, so the launch works from whatever screen
            // hosts the list; the detail screen must read the extra under this same vodId key.
            val intent = Intent(context, YSTelevisionDetailsActivity::class.java)
            intent.putExtra("vodId",item?.vodId)
            context.startActivity(intent)
        }
    }
}
