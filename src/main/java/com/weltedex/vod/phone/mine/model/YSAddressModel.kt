/*
 * Wraps a list of address entries under a rows field.
 */
package com.weltedex.vod.phone.mine.model

import com.weltedex.vod.network.YSBaseModel

data class YSAddressModel(
    var rows: List<YSAddressItemModel>,
):YSBaseModel()
