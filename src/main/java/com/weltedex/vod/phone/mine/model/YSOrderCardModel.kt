/*
 * Holds one order record as a data class on YSBaseModel, with times kept as String and amounts as
 * Double; each field is a mutable var with a default, so a no-argument instance is possible.
 */
package com.weltedex.vod.phone.mine.model

import com.weltedex.vod.network.YSBaseModel

/**
 * type starts at 2, unlike the other Int fields, which start at 0.
 */
data class YSOrderCardModel(
    var id: String = "", // 主键
    var state: Int = 0,
    var payType: Int = 0,
    var type: Int = 2,
    var payTime: String = "",
    var finishTime: String = "",
    var createTime: String = "",
    var quantity: String = "", // 购买数量
    var outTradeNo: String = "", // 订单号
    var tradeNo: String = "", // 交易号
    var payAmount: Double = 0.0,
    var price: Double = 0.0,
    var postName: String = "",
    var postPhone: String = "",
    var postAddr: String = "",
    var useCount: Int = 0, // 已使用次数
    var unusedCount: Int = 0, // 未使用次数
    var goodsName: String = ""
) : YSBaseModel()
