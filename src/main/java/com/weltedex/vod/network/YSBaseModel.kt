package com.weltedex.vod.network

/**
 * The envelope every response shares: code 200 is success, 401 an expired login; msg is shown to
 * the user; total counts all matches of a paged list.
 */
open class YSBaseModel {
    var code: Int = 0
    var msg: String = ""
    var total: Int = 0
}
