/*
 * Binds YSHistoryModel entries into rows used either as a watch-history list or, when isHistory is
 * false, as a collection list. In history mode a row shows a progress bar over a grey full-width
 * bar and a "watched to N%" label. In collection mode those are hidden and an actor or class
 * summary is shown instead. The public isEdit flag, set from outside, makes a tap toggle the
 * item's isSelect instead of opening the detail screen, and the select icon mirrors isSelect on
 * every bind.
 */
package com.weltedex.vod.phone.mine.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.R
import com.weltedex.vod.databinding.AdapterHistoryBinding
import com.weltedex.vod.login.YSLoginActivity
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.phone.home.details.activity.YSVodDetailsActivity
import com.weltedex.vod.phone.home.model.YSHistoryModel

class YSHistoryAdapter @JvmOverloads constructor(private val isHistory: Boolean = true) :
    BaseQuickAdapter<YSHistoryModel, YSHistoryAdapter.ViewHolder>() {
    //区分编辑模式
    var isEdit = false

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: YSHistoryModel?) {
        val binding = holder.binding
        binding.ivSelect.visibility = if (isEdit) View.VISIBLE else View.GONE
        // The background bar is always drawn at 100% so the foreground bar shows the watched part
        // against the full length.
        binding.progressBackBar.setProgressColor(R.color.colorEBEBEB)
        binding.progressBackBar.setProgress(100f)
        binding.tvTitle.setText(item?.vodName)
        // Missing durations fall back to 1 and 0, so a null watch time gives 0%. For example, 45
        // watched of 90 gives 50f, shown as 50%; toInt truncates, so 33.9 is shown as 33.
        var vodDuration = item?.vodDuration ?: 1f
        var watchDuration = item?.watchDuration ?: 0f
        var progress = 0f
        // Both values must be positive, so a zero or negative duration never reaches the division.
        if (watchDuration > 0f && vodDuration > 0f) {
            progress = watchDuration / vodDuration * 100f
        }
        binding.tvInfo.setText("观看至" + progress.toInt() + "%")
        binding.progressBar.setProgress(progress)
        binding.progressBackBar.visibility = if (isHistory) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if (isHistory) View.VISIBLE else View.GONE
        binding.tvInfo.visibility = if (isHistory) View.VISIBLE else View.GONE

        binding.llCollect.visibility = if (isHistory) View.GONE else View.VISIBLE
        // Actor text is used first and class text second; the placeholder appears only when both
        // are null.
        val collectInfo = item?.vodActor ?: item?.vodClass ?: "暂无简介"
        binding.tvCollectInfo.setText(collectInfo)

        Glide.with(context).load(item?.finalVodPic).error(R.mipmap.history_cover_image).into(binding.ivVodImg)

        // Selection is restored from the model on every bind because holders are recycled between
        // items.
        binding.ivSelect.setSelected(item?.isSelect == true)
        binding.root.setOnClickListener {
            if (isEdit) {
                // The icon is flipped first and the model copies its new state; the whole list is
                // then refreshed so every row re-reads isSelect.
                binding.ivSelect.setSelected(!binding.ivSelect.isSelected)
                item?.isSelect = binding.ivSelect.isSelected
                notifyDataSetChanged()
            } else {
                // Outside edit mode, a missing user is sent to login; otherwise the detail screen
                // opens with the item's vodId as an extra.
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
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterHistoryBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: AdapterHistoryBinding) : RecyclerView.ViewHolder(binding.root)
}
