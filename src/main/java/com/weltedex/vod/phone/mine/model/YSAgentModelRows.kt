/*
 * Wraps a non-null list of agent entries under a rows field.
 */
package com.weltedex.vod.phone.mine.model

import com.weltedex.vod.network.YSBaseModel

data class YSAgentModelRows(
    var rows: List<YSAgentModel>,
):YSBaseModel()
