/*
 * Holds a list of strings under data, empty by default, on YSBaseModel.
 */
package com.weltedex.vod.phone.mine.model

import com.weltedex.vod.network.YSBaseModel

data class YSShareImageModel  (
    var data: List<String> = emptyList()
):YSBaseModel()
