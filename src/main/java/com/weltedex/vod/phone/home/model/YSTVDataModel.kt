/*
 * Wraps one YSTVModel under data, which has no default value.
 */
package com.weltedex.vod.phone.home.model

import com.weltedex.vod.network.YSBaseModel

data class YSTVDataModel(
    var data:YSTVModel
    ):YSBaseModel() {
}
