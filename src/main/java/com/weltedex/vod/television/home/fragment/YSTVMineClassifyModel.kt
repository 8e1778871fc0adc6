/*
 * Holds one grid entry for the mine page: an image key and a title.
 */
package com.weltedex.vod.television.home.fragment

data class YSTVMineClassifyModel(
    val imgString: String,
    val title: String,
)
