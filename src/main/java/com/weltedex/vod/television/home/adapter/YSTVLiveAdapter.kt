/*
 * Lists live channels, each with a name and a logo that Glide loads. Tapping a row opens
 * YSTVTelevisionDetailActivity with the channel's id as an extra. BaseQuickAdapter owns the items
 * and supplies the context used both for loading images and for launching the screen.
 */
package com.weltedex.vod.television.home.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.databinding.AdapterTvLiveBinding
import com.weltedex.vod.phone.home.model.YSTVModel
import com.weltedex.vod.television.details.YSTVTelevisionDetailActivity

class YSTVLiveAdapter : BaseQuickAdapter<YSTVModel, YSTVLiveAdapter.ViewHolder>() {

    class ViewHolder(val binding: AdapterTvLiveBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterTvLiveBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: YSTVModel?) {
        val binding = holder.binding
        binding.tvTitle.text = item?.liveName
        // Glide ties the request to the adapter's context and replaces any earlier load into the
        // same recycled image view.
        Glide.with(context).load(item?.liveImg).into(binding.ivLogoImg)
        binding.root.setOnClickListener {
            val intent = Intent(context, YSTVTelevisionDetailActivity::class.java)
            // The detail screen must read the id under this same key, so change the two together.
            intent.putExtra("tvSourceId", item?.id)
            context.startActivity(intent)
        }
    }
}
