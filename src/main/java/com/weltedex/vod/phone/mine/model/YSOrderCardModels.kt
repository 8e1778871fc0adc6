/*
 * Wraps order records in rows, which has no default and must be passed.
 */
package com.weltedex.vod.phone.mine.model

import com.weltedex.vod.network.YSBaseModel

data class YSOrderCardModels(
    var rows: List<YSOrderCardModel>
) : YSBaseModel()
