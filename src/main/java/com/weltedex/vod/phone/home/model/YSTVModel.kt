/*
 * One live entry with id, name, remark, image, a state starting at 0 and a nullable list of play
 * URLs.
 */
package com.weltedex.vod.phone.home.model

import com.weltedex.vod.network.YSBaseModel

data class YSTVModel(
    var id:String="",
    var state:Int=0,
    var liveName:String="",
    var remark:String="",
    var movLivePlayUrlList:MutableList<YSTVPlayModel>?=null,
    var liveImg:String=""
):YSBaseModel()
