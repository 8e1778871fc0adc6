/*
 * Holds a list of YSTVModel entries under rows, required at construction.
 */
package com.weltedex.vod.phone.home.model

import com.weltedex.vod.network.YSBaseModel

data class YSTVModels(var rows:MutableList<YSTVModel>):YSBaseModel() {

}
