/*
 * Wraps a single agent entry under data, which may be null.
 */
package com.weltedex.vod.phone.mine.model

import com.weltedex.vod.network.YSBaseModel

data class YSAgentModelRow(
    var data: YSAgentModel?,
):YSBaseModel()
