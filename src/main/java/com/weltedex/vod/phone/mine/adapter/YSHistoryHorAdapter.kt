/*
 * A compact adapter over YSHistoryModel that shows only each item's title and cover image, with no
 * progress, collection or edit features. A tap sends a user with no stored user info to the login
 * screen. Otherwise it opens the detail screen for the item's vodId, the same routing
 * YSHistoryAdapter uses outside edit mode.
 */
package com.weltedex.vod.phone.mine.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.R
import com.weltedex.vod.databinding.AdapterHistoryHorBinding
import com.weltedex.vod.login.YSLoginActivity
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.phone.home.details.activity.YSVodDetailsActivity
import com.weltedex.vod.phone.home.model.YSHistoryModel

class YSHistoryHorAdapter() : BaseQuickAdapter<YSHistoryModel, YSHistoryHorAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: YSHistoryModel?) {
        val binding = holder.binding
        binding.tvTitle.setText(item?.vodName)
        // If the cover fails to load, Glide shows the history_cover_image drawable instead.
        Glide.with(context).load(item?.finalVodPic).error(R.mipmap.history_cover_image).into(binding.ivVodImg)
        binding.root.setOnClickListener {
            // Login is checked at tap time, not at bind time, so a user who logs in after the list
            // was drawn goes straight to the detail screen.
            if (YSLoginManager.getUserInfo() == null) {
                val intent = Intent(context, YSLoginActivity::class.java)
                context.startActivity(intent)
            } else {
                val intent = Intent(context, YSVodDetailsActivity::class.java)
                intent.putExtra("vodId", item?.vodId)
                context.startActivity(intent)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterHistoryHorBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: AdapterHistoryHorBinding) : RecyclerView.ViewHolder(binding.root)
}
