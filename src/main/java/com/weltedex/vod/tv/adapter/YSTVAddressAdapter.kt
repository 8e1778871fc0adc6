/*
 * Renders each source address as a numbered, tappable label and forwards taps to the onItemClick
 * callback. Highlighting reads only each item's isSelect flag. The adapter separately remembers
 * the last tapped position in _currentPosition so it can skip repeat callbacks. A row's highlight
 * changes only when the caller updates isSelect and the row is bound again.
 */
package com.weltedex.vod.tv.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.R
import com.weltedex.vod.databinding.AdapterYsTvAddressBinding
import com.weltedex.vod.phone.home.model.YSTVPlayModel

class YSTVAddressAdapter(private val onItemClick: (position: Int) -> Unit) :
    BaseQuickAdapter<YSTVPlayModel, YSTVAddressAdapter.AddressViewHolder>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: AddressViewHolder, position: Int, item: YSTVPlayModel?
    ) {
        holder.binding.tvTitle.setOnClickListener {
            // Taps on the current position are ignored, and tracking starts at 0, so a first tap
            // on row 0 fires nothing. Tapping row 2 calls onItemClick(2), and a second tap on row
            // 2 then does nothing.
            if (_currentPosition != position) {
                onItemClick(position)
                _currentPosition = position
            }
        }
        // A null item counts as unselected and gets the gray style.
        val colorResId = if (item?.isSelect == true) R.color.redFE3233
            else R.color.black333
        val resourceId = if (item?.isSelect == true) R.drawable.radius_solid_fe3233_d10
            else R.drawable.radius_f3f3f3_d10

        holder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, colorResId))
        holder.binding.tvTitle.setBackgroundResource(resourceId)
        // Labels are one-based, so position 0 is shown with the number 1.
        holder.binding.tvTitle.text = "源地址${position + 1}"
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): AddressViewHolder {
        val binding = AdapterYsTvAddressBinding.inflate(
            LayoutInflater.from(context), parent, false)
        return AddressViewHolder(binding)
    }

    inner class AddressViewHolder(val binding: AdapterYsTvAddressBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var _currentPosition: Int = 0
}
