package com.weltedex.vod.phone.mine.model

// 1. 提现审核 withdrawal_audit
// 2. 收益报表 income_report
// 3. 卡密列表 card_secret_list
// 4. 订阅会员 subscribe_membership
// 5. 我的用户 my_users
// 6. 应用设置 app_settings
// 7. 权益说明 rights_description
// 8. 提现申请 withdrawal_request
// 9. 购买卡密 buy_card_secret
// 10. 我的收藏 my_collections
// 11. 我的推广 my_promotions
// 12. 开通运营商 open_agent
// 13. 求片留言 leave_message
// 14. 购买影卡  buy_movie_card
// 15. 影卡订单  movie_card_order
// 16. 用户公告  user_announcement
enum class YSFunctionalEnum(val value: String, val icon: String) {
    /**
     * value holds the Chinese label and icon holds a name string. Declaration order follows the
     * numbered list above, so each ordinal is the list number minus one: USER_ANNOUNCEMENT is 16
     * and has ordinal 15.
     */
    WITHDRAWAL_AUDIT("提现审核", "withdrawal_audit_icon"),
    INCOME_REPORT("收益报表", "income_report_icon"),
    CARD_SECRET_LIST("卡密列表", "card_secret_list_icon"),
    SUBSCRIBE_MEMBERSHIP("订阅会员", "subscribe_membership_icon"),
    MY_USERS("我的用户", "my_users_icon"),
    APP_SETTINGS("应用设置", "app_settings_icon"),
    RIGHTS_DESCRIPTION("权益说明", "rights_description_icon"),
    WITHDRAWAL_REQUEST("提现申请", "withdrawal_request_icon"),
    BUY_CARD_SECRET("购买卡密", "buy_card_secret_icon"),
    MY_COLLECTIONS("我的收藏", "my_collections_icon"),
    MY_PROMOTIONS("我的推广", "my_promotions_icon"),
    OPEN_AGENT("开通运营商", "open_agent_icon"),
    LEAVE_MESSAGE("求片留言", "leave_message_icon"),
    BUY_MOVIE_CARD("购买影卡" , "buy_movie_card_icon"),
    /**
     * These last two icon names do not follow the "<constant>_icon" pattern, so icon names cannot
     * be built from constant names.
     */
    MOVIE_CARD_ORDER("影卡订单" , "mine_movie_card_order"),
    USER_ANNOUNCEMENT("用户公告" , "mine_user_announcement_icon"),
}
