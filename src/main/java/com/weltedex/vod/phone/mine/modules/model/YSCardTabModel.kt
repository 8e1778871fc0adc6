/*
 * Plain holder for a tab's title and two integers, state and type.
 */
package com.weltedex.vod.phone.mine.modules.model

data class YSCardTabModel(var title: String, var state: Int, var type: Int)
