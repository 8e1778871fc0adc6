/*
 * Describes one card record, including its secret, state, type and price, and can mask the secret
 * for display.
 */
package com.weltedex.vod.phone.mine.model

import com.weltedex.vod.network.YSBaseModel

data class YSCamiModel(
    var id: String = "",
    var title: String = "",
    var userId: String = "",
    var cardSecret: String = "",
    var useTime: String = "",
    var state: Int = 0,
    var typeName: String = "",
    var typePrice: String = "",
    var isCheck: Boolean = false,

): YSBaseModel() {
    // Shows only the first four characters of a longer card secret
    fun getPlaintextCard(): String {
        return if (cardSecret.length > 4) {
            // For example, ABCDEFGH becomes ABCD****, and four asterisks are added however many
            // characters are hidden.
            cardSecret.substring(0, 4) + "****"
        } else {
            cardSecret
        }
    }
}
