/*
 * Applies a collect toggle response to the details screen: on code 200 it flips
 * detailModel.isCollect and updates the icon, label and full-screen button to match, while any
 * other code only shows the message.
 */
package com.weltedex.vod.phone.home.details.activity

import com.weltedex.vod.R
import com.weltedex.vod.databinding.ActivityYsVodDetailsBinding
import com.weltedex.vod.network.YSBaseModel
import com.weltedex.vod.util.YSToast

class CollectStateUpdate(
    private val isCollected: Boolean,
    private val model: YSBaseModel,
    private val activity: YSVodDetailsActivity
){
    operator fun invoke() {
        if (model.code == 200) {
            // isCollected is the state before the toggle, so true becomes 0 and false becomes 1.
            activity.detailModel.isCollect = if (isCollected) 0 else 1
            val collect = if (isCollected) {
                R.mipmap.vod_des_collect
            } else {
                R.mipmap.vod_collect
            }
            val collectStr = if (isCollected) "收藏" else "已收藏"
            activity.binding.llCell1.ivItem.setImageResource(collect)
            activity.binding.tvFullCollect.text = collectStr
            activity.binding.ivFullCollect.isSelected = activity.detailModel.isCollect == 1
        } else {
            YSToast.show(model.msg)
        }
    }
}
