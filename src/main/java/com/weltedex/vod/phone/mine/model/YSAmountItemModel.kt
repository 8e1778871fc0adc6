/*
 * Holds one balance change record (amount, balance before and after, time, type, an integer
 * profitLoss and memo), with every field defaulting to empty or zero.
 */
package com.weltedex.vod.phone.mine.model

import com.weltedex.vod.network.YSBaseModel

data class YSAmountItemModel(
    var id: String = "",
    var money: String = "",
    var beforeMoney: String = "",
    var afterMoney: String = "",
    var createTime: String = "",
    var type: String = "",
    var profitLoss: Int = 0,
    var memo: String = "",
) : YSBaseModel()
