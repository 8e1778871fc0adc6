/*
 * Wraps a list of YSCamiModel card records in a rows field, which has no default.
 */
package com.weltedex.vod.phone.mine.model

import com.weltedex.vod.network.YSBaseModel

data class YSCamiModels(
    var rows: MutableList<YSCamiModel>,
): YSBaseModel()
