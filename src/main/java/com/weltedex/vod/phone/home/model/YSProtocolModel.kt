/*
 * Wraps one YSProtocolItemModel under data, which defaults to an empty item.
 */
package com.weltedex.vod.phone.home.model

import com.weltedex.vod.network.YSBaseModel

data class YSProtocolModel(var data:YSProtocolItemModel=YSProtocolItemModel()):YSBaseModel() {
}
