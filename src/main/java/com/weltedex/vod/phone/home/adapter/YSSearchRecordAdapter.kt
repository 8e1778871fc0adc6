/*
 * Shows past search terms as plain text rows and passes the tapped term back through
 * clickItemCallBack, so the owning screen decides what a tap does.
 */
package com.weltedex.vod.phone.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.databinding.AdapterSearchRecordBinding

/**
 * The list items are the search strings themselves, with no model object behind them.
 */
class YSSearchRecordAdapter(private val clickItemCallBack:(String)->Unit): BaseQuickAdapter<String, YSSearchRecordAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: AdapterSearchRecordBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): YSSearchRecordAdapter.ViewHolder {
        val binding = AdapterSearchRecordBinding.inflate(LayoutInflater.from(context), parent, false);
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: YSSearchRecordAdapter.ViewHolder, position: Int, item: String?) {
        val binding = holder.binding
        binding.tvTitle.text = item
        binding.root.setOnClickListener {
            // A null entry is passed on as an empty string, so the callback never receives null.
            clickItemCallBack(item ?: "")
        }
    }

}
