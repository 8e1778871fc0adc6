/*
 * Holds one type entry; only typeId is nullable, defaulting to null.
 */
package com.weltedex.vod.phone.home.model

import com.weltedex.vod.network.YSBaseModel

data class YSVodTypeModel(
    var typeId: String? = null,
    var typeName: String = "",
    var orderByColumn: String = ""
) : YSBaseModel()
