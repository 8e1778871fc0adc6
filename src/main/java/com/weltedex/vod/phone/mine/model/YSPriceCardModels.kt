/*
 * Wraps a list of YSPriceCardModel rows; the list has no default, so callers must supply it.
 */
package com.weltedex.vod.phone.mine.model

import com.weltedex.vod.network.YSBaseModel

data  class  YSPriceCardModels(

    var rows: List<YSPriceCardModel>
    ):YSBaseModel()
