/*
 * Holds one banner entry; every field defaults to empty text or zero.
 */
package com.weltedex.vod.phone.home.model

import com.weltedex.vod.network.YSBaseModel

data class YSVodBannerModel(
    var id: String = "",
    var url: String = "",
    var vodId: String = "",
    var showUrl: String = "",
    var showTitle: String = "",
    var type: Int = 0) : YSBaseModel()
