/*
 * Holds one priced card entry, with both price and currentPrice as Double defaulting to 0.0.
 */
package com.weltedex.vod.phone.mine.model

import com.weltedex.vod.network.YSBaseModel

/**
 * Every field has a default, so YSPriceCardModel() yields an empty, unselected entry.
 */
data class YSPriceCardModel(
    var createTime: String = "",
    var id: Int = 0,
    var type: Int = 0,
    var typeName: String = "",
    var cardImg: String = "",
    var price: Double = 0.0,
    var currentPrice: Double = 0.0,
    var state: Int = 0,
    var days: Int = 0,
    var minCount: Int = 0,
    var isSelect: Boolean = false, // 当前是否选中
) : YSBaseModel()
