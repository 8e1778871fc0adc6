/*
 * Shows a fixed list of agent tiers. Each row has a background image loaded through Glide, a
 * two-color title and a three-column grid of rights handled by YSAgentEquityItemAdapter. Row color
 * schemes alternate by position. The title coloring comes from setColoredText, which splits the
 * name after its second character. The list is set at construction, so the item count is always
 * its size.
 */
package com.weltedex.vod.phone.mine.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.weltedex.vod.R
import com.weltedex.vod.databinding.AdapterAgentEquityBinding
import com.weltedex.vod.phone.mine.model.YSAgentModel

class YSAgentEquityAdapter(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val agentModels: List<YSAgentModel>
) : RecyclerView.Adapter<YSAgentEquityAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterAgentEquityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val agencyModel = agentModels[position]
        // Even positions use color_FAD967 then white, with white info text. Odd positions use
        // color_F53639 then color_A35109, with the info text in color_A35109.
        if (position % 2 ==0){
            holder.binding.tvAgentTitle.text = setColoredText(
                agencyModel.agentName ?: "", R.color.color_FAD967,R.color.white)
            holder.binding.tvAgentInfo.setTextColor(ContextCompat.getColor(context, R.color.white))
        }else{
            holder.binding.tvAgentTitle.text = setColoredText(
                agencyModel.agentName ?: "", R.color.color_F53639,R.color.color_A35109)
            holder.binding.tvAgentInfo.setTextColor(ContextCompat.getColor(context, R.color.color_A35109))
        }
        // A new inner adapter and grid layout manager are created on every bind, and the rights
        // list is submitted only after the adapter is attached.
        val adapter = YSAgentEquityItemAdapter(fragmentManager, position)
        holder.binding.listIconView.adapter = adapter
        holder.binding.listIconView.layoutManager = GridLayoutManager(context, 3)
        Glide.with(context).load(agencyModel.agentBgImg).into(holder.binding.ivBackImage)
        adapter.submitList(agencyModel.rightsList)
    }

    override fun getItemCount(): Int {
        return agentModels.size
    }

    inner class ViewHolder(val binding: AdapterAgentEquityBinding) : RecyclerView.ViewHolder(binding.root) {

    }
    /**
     * firstColor and secondColor are color resource ids. For a four-character name, characters 0–1 take
     * the first color and 2–3 the second. For a one-character name the second span is empty.
     */
    private fun setColoredText(originalText: String, firstColor: Int,secondColor: Int): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(originalText)
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, firstColor))
        val colorSpan2 = ForegroundColorSpan(ContextCompat.getColor(context, secondColor))
        // The first two characters get the first color, the rest the second
        val splitIndex = minOf(2, originalText.length)
        spannableStringBuilder.setSpan(colorSpan, 0, splitIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(colorSpan2, splitIndex, originalText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }
}
