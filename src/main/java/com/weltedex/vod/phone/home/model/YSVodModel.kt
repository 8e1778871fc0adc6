package com.weltedex.vod.phone.home.model

import com.weltedex.vod.network.YSBaseModel
import com.weltedex.vod.network.YSNetwork

data class YSVodModel(
    var vodName: String = "",
    var vodTag: String = "",
    var vodClass: String = "",
    var vodActor: String = "",
    var vodContent: String = "",
    var vodBlurb: String = "",
    var vodPic: String = "",
    var vodArea: String = "",
    var vodLang: String = "",
    var vodYear: String = "",
    var isCollect: Int = 0,
    var vodRemarks: String = "",
    var vodId: String = "",
    var typeId: String = "",
    var typeId1: String = "",
    var vodSub: String = "",
    var vodState: String = "",
    var watchDuration: Long = 0,
    var vodEpisode: Int = 0,
    var createTime: String = "",
    var vodPlayUrl: String = "",
    var vodPlayFrom: String = "",
    var playerTag: String = "",
    var vodJxUrl: String = "",
): YSBaseModel() {

    data class YSVodUrlModel(
        val title: String = "",
        val url: String = "",
        val playerTag: String = "",
        val parseUrl: String? = null,
        var isSelect: Boolean = false
    )

    /**
     *  处理 vodPlayUrl 字段，提取每个选集的标题和对应的播放链接。
     */
    fun getVodSource(playForms: List<YSParseModel>): List<List<YSVodUrlModel>> {
        // 按 $$$ 分割成不同的播放源
        val vodPlayUrlSplitStr = "\$\$\$"
        val vodUrlList = vodPlayUrl.split(vodPlayUrlSplitStr)
        val playerTagList = vodPlayFrom.split(vodPlayUrlSplitStr)
        val finalList = mutableListOf<List<YSVodUrlModel>>()
        // 遍历所有的 playerTag 并找出其索引
        for (playForm in playForms) {
            // Sources are matched by position: the Nth name in vodPlayFrom pairs with the Nth
            // group in vodPlayUrl. The result follows the order of playForms, and a form whose tag
            // is missing or has no group is left out.
            val index = playerTagList.indexOf(playForm.playerTag)
            if (index != -1 && index < vodUrlList.size) {
                val rawUrl = vodUrlList[index]
                // 按 # 号分割成独立的集
                val oneList = rawUrl.split("#")
                val singleSourceUrls = oneList.map {
                    val pairInfo = processEpisodeInfo(it)
                    YSVodUrlModel(pairInfo.first, pairInfo.second, playForm.playerTag, playForm.parseUrl)
                }
                finalList.add(singleSourceUrls)
            }
        }
        return finalList
    }

    /**
     * 处理单个选集的标题和 URL。
     * @param singleUrl 单个选集字符串 (例如: "第2集$http://...")
     * @return 包含标题和 URL 的 Pair<String, String>。
     */
    private fun processEpisodeInfo(singleUrl: String): Pair<String, String> {
        val parts = singleUrl.split("$")
        val urlStartIndex = parts.first().indexOf("http")

        return if (urlStartIndex != -1) {
            when (urlStartIndex) {
                0 -> {
                    // A bare URL has no title, so vodState is used, or "正片" when vodState is
                    // empty.
                    Pair(vodState.takeIf { it.isNotEmpty() } ?: "正片", parts.first())
                }
                else -> {
                    val title = parts.first().substring(0, urlStartIndex)
                    val url = parts.first().substring(urlStartIndex)
                    Pair(title, url)
                }
            }
        } else {
            // No "http" in the first part, so the first part is the title and the last part is the
            // URL. Without a "$", both are the same string.
            Pair(parts.first(), parts.last())
        }
    }

    /**
     * 获取 vodPic 字段，如果是相对路径就返回拼接后的完整链接
     */
    val finalVodPic: String
        get() = handleUrl()

    /**
     * 处理 vodPic 字段，如果不包含 http，则拼接 baseUrl
     * @return 最终的 URL 字符串
     */
    private fun handleUrl(): String {
        val url = vodPic
        // 如果 URL 已经包含 http，直接返回
        if (url.contains("http")) {
            return url
        }
        // 如果是相对路径，拼接 baseUrl
        return YSNetwork.host("https://media.example/api/profile/${url}")
    }
}
