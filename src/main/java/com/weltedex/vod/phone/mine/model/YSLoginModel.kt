/*
 * Carries a single token string, empty by default, on top of YSBaseModel.
 */
package com.weltedex.vod.phone.mine.model

import com.weltedex.vod.network.YSBaseModel

data class YSLoginModel(

    var token : String = ""

): YSBaseModel()
