/*
 * Starts playback with the response's msg field as the value to play, without checking its code.
 */
package com.weltedex.vod.phone.home.details.activity

import com.weltedex.vod.network.YSBaseModel

class OnlineParseResult(
    private val model: YSBaseModel,
    private val activity: YSVodDetailsActivity
) {
    operator fun invoke(){
        activity.playVod(model.msg)
    }
}
