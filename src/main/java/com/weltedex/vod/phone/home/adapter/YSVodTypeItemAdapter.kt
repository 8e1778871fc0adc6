/*
 * Binds video models into grid cards and handles taps the same way as the other video adapters,
 * with one addition. When the adapter is built with a details activity, that activity is finished
 * after the next details screen starts.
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

/**
 * activity defaults to null. When it is non-null, it is finished after a tap opens another details
 * screen, so details screens do not pile up.
 */
class YSVodTypeItemAdapter(private val activity: YSVodDetailsActivity? = null): BaseQuickAdapter<YSVodModel, YSVodTypeItemAdapter.GridViewHolder>() {

    override fun onBindViewHolder(holder: GridViewHolder, position: Int, vodModel: YSVodModel?) {
        holder.binding.run {
            tvTitle.text = vodModel?.vodName
            // The cover is loaded only for a non-blank URL, and the default cover is shown if that
            // load fails.
            if (vodModel?.finalVodPic.isNullOrBlank().not()) {
                Glide.with(context).load(vodModel?.finalVodPic).error(R.mipmap.home_cover_image)
                    .into(ivVodImg)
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
                skipIntent.putExtra("vodId", vodModel?.vodId)
                context.startActivity(skipIntent)
                // This runs after startActivity, so the new details screen is already requested
                // before this one closes. When the user is not logged in, nothing is finished.
                activity?.finish()
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): GridViewHolder {
        val inflate = AdapterVodItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return GridViewHolder(inflate)
    }

    inner class GridViewHolder(val binding: AdapterVodItemBinding) : RecyclerView.ViewHolder(binding.root)

}
