/*
 * Wraps YSMessageModel entries in a rows list, which is empty by default.
 */
package com.weltedex.vod.phone.mine.model

import com.weltedex.vod.network.YSBaseModel

data class YSMessageModels(

    var rows : List<YSMessageModel> = emptyList()

) : YSBaseModel()
