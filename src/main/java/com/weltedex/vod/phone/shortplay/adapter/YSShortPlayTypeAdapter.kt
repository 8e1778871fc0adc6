/*
 * Binds category tabs as images. Each tab's image is looked up from a drawable name, and its
 * selected state comes from isSelect. Spacer views appear only before the first tab and after the
 * last. A tap passes the bound position and item to the callback and then rebinds every row, so
 * any isSelect flags the callback changes show up on all tabs.
 */
package com.weltedex.vod.phone.shortplay.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.databinding.AdapterShortPlayTypeBinding

class YSShortPlayTypeAdapter(private val callBack:(Int, YSShortPlayModel)->Unit)
    : BaseQuickAdapter<YSShortPlayModel, YSShortPlayTypeAdapter.ViewHolder>(){

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: YSShortPlayModel?) {
        val binding = holder.binding

        binding.ivShortPlay.isSelected = item?.isSelect ?: false

        binding.leftView.visibility = if (position == 0) View.VISIBLE else View.GONE
        // For example, with 5 items the right spacer shows only at position 4. With a single item,
        // both spacers show on that one tab.
        binding.rightView.visibility = if (position + 1 == itemCount) View.VISIBLE else View.GONE

        // imageTitle is the name of a drawable resource
        val id = context.resources.getIdentifier(item?.imageTitle, "drawable", context.packageName)
        binding.ivShortPlay.setImageResource(id)

        binding.root.setOnClickListener {
            if (item != null)
            {
                // The position here is the one captured at bind time.
                callBack(position, item)
                // The whole list is rebound, not just this row, so both the newly selected tab and
                // the one it replaced are redrawn.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = AdapterShortPlayTypeBinding.inflate(
            LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: AdapterShortPlayTypeBinding) :
        RecyclerView.ViewHolder(binding.root)
}
