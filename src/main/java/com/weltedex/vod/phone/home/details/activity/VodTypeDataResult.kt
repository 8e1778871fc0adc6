/*
 * Passes the rows of a type listing response to the activity's vodAdapter, with no check on the
 * response.
 */
package com.weltedex.vod.phone.home.details.activity

import com.weltedex.vod.phone.home.model.YSVodModels

class VodTypeDataResult(
    private val model: YSVodModels,
    private val activity: YSVodDetailsActivity
){
    operator fun invoke() {
        activity.vodAdapter.submitList(model.rows)
    }
}
