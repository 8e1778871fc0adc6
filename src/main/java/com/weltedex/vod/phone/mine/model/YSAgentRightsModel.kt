/*
 * Holds one agent right's title, description and logo text, each defaulting to empty.
 */
package com.weltedex.vod.phone.mine.model

import com.weltedex.vod.network.YSBaseModel

data class YSAgentRightsModel(
    var rightsDesc:String="",
    var rightsLogo:String="",
    var rightsTitle:String=""
):YSBaseModel()
