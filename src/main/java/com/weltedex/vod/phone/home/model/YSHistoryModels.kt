/*
 * Wraps a list of watch-history entries as the mutable rows field.
 */
package com.weltedex.vod.phone.home.model

import com.weltedex.vod.network.YSBaseModel

data class YSHistoryModels (
    var rows: MutableList<YSHistoryModel>
) : YSBaseModel()
