/*
 * Plain holder for a tab's title, an order id and an integer state.
 */
package com.weltedex.vod.phone.mine.modules.model

data class YSCamiTabModel(var title: String, var orderId: String, var state: Int)
