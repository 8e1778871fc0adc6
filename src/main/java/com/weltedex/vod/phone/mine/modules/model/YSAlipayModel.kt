package com.weltedex.vod.phone.mine.modules.model

import com.weltedex.vod.network.YSBaseModel

/**
 * data is the order string handed to the payment SDK.
 */
data class YSAlipayModel(var data: String = "") : YSBaseModel()
