/*
 * Wraps a list of YSAmountItemModel records in a rows field, which has no default.
 */
package com.weltedex.vod.phone.mine.model

import com.weltedex.vod.network.YSBaseModel

data class YSAmountModel(
    var rows: MutableList<YSAmountItemModel>,
): YSBaseModel()
