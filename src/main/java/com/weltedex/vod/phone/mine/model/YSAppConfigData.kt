/*
 * Wraps a single YSAppConfigModel in a data field, which has no default.
 */
package com.weltedex.vod.phone.mine.model

import com.weltedex.vod.network.YSBaseModel

data class YSAppConfigData(
    var data: YSAppConfigModel,
): YSBaseModel()
