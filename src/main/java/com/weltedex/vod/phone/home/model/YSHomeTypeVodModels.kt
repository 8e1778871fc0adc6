/*
 * Wraps the full list of home-screen type groups under data.
 */
package com.weltedex.vod.phone.home.model

import com.weltedex.vod.network.YSBaseModel

data class YSHomeTypeVodModels(
    var data: MutableList<YSHomeTypeVodModel>
): YSBaseModel()
