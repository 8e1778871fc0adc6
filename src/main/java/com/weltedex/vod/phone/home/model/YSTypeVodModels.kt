/*
 * Carries two YSVodModel lists, a read-only data and a mutable rows, both required.
 */
package com.weltedex.vod.phone.home.model

import com.weltedex.vod.network.YSBaseModel

data class YSTypeVodModels(var data:List<YSVodModel>,var rows:MutableList<YSVodModel>):YSBaseModel() {

}
