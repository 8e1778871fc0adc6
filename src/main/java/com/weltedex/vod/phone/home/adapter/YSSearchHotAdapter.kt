/*
 * Shows hot search results as a ranked list. Each row shows rank, name, vodClass text and a
 * rounded cover. Tapping a row opens the video details screen when a user is signed in, or the
 * login screen otherwise. The rank number is coloured by position, with three distinct colours for
 * the top three rows and gray for all others.
 */
package com.weltedex.vod.phone.home.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.R
import com.weltedex.vod.databinding.AdapterSearchHotBinding
import com.weltedex.vod.login.YSLoginActivity
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.phone.home.details.activity.YSVodDetailsActivity
import com.weltedex.vod.phone.home.model.YSVodModel

class YSSearchHotAdapter :
    BaseQuickAdapter<YSVodModel, YSSearchHotAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: AdapterSearchHotBinding) :
        RecyclerView.ViewHolder(binding.root);

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = AdapterSearchHotBinding.inflate(LayoutInflater.from(context), parent, false);
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: YSVodModel?
    ) {
        val binding = holder.binding
        binding.tvTitle.text = item?.vodName

        // The rank is 1-based: position 0 shows "1" and position 9 shows "10".
        binding.tvNumber.text = "${position + 1}"
        binding.tvInfo.text = item?.vodClass;

        val width = binding.ivVodImg.width
        val height = binding.ivVodImg.height

        // A missing or failed cover (finalVodPic) falls back to the no-cover image, and the
        // request is sized to the view's current width and height with 10px rounded corners.
        Glide.with(context).load(item?.finalVodPic).error(R.mipmap.vod_no_cover_image)
            .apply(RequestOptions().override(width, height).transform(RoundedCorners(10)))
            .into(binding.ivVodImg)

        // The colour is set on every bind, else branch included, because holders are recycled.
        // Without it, a row reused past position 2 would keep a top-three colour.
        when (position) {
            0 -> {
                binding.tvNumber.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorEF2D34
                    )
                )
            }
            1 -> {
                binding.tvNumber.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorF95A00
                    )
                )
            }
            2 -> {
                binding.tvNumber.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorFFB900
                    )
                )
            }
            else -> {
                binding.tvNumber.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gray999
                    )
                )
            }
        }

        binding.root.setOnClickListener {
            // No stored user info counts as signed out: the login screen opens and the details
            // screen is not started.
            if(YSLoginManager.getUserInfo() == null) {
                val intent = Intent(context, YSLoginActivity::class.java);
                context.startActivity(intent)
                return@setOnClickListener
            }

            // The chosen video reaches the details screen only through the "vodId" extra.
            val intent = Intent(context, YSVodDetailsActivity::class.java)
            intent.putExtra("vodId",item?.vodId)
            context.startActivity(intent)
        }
    }

}
