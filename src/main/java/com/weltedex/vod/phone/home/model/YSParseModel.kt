/*
 * Describes one parse entry: its URL, display name and player tag.
 */
package com.weltedex.vod.phone.home.model

import com.weltedex.vod.network.YSBaseModel

data class YSParseModel(
    var parseUrl: String,
    var playerTag: String,
    var parseName: String
): YSBaseModel()
