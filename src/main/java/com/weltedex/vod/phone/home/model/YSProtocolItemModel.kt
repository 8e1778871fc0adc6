/*
 * Named text entry with a creation time; state starts at 1 and the other fields start empty.
 */
package com.weltedex.vod.phone.home.model

import com.weltedex.vod.network.YSBaseModel

data class YSProtocolItemModel(
    var name: String="",
    var content: String="",
    var createTime:String="",
    var state:Int =1
):YSBaseModel() {
}
