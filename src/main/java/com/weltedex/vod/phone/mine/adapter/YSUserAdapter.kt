/*
 * Binds user rows for a BaseQuickAdapter list. Each row shows nickname, creation time, invite
 * count and agent name, and loads the avatar into a circular image. The avatar path is expanded
 * through YSNetwork.host and fetched with Glide.
 */
package com.weltedex.vod.phone.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.R
import com.weltedex.vod.databinding.AdapterYsUserBinding
import com.weltedex.vod.network.YSNetwork
import com.weltedex.vod.phone.mine.model.YSUserInfoModel

class YSUserAdapter : BaseQuickAdapter<YSUserInfoModel, YSUserAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: YSUserInfoModel?) {
        val binding = holder.binding

        binding.tvName.text = item?.nickName
        binding.tvTime.text = item?.createTime
        binding.tvInviteNum.text = item?.inviteCount.toString()
        binding.tvLevel.text = item?.agentName

        val imageUrl = YSNetwork.host("https://media.example/api/${item?.avatar}")

        // Glide is asked to decode at the ImageView's current width and height and then crop to a
        // circle; if the load fails, the mine_avatar_image resource is shown instead.
        val imageViewWidth = binding.ivHead.width
        val imageViewHeight = binding.ivHead.height

        Glide.with(context)
            .load(imageUrl)
            .error(R.mipmap.mine_avatar_image)
            .apply(RequestOptions().override(imageViewWidth, imageViewHeight).transform(CircleCrop()))
            .into(binding.ivHead)


    }

    inner class ViewHolder(val binding: AdapterYsUserBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterYsUserBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

}
