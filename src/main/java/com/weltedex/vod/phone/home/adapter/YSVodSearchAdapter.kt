/*
 * Renders search results as rows with a highlighted title, a year·area·remarks line, the actors
 * and a rounded cover. The owner sets searchStr to the current query before the list is bound, and
 * every bind uses highlightText to colour the first match of that query in the title red. Taps
 * open the login screen when no user is signed in, and otherwise open the details screen with the
 * vodId.
 */
package com.weltedex.vod.phone.home.adapter

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.R
import com.weltedex.vod.databinding.AdapterVodSearchBinding
import com.weltedex.vod.login.YSLoginActivity
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.phone.home.details.activity.YSVodDetailsActivity
import com.weltedex.vod.phone.home.model.YSVodModel

class YSVodSearchAdapter: BaseQuickAdapter<YSVodModel, YSVodSearchAdapter.ViewHolder>() {

    /**
     * This is read on every bind, so changing it affects only rows bound afterwards unless the
     * list is rebound.
     */
    var searchStr = ""

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: YSVodModel?) {
        holder.binding.run {
            tvTitle.text = highlightText(item?.vodName?:"", searchStr)
            // Null fields appear as the text "null" because Kotlin string templates format a null
            // value that way.
            tvTypeTitle.text = "${item?.vodYear}·${item?.vodArea}·${item?.vodRemarks}"
            tvActor.text = "演员：${item?.vodActor}"
            // The target size is read from the view at bind time and passed to Glide's override,
            // and a 10-pixel rounded-corner transform is applied.
            val width = ivVodImg.width
            val height = ivVodImg.height
            Glide.with(context).load(item?.finalVodPic)
                .error(R.mipmap.vod_no_cover_image)
                .apply(RequestOptions().override(width, height).transform(RoundedCorners(10)))
                .into(ivVodImg)
        }
        holder.binding.root.setOnClickListener {
            //进入视频详情
            if (YSLoginManager.getUserInfo() == null) {
                //未登录，进入登录界面
                val skipIntent = Intent(context, YSLoginActivity::class.java)
                context.startActivity(skipIntent)
            } else {
                val skipIntent = Intent(context, YSVodDetailsActivity::class.java)
                skipIntent.putExtra("vodId", item?.vodId)
                context.startActivity(skipIntent)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = AdapterVodSearchBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(inflate)
    }

    inner class ViewHolder(val binding: AdapterVodSearchBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * Only the first occurrence is coloured, and the match is case-sensitive. For the title "Hero
     * Returns" and the query "Hero", indexOf gives 0 and the span covers 0 until 4. With no match,
     * the text is returned unstyled.
     */
    private fun highlightText(originalText: String, targetText: String): Spanned {
        val spannable = SpannableString(originalText)
        val startIndex = originalText.indexOf(targetText)
        if (startIndex != -1) {
            val endIndex = startIndex + targetText.length
            val colorRed = ContextCompat.getColor(context, R.color.redFE3233)
            val colorSpan = ForegroundColorSpan(colorRed)
            spannable.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
