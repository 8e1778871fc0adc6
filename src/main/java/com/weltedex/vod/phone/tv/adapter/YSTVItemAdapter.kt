/*
 * Binds each radio item to a grid cell with its name, a circle-cropped image loaded by Glide, and
 * a click that opens the details screen. Cells are inflated from AdapterTvItemBinding and kept in
 * GridViewHolder, so onBindViewHolder reaches the views through the binding. Login is checked when
 * the cell is clicked, not when it is bound.
 */
package com.weltedex.vod.phone.tv.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.databinding.AdapterTvItemBinding
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.phone.home.model.YSTVModel
import com.weltedex.vod.tv.details.YSTVDetailsActivity
import com.weltedex.vod.util.YSToast
import androidx.recyclerview.widget.RecyclerView

class YSTVItemAdapter: BaseQuickAdapter<YSTVModel, YSTVItemAdapter.GridViewHolder>() {
    inner class GridViewHolder(val binding: AdapterTvItemBinding): RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): GridViewHolder {
        /**
         * attachToRoot is false so the RecyclerView itself adds the cell to the parent.
         */
        val binding = AdapterTvItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return GridViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GridViewHolder, position: Int, item: YSTVModel?) {
        val binding = holder.binding
        binding.tvTitle.text = item?.liveName
        // The image view's current laid-out size is passed to override as the size Glide loads the
        // image at.
        val width = binding.ivTvImg.width
        val height = binding.ivTvImg.height
        // A null or blank URL makes no image request and clears the cell's image.
        if (!item?.liveImg.isNullOrBlank()) {
            Glide.with(context).load(item?.liveImg).apply(
                RequestOptions().override(width, height)
                    .transform(CircleCrop())
            ).into(binding.ivTvImg)
        } else {
            // Clearing also cancels any earlier request on this recycled view, so the previous
            // item's image does not show here.
            Glide.with(context).clear(binding.ivTvImg)
        }

        binding.root.setOnClickListener {
            if (YSLoginManager.getUserInfo() == null) {
                YSToast.show("请先登录")
            } else {
                //打开详情界面
                var intent = Intent(context, YSTVDetailsActivity::class.java)
                // Passes the item's id under the "tvSourceId" extra key.
                intent.putExtra("tvSourceId", item?.id)
                context.startActivity(intent)
            }
        }
    }

}
