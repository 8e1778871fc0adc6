package com.weltedex.vod.phone.mine.model

/**
 * 会员权益配置实体类
 */
data class YSVipEquityModel(
    // 类型名称
    val title: String,
    // 资源名称（icon）
    val icon: String,
    // 文本描述内容
    val content: String
)
