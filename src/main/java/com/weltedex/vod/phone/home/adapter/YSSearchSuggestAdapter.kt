/*
 * Shows search suggestions as a list of video titles and hands the tapped title to the caller
 * through the constructor callback, so the caller decides what a tap does.
 */
package com.weltedex.vod.phone.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.databinding.AdapterSearchSuggestBinding
import com.weltedex.vod.phone.home.model.YSVodModel

class YSSearchSuggestAdapter(private val clickItemCallBack: ((String) -> Unit)): BaseQuickAdapter<YSVodModel, YSSearchSuggestAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: YSVodModel?) {
        holder.binding.run {
            tvTitle.text = item?.vodName
        }
        holder.binding.root.setOnClickListener {
            // A model with no name reports an empty string rather than null, so the callback
            // always receives a non-null title.
            clickItemCallBack.invoke(item?.vodName ?: "")
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = AdapterSearchSuggestBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(inflate)
    }

    inner class ViewHolder(val binding: AdapterSearchSuggestBinding): RecyclerView.ViewHolder(binding.root)
}
