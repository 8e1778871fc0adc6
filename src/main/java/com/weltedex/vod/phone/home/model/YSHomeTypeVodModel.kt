/*
 * Pairs one home-screen type's name and id with its video list.
 */
package com.weltedex.vod.phone.home.model

import com.weltedex.vod.network.YSBaseModel

data class YSHomeTypeVodModel(
    var typeName: String,
    var sysAppHomeDataList: MutableList<YSVodModel>,
    var typeId: Int
): YSBaseModel()
