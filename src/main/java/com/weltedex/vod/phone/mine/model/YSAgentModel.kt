/*
 * Describes one agent tier, with its amounts, images, a list of rights entries, and the isSelect
 * and position fields; only agentName is nullable, and every other field defaults to empty, false
 * or zero.
 */
package com.weltedex.vod.phone.mine.model

import com.weltedex.vod.network.YSBaseModel

data class YSAgentModel(
    var id: String = "",
    var agentName: String? = null,
    var agentAmount: Double = 0.0,
    var currentAmount: Double = 0.0,
    var agentBgImg: String = "",
    var iconImg: String = "",
    var giveQuantity: Int = 0,
    var typeName: String = "",
    var rightsList: List<YSAgentRightsModel> = emptyList(),
    var isSelect: Boolean = false,
    var position: Int = 0
) : YSBaseModel()
