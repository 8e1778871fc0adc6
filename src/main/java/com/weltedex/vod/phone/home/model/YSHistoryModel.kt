/*
 * Describes one watch-history entry: the video, its picture, cast and class, the time watched
 * against the video's duration, the episode, and an isSelect flag. finalVodPic resolves the
 * picture.
 */
package com.weltedex.vod.phone.home.model

import com.weltedex.vod.network.YSBaseModel
import com.weltedex.vod.network.YSNetwork

data class YSHistoryModel(
    var createTime: String = "",
    var updateTime: String = "2024-02-23 11:07:01",
    var remark: String = "",
    var id: String = "",
    var userId: String = "",
    var vodId: String = "",
    var vodName: String = "",
    var vodPic: String = "",
    var watchDuration: Float = 0f,
    var vodDuration: Float = 0f,
    var vodEpisode: Int = 0,
    var vodActor: String = "",
    var vodClass: String = "" ,
    var isSelect: Boolean = false
): YSBaseModel(){

    /**
     * Computed on every read, so it always follows the current vodPic.
     */
    val finalVodPic:String
        get() = handleUrl()

    // Relative picture paths are prefixed with the server's profile base URL
    private fun handleUrl(): String {
        // Any vodPic containing "http" anywhere is returned unchanged, not only one that starts
        // with it.
        return if (vodPic.contains("http"))  vodPic else YSNetwork.host("https://media.example/api/profile/$vodPic")
    }
}
