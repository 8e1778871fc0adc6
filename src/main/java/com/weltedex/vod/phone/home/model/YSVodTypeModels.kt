/*
 * Wraps type entries in a rows list with no default value.
 */
package com.weltedex.vod.phone.home.model

import com.weltedex.vod.network.YSBaseModel

data class YSVodTypeModels(
    var rows: List<YSVodTypeModel>
) : YSBaseModel()
