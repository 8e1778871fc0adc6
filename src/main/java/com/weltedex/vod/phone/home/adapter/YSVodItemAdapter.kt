/*
 * Binds video models into cover-and-title cards and sends taps either to the login screen or to
 * the details screen. Each bind sets the title, loads the cover with Glide or falls back to the
 * default cover, and installs a click listener. The listener checks the logged-in user when the
 * card is tapped, not when it is bound.
 */
package com.weltedex.vod.phone.home.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.R
import com.weltedex.vod.databinding.AdapterVodItemBinding
import com.weltedex.vod.login.YSLoginActivity
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.phone.home.details.activity.YSVodDetailsActivity
import com.weltedex.vod.phone.home.model.YSVodModel

class YSVodItemAdapter : BaseQuickAdapter<YSVodModel, YSVodItemAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int, vodModel: YSVodModel?) {
        holder.binding.run {
            tvTitle.text = vodModel?.vodName
            // A null or blank picture URL shows the default cover. The error image is only
            // used when a non-blank URL fails to load.
            if (vodModel?.finalVodPic.isNullOrBlank().not()) {
                Glide.with(context).load(vodModel?.finalVodPic).error(R.mipmap.home_cover_image)
                    .into(ivVodImg)
            } else {
                // Clearing cancels any load still pending for this recycled view, so an earlier
                // cover cannot arrive later and replace the default image.
                Glide.with(context).clear(ivVodImg)
                ivVodImg.setImageResource(R.mipmap.home_cover_image)
            }
        }
        holder.binding.root.setOnClickListener {
            //进入视频详情
            if (YSLoginManager.getUserInfo() == null) {
                //未登录，进入登录界面
                val skipIntent = Intent(context, YSLoginActivity::class.java)
                context.startActivity(skipIntent)
            } else {
                val skipIntent = Intent(context, YSVodDetailsActivity::class.java)
                // This is the only extra passed, and a null vodId is put as a null String extra,
                // so the details screen must handle it being absent.
                skipIntent.putExtra("vodId", vodModel?.vodId)
                context.startActivity(skipIntent)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding =
            AdapterVodItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: AdapterVodItemBinding) : RecyclerView.ViewHolder(binding.root)
}
