/*
 * Lists VIP benefits, each with a title and a position-based icon, and opens a detail dialog when
 * a row is tapped. The FragmentManager passed in is used only to show that dialog.
 */
package com.weltedex.vod.phone.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.R
import com.weltedex.vod.databinding.AdapterVipEquityBinding
import com.weltedex.vod.phone.mine.alert.YSVipEquityDialog
import com.weltedex.vod.phone.mine.model.YSVipEquityModel

class YSVipEquityAdapter(private val fragmentManager: FragmentManager) : BaseQuickAdapter<YSVipEquityModel, YSVipEquityAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: YSVipEquityModel?) {
        val binding = holder.binding

        binding.tvTitle.text = item?.title

        // The icon depends on position, not on item data. Positions 0 to 2 each get their own
        // image, and every later row, for example position 5, reuses vip_equity_value_4.
        val drawableRes = when (position) {
            0 -> R.mipmap.vip_equity_value_1
            1 -> R.mipmap.vip_equity_value_2
            2 -> R.mipmap.vip_equity_value_3
            else -> R.mipmap.vip_equity_value_4
        }
        binding.ivIcon.setImageResource(drawableRes)

        binding.root.setOnClickListener {
            // The dialog receives the same drawable resource so its icon matches the tapped row.
            val dialog = YSVipEquityDialog(item, drawableRes)
            dialog.show(fragmentManager, "YSVipEquityDialog")
        }
    }

    inner class ViewHolder(val binding: AdapterVipEquityBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterVipEquityBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

}
