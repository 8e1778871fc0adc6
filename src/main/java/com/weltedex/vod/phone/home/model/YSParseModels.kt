/*
 * Wraps the list of parse entries as the mutable rows field.
 */
package com.weltedex.vod.phone.home.model

import com.weltedex.vod.network.YSBaseModel

data class YSParseModels(
    var rows: MutableList<YSParseModel>
): YSBaseModel()
