/*
 * Shows one ranked video per row with its title, class, description and cover image, plus a rank
 * marker. Positions 0 to 2 get badge images and every later row gets a plain 1-based number. Each
 * branch sets the visibility of all three marker views, so a recycled holder never keeps the
 * marker from its previous position. Tapping a row checks the login state at that moment and opens
 * either the login screen or the details screen for that video.
 */
package com.weltedex.vod.phone.rank.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.R
import com.weltedex.vod.databinding.AdapterRankItemBinding
import com.weltedex.vod.login.YSLoginActivity
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.phone.home.details.activity.YSVodDetailsActivity
import com.weltedex.vod.phone.home.model.YSVodModel
import bravevo.BraveVo

class YSRankItemAdapter : BaseQuickAdapter<YSVodModel, YSRankItemAdapter.ViewHolder>(){

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: YSVodModel?
    ) {
        val binding = holder.binding

        binding.tvTitle.text = item?.vodName
        binding.tvTypeTitle.text = item?.vodClass
        // A null description is replaced by a fixed placeholder text before it is passed to
        // BraveVo.formatText, so the info line always gets that call's result.
        binding.tvInfo.text = BraveVo.formatText(item?.vodContent ?: "暂无简介")

        // If the cover fails to load, Glide shows vod_no_cover_image in its place.
        Glide.with(context)
            .load(item?.finalVodPic)
            .error(R.mipmap.vod_no_cover_image)
            .into(binding.ivVodImg)

        // The top three entries get badge images instead of a plain number
        when (position){
            0 -> {
                binding.tvNumber.visibility = View.INVISIBLE
                binding.ivVodRankBack.visibility = View.VISIBLE
                binding.ivVodRankNumber.visibility = View.VISIBLE

                binding.ivVodRankBack.setImageResource(R.mipmap.tab_rank_first_image)
                binding.ivVodRankNumber.setImageResource(R.mipmap.tab_rank_number_first)
            }
            1 -> {
                binding.tvNumber.visibility = View.INVISIBLE
                binding.ivVodRankBack.visibility = View.VISIBLE
                binding.ivVodRankNumber.visibility = View.VISIBLE

                binding.ivVodRankBack.setImageResource(R.mipmap.tab_rank_second_image)
                binding.ivVodRankNumber.setImageResource(R.mipmap.tab_rank_number_second)
            }
            2 -> {
                binding.tvNumber.visibility = View.INVISIBLE
                binding.ivVodRankBack.visibility = View.VISIBLE
                binding.ivVodRankNumber.visibility = View.VISIBLE

                binding.ivVodRankBack.setImageResource(R.mipmap.tab_rank_third_image)
                binding.ivVodRankNumber.setImageResource(R.mipmap.tab_rank_number_third)
            }
            else -> {
                // This branch must also hide both badge views. Otherwise a holder that first
                // showed position 0 and is later rebound at position 7 would still show the gold
                // badge.
                binding.tvNumber.visibility = View.VISIBLE
                binding.ivVodRankBack.visibility = View.INVISIBLE
                binding.ivVodRankNumber.visibility = View.INVISIBLE
            }
        }
        // The text is set even for the top three, where the view is invisible. For example,
        // position 3 shows "4".
        binding.tvNumber.text = "${position + 1}"

        binding.root.setOnClickListener {
            // Login is checked when the row is tapped, not when it is bound, so logging in after
            // the list appears takes effect without a rebind.
            if (YSLoginManager.getUserInfo() == null) {
                val intent = Intent(context, YSLoginActivity::class.java)
                context.startActivity(intent)
            }else{
                val intent = Intent(context, YSVodDetailsActivity::class.java)
                // When the item or its vodId is null, a null extra is put under "vodId".
                intent.putExtra("vodId", item?.vodId)
                context.startActivity(intent)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = AdapterRankItemBinding.inflate(
            LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: AdapterRankItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
