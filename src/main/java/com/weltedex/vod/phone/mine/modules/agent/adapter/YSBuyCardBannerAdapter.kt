/*
 * Shows a list of price cards as banner images: each row loads the card's cardImg with Glide into
 * bannerImage, and the item count follows the size of models. Assigning models makes no notify
 * call, so the rows shown change only after the adapter is notified.
 */
package com.weltedex.vod.phone.mine.modules.agent.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.weltedex.vod.databinding.AdapterBuyCardBannerBinding
import com.weltedex.vod.phone.mine.model.YSPriceCardModel

class YSBuyCardBannerAdapter(
    private val context: Context,
) : RecyclerView.Adapter<YSBuyCardBannerAdapter.ViewHolder>() {

    /**
     * Starts empty, so the banner has zero items until a list is assigned; both binding and
     * counting read the current list, so it must not shrink between counting and binding.
     */
    var models = listOf<YSPriceCardModel>()

    inner class ViewHolder(
        val binding: AdapterBuyCardBannerBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(AdapterBuyCardBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = models[position]

        holder.binding.run {
            // Glide is tied to the adapter's constructor context, not to the parent view's context
            // that inflates the row.
            Glide.with(context).load(model.cardImg).into(bannerImage)
        }
    }

    override fun getItemCount(): Int = models.size
}
