/*
 * Binds a list of YSAgentRightsModel entries into RecyclerView rows, each showing a title and an
 * icon loaded by Glide. onCreateViewHolder inflates the row binding once per holder, and
 * onBindViewHolder fills it for each position. Tapping a row opens a YSAgentEquityDialog for that
 * entry on the FragmentManager passed to the constructor.
 */
package com.weltedex.vod.phone.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.R
import com.weltedex.vod.databinding.AdapterAgentEquityItemBinding
import com.weltedex.vod.phone.mine.alert.YSAgentEquityDialog
import com.weltedex.vod.phone.mine.model.YSAgentRightsModel

class YSAgentEquityItemAdapter(private val fragmentManager: FragmentManager, private val index: Int = 0) :
    BaseQuickAdapter<YSAgentRightsModel, YSAgentEquityItemAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: YSAgentRightsModel?) {
        // The text colour depends on the constructor's index, not on the row position, so every
        // row in one adapter gets the same colour. An even index, including the default 0, gives
        // white; an odd index gives color_A35109.
        if (index % 2 == 0) {
            holder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.white))

        } else {
            holder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_A35109))
        }
        holder.binding.tvTitle.text = item?.rightsTitle
        Glide.with(context).load(item?.rightsLogo).into(holder.binding.ivIcon);

        holder.binding.root.setOnClickListener {
            // A new dialog is built on each tap from the item as it was bound, which may be null,
            // and is shown under a fixed tag.
            YSAgentEquityDialog(item).show(fragmentManager, "YSAgentEquityDialog")
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterAgentEquityItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: AdapterAgentEquityItemBinding) : RecyclerView.ViewHolder(binding.root)
}
