/*
 * A category tab: selected flag, drawable resource name, optional type id.
 */
package com.weltedex.vod.phone.shortplay.adapter

data class YSShortPlayModel(var isSelect: Boolean, val imageTitle: String,
                            val typeId: String? = null)
