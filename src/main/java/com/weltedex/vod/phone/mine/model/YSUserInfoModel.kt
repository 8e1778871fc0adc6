/*
 * Holds one user's profile and membership fields, extending YSBaseModel.
 */
package com.weltedex.vod.phone.mine.model

import com.weltedex.vod.network.YSBaseModel

/**
 * Every parameter has a default, so a no-argument instance can be built; userId starts at -100,
 * balance at "-", and realName, zfbPhone and email at null.
 */
data class YSUserInfoModel  (
    var avatar:String="",
    var createTime: String = "",
    var nickName: String = "",
    var userId:Int = -100,
    var realName : String? = null,
    var zfbPhone:String?=null,
    var email:String?=null,
    var userName:String="",
    var userLevel:Int=1,
    var userType:String="",
    var agentLevel : Int = 0,
    var agentName:String="",
    var agentId:Int=0,
    var inviteCode:String="",
    var inviteCount:Int=0,
    var serviceEndTime: String = "",  // 会员过期时间
    var balance:String= "-",
    var serviceStartTime: String = "",
    var renewalTime:String="",
    var isLoadHistory: Boolean = true

):YSBaseModel()
