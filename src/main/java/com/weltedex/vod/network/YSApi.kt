/*
 * Collects the backend's relative endpoint paths as compile-time string constants, grouped under
 * home and member headings. None begins with a slash, so Retrofit resolves each one against the
 * base URL that YSNetwork.provideRetrofit sets, and that URL's own path stays as a prefix.
 */
package com.weltedex.vod.network

/**
 * YSUserService writes the same paths as literal strings in its annotations, so changing a value
 * here does not change those requests, and both places have to be edited together.
 */
object YSApi {
    // 首页
    const val homeAppConfig = "api/system/setting/getCommonSetting"
    const val vodBanner = "api/system/banner/list"
    const val vodVisitList = "api/system/visit/list"
    const val deleteHistVideos = "api/system/visit/deleteUserVodByIds"
    const val saveVisit = "api/system/visit/addOrUpdateVisit"
    /**
     * The same string also begins vodByType, searchVodList, parseVodUrl and vodList.
     */
    const val vodDetails = "api/system/vod"
    const val vodByType = "api/system/vod/getVodByType"
    const val searchVodList = "api/system/vod/searchVodList"
    const val parseList = "api/system/parse/list"
    const val parseVodUrl = "api/system/vod/parseVodUrl"
    const val login = "api/appLogin" // 登录
    const val register = "api/register" // 注册
    const val forgetPwd = "api/system/user/profile/forgetPwd" // 忘记密码
    const val emailCode = "api/common/getVerification"
    const val logout = "api/logout" // 退出

    // 会员
    const val userInfo = "api/getInfo" // 用户信息
    const val userAddress = "api/system/location" // 保存、修改用户地址
    const val uploadAvatar = "api/system/user/profile/avatar"
    const val modifyUser = "api/system/user/profile" // 修改用户信息
    const val addressList = "api/system/location/list" // 用户地址列表
    const val editAddress = "api/system/location/updateSysUserLocation" // 修改用户收货地址
    const val tvList = "api/system/source/list"
    const val tvDetails = "api/system/source"
    const val openAgent = "api/system/order/openAgent" // 提交开通代理
    const val agentList = "api/system/agent/list" // 代理商排行榜
    /**
     * Used with an id segment: YSUserService.getAgentDetails fills {id}, so id 42 gives
     * api/system/agent/42.
     */
    const val agentDetails = "api/system/agent" // + ID : 代理商详情
    const val onlineVip = "api/system/order/insertSysOrderOnline" // 在线开卡
    const val createOrder = "api/system/order/insertSysOrderMultiple"
    const val priceList = "api/system/paytype/price/list" // 获取卡密类型价格列表
    const val secretList = "api/system/secret/list" // 获取卡列表
    const val shareImg = "api/system/user/genShareImg" // 获取分享图片
    const val inviteCode = "api/system/user/bindInviteCode" // 绑定邀请码
    const val collectList = "api/system/collect/list"
    const val saveCollect = "api/system/collect"
    const val delCollect = "api/system/collect/deleteCollectByVodIds"
    const val vodList = "api/system/vod/list"
    const val vodTypeList = "api/system/type/list"
    const val msgList = "api/system/message/list"
    const val sysMessage = "api/system/message"
    const val secretVip = "api/system/secret/secretOpenVip" // 卡密开通
    const val amountList = "api/system/amount/list"
    const val cashRecord = "api/system/cash/record"
    const val userList = "api/system/user/list" // 我的团队
    const val upload = "api/common/upload"
    const val orderList = "api/system/order/list"
    /**
     * YSUserService.changeCardOrder sends a PUT with a JSON body to this exact path, while
     * orderList and openAgent extend it.
     */
    const val cardOrder = "api/system/order" // 修改取消支付
    const val protocol = "api/system/agreement/getDetailByCacheKey"
}
