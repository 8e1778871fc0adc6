/*
 * Holds two integer settings: isVerifyEmail defaults to 1 and freeDays to 0.
 */
package com.weltedex.vod.phone.mine.model

import com.weltedex.vod.network.YSBaseModel

data class YSAppConfigModel(
    var isVerifyEmail: Int = 1,
    var freeDays: Int = 0,
): YSBaseModel()
