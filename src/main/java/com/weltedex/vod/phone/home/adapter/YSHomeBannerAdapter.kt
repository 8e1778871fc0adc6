/*
 * Binds one banner page for the MZBanner carousel: the holder returns its already inflated view
 * and loads the banner's url into it, scaled and with rounded corners.
 */
package com.weltedex.vod.phone.home.adapter

import android.content.Context
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.weltedex.vod.databinding.AdapterHomeBannerBinding
import com.weltedex.vod.phone.home.model.YSVodBannerModel
import com.zhouwei.mzbanner.holder.MZViewHolder

class YSHomeBannerAdapter(private val binding: AdapterHomeBannerBinding) : MZViewHolder<YSVodBannerModel> {

    override fun createView(context: Context?): View {
        return binding.root
    }

    override fun onBind(context: Context?, position: Int, data: YSVodBannerModel?) {
        val url = data?.url
        // Without a context nothing is loaded.
        context?.let {
            val width = binding.bannerImage.width
            val height = binding.bannerImage.height
            // A null or blank url skips the load, so the view keeps whatever image it already
            // showed.
            if (!url.isNullOrBlank()) {
                // The request is sized to the image view's current width and height, with 15px
                // corners.
                Glide.with(it).load(url).apply(RequestOptions().override(width,height).transform(RoundedCorners(15))).into(binding.bannerImage)
            }
        }
    }

}
