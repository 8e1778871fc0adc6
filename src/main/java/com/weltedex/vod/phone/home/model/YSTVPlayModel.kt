/*
 * One play URL plus an isSelect flag that starts false.
 */
package com.weltedex.vod.phone.home.model

import com.weltedex.vod.network.YSBaseModel

data class YSTVPlayModel(
    var playUrl:String="",
    var isSelect:Boolean=false
):YSBaseModel()
