/*
 * Holds a file's name fields and URL as strings, each defaulting to empty.
 */
package com.weltedex.vod.phone.mine.model

import com.weltedex.vod.network.YSBaseModel

data class YSFileModel(
    var fileName  : String = "",
    var newFileName : String = "",
    var url : String = "",
    var originalFilename : String = "",
) : YSBaseModel()
