/*
 * Wraps one optional YSVodModel in data, which defaults to null.
 */
package com.weltedex.vod.phone.home.model

import com.weltedex.vod.network.YSBaseModel

data class YSVodDataModel(
    var data: YSVodModel?= null
) : YSBaseModel()
