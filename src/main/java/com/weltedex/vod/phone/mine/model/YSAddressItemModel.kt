/*
 * Holds one address entry's fields, each defaulting to empty text or to zero.
 */
package com.weltedex.vod.phone.mine.model

import com.weltedex.vod.network.YSBaseModel

data class YSAddressItemModel(
    var id: String = "",
    var postName:String="",
    var postPhone:String="",
    var postAddr:String="",
    var postArea:String="",
    var isDefault:Int=0
):YSBaseModel()
