/*
 * Renders the home page as one section per category. Each row shows the category name, a
 * three-column grid of that category's videos and a "more" control that reports the category id to
 * the caller-supplied typeBlock.
 */
package com.weltedex.vod.phone.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.databinding.AdapterHomeVodTitleBinding
import com.weltedex.vod.phone.home.model.YSHomeTypeVodModel

class YSHomeVodTitleAdapter(private val typeBlock:(typeId:Int) -> Unit): BaseQuickAdapter<YSHomeTypeVodModel, YSHomeVodTitleAdapter.ViewHolder>() {

    class ViewHolder(val binding: AdapterHomeVodTitleBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterHomeVodTitleBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: YSHomeTypeVodModel?) {
        val binding = holder.binding;
        binding.tvTitle.text = item?.typeName;

        // A new inner adapter and grid layout manager are created on every bind, so a recycled row
        // never shows the previous category's videos.
        val vodItemAdapter = YSVodItemAdapter()
        binding.listVodView.layoutManager = GridLayoutManager(context,3);
        binding.listVodView.adapter = vodItemAdapter
        // A null item submits a null list, which leaves the grid empty.
        vodItemAdapter.submitList(item?.sysAppHomeDataList)

        binding.llMore.setOnClickListener {
            // If the item or its typeId is null, the tap does nothing.
            item?.typeId?.let { typeId -> typeBlock(typeId) }
        }
    }
}
