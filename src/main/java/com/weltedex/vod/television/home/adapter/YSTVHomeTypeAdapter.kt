/*
 * Shows video type models as rows of titles: BaseQuickAdapter holds the list, calls
 * onCreateViewHolder to inflate a row, then calls onBindViewHolder to fill it for each position.
 */
package com.weltedex.vod.television.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.databinding.AdapterTvHomeTypeBinding
import com.weltedex.vod.phone.home.model.YSVodTypeModel

class YSTVHomeTypeAdapter : BaseQuickAdapter<YSVodTypeModel, YSTVHomeTypeAdapter.ViewHolder>() {

    class ViewHolder(val binding: AdapterTvHomeTypeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Passing parent with attachToRoot false lets the row take its layout params from the
         * parent while RecyclerView does the attaching itself.
         */
        return ViewHolder(AdapterTvHomeTypeBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: YSVodTypeModel?) {
        val binding = holder.binding
        binding.tvTitle.text = item?.typeName

        binding.root.setOnClickListener {

        }
    }
}
