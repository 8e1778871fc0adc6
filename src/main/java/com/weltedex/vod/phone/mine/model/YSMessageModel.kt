/*
 * Holds a message's title, remark and creation time as strings, all defaulting to empty.
 */
package com.weltedex.vod.phone.mine.model

import com.weltedex.vod.network.YSBaseModel

data class YSMessageModel(

    var title : String = "",
    var remark : String = "",
    var createTime : String = ""
) : YSBaseModel()
