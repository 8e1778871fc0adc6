/*
 * Declares the backend's user, account, agent, order and message calls as a Retrofit interface,
 * and Retrofit generates the implementation from the annotations. Callers go through the single
 * companion instance. It is built on a YSNetwork client that adds the appId header and, once a
 * token is stored, a Bearer Authorization header, and that client also has a shared response cache
 * and 30-second timeouts. Request maps are written as JSON, and replies are read by the Gson
 * instance from YSJSONUtil. Each suspend call returns the decoded body on a 2xx status and throws
 * retrofit2.HttpException otherwise, so callers catch failures.
 */
package com.weltedex.vod.network.service

import com.weltedex.vod.network.YSBaseModel
import com.weltedex.vod.network.YSNetwork
import com.weltedex.vod.phone.home.model.YSProtocolModel
import com.weltedex.vod.phone.mine.model.YSAddressModel
import com.weltedex.vod.phone.mine.model.YSAgentModelRow
import com.weltedex.vod.phone.mine.model.YSAgentModelRows
import com.weltedex.vod.phone.mine.model.YSAmountModel
import com.weltedex.vod.phone.mine.model.YSAppConfigData
import com.weltedex.vod.phone.mine.model.YSCamiModels
import com.weltedex.vod.phone.mine.model.YSFileModel
import com.weltedex.vod.phone.mine.model.YSLoginModel
import com.weltedex.vod.phone.mine.model.YSMessageModels
import com.weltedex.vod.phone.mine.model.YSOrderCardModels
import com.weltedex.vod.phone.mine.model.YSPriceCardModels
import com.weltedex.vod.phone.mine.model.YSShareImageModel
import com.weltedex.vod.phone.mine.model.YSUserModel
import com.weltedex.vod.phone.mine.modules.model.YSAlipayModel

import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface YSUserService {
    @GET("api/getInfo")
    suspend fun getUserInfo(): YSUserModel

    /**
     * Adds a new address, and updateAddress sends the same kind of map as a PUT. The keys are
     * whatever the caller puts in, and Gson writes each one as a JSON string field.
     */
    @POST("api/system/location")
    suspend fun addAddressInfo(@Body map: HashMap<String, String>): YSBaseModel

    @PUT("api/system/location/updateSysUserLocation")
    suspend fun updateAddress(@Body map: HashMap<String, String>): YSBaseModel

    /**
     * The caller builds the whole part, including its form field name and filename. The upload
     * call below posts the same shape to the generic upload path and returns YSFileModel instead.
     */
    @Multipart
    @POST("api/system/user/profile/avatar")
    suspend fun uploadAvatar(@Part avatarFile: MultipartBody.Part): YSBaseModel

    /**
     * A null isDefault leaves that query key out.
     */
    @GET("api/system/location/list")
    suspend fun getAddressList(
        @Query("userId") userId: String,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
        @Query("isDefault") isDefault: Int? = null): YSAddressModel

    @PUT("api/system/user/profile")
    suspend fun modifyUserInfo(
        @Body map: HashMap<String, String>
    ): YSBaseModel

    /**
     * openAgent, openVip and createCardOrder all post a map built by the caller and decode the
     * reply as YSAlipayModel.
     */
    @POST("api/system/order/openAgent")
    suspend fun openAgent(@Body map: HashMap<String, Any>): YSAlipayModel

    /**
     * Asks for 100 rows per page, where the other paged calls here default to 20.
     */
    @GET("api/system/agent/list")
    suspend fun getAgentList(@Query("pageNum") pageNum: Int = 1,
                             @Query("pageSize") pageSize: Int = 100): YSAgentModelRows

    @GET("api/system/agent/{id}")
    suspend fun getAgentDetails(@Path("id") id: String): YSAgentModelRow

    @POST("api/system/order/insertSysOrderOnline")
    suspend fun openVip(@Body map: HashMap<String, Any>): YSAlipayModel

    @POST("api/system/order/insertSysOrderMultiple")
    suspend fun createCardOrder(@Body map: HashMap<String, Any>): YSAlipayModel

    /**
     * With no arguments this sends ?type=1&state=1, and both values go out as strings.
     */
    @GET("api/system/paytype/price/list")
    suspend fun getPriceList(@Query("type") type: String = "1",
                             @Query("state") state: String = "1"): YSPriceCardModels

    /**
     * pageNum and state have no defaults, so every caller passes them.
     */
    @GET("api/system/secret/list")
    suspend fun getSecretList(@Query("orderId") orderId: String,
                              @Query("userId") userId: String,
                              @Query("pageNum") pageNum: Int,
                              @Query("pageSize") pageSize: Int = 20,
                              @Query("state") state: Int): YSCamiModels

    @GET("api/system/user/genShareImg")
    suspend fun getShareImages(): YSShareImageModel

    /**
     * The invite code travels in the query string of a PUT that has no body.
     */
    @PUT("api/system/user/bindInviteCode")
    suspend fun bindInviteCode(@Query("inviteCode") inviteCode: String): YSBaseModel

    @GET("api/system/agreement/getDetailByCacheKey")
    suspend fun getProtocol(@Query("cacheKey") cacheKey: String): YSProtocolModel

    /**
     * type has a default but comes before pageNum, which has none, so callers name their
     * arguments. For example, getMessageList(pageNum = 2, userId = 7) sends
     * type=1&pageNum=2&pageSize=20&userId=7.
     */
    @GET("api/system/message/list")
    suspend fun getMessageList(
        @Query("type") type: Int = 1,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("userId") userId: Int): YSMessageModels

    @POST("api/system/secret/secretOpenVip")
    suspend fun secretVip(@Body map: HashMap<String, Any>): YSBaseModel

    /**
     * Left at its defaults, the sort sends orderByColumn=createTime&isAsc=descending, while
     * getUserList and getCardOrderList default to create_time.
     */
    @GET("api/system/amount/list")
    suspend fun getAmountList(@Query("userId") userId: Int,
                              @Query("pageNum") pageNum: Int,
                              @Query("pageSize") pageSize: Int = 20,
                              @Query("orderByColumn") orderByColumn: String = "createTime",
                              @Query("isAsc") isAsc: String = "descending"): YSAmountModel

    @POST("api/system/cash/record")
    suspend fun applyCashRecord(@Body map: HashMap<String, String>): YSBaseModel

    /**
     * A null userLevel or keywords drops that key from the query. The reply decodes into
     * YSUserModel, the same type that getUserInfo returns.
     */
    @GET("api/system/user/list")
    suspend fun getUserList(@Query("parentId") parentId: String,
                            @Query("startTime") startTime: String,
                            @Query("endTime") endTime: String,
                            @Query("pageNum") pageNum: Int,
                            @Query("pageSize") pageSize: Int = 20,
                            @Query("userLevel") userLevel: String? = null,
                            @Query("keywords") keywords: String? = null,
                            @Query("orderByColumn") orderByColumn: String = "create_time",
                            @Query("isAsc") isAsc: String = "descending"
    ): YSUserModel

    @Multipart
    @POST("api/common/upload")
    suspend fun upload(@Part file: MultipartBody.Part): YSFileModel

    /**
     * state and type default to null, so a call without them sends no filter on either.
     */
    @GET("api/system/order/list")
    suspend fun getCardOrderList(@Query("userId") userId: Int,
                                 @Query("pageNum") pageNum: Int,
                                 @Query("pageSize") pageSize: Int = 20,
                                 @Query("state") state: Int? = null,
                                 @Query("type") type: Int? = null,
                                 @Query("orderByColumn") orderByColumn: String = "create_time",
                                 @Query("isAsc") isAsc: String = "descending"): YSOrderCardModels


    @PUT("api/system/order")
    suspend fun changeCardOrder(@Body map: HashMap<String, Any>): YSBaseModel

    @GET("api/system/setting/getCommonSetting")
    suspend fun getAppConfig(): YSAppConfigData

    @POST("api/system/message")
    suspend fun addMessage(@Body map: HashMap<String, Any>): YSBaseModel

    /**
     * The interceptor adds Authorization only while YSCacheUtil.token is non-empty, and nothing in
     * this call stores the token from the returned YSLoginModel.
     */
    @POST("api/appLogin")
    suspend fun login(@Body map: HashMap<String, String>): YSLoginModel
    @POST("api/register")
    suspend fun register(@Body map: HashMap<String, String>): YSBaseModel
    /**
     * All four values go in the query string of a PUT that has no body.
     */
    @PUT("api/system/user/profile/forgetPwd")
    suspend fun forgetPassword(@Query("username") username: String,
                               @Query("newPassword") newPassword: String,
                               @Query("verifyCode") verifyCode: String,
                               @Query("email") email: String): YSBaseModel

    @POST("api/common/getVerification")
    suspend fun sendEmailCode(@Body map: HashMap<String, String>): YSBaseModel

    /**
     * Sends no body, so only the headers that the shared client adds go with it.
     */
    @POST("api/logout")
    suspend fun logout(): YSBaseModel

    /**
     * Built on first access to service. At that point provideOkHttpClient reads YSNetwork's lazy
     * cache, which needs AppContext.instance to be ready. The default base URL passes through
     * host(), so a vod.server system property replaces the matching host for every call.
     */
    companion object {
        // Created once and shared
        val service: YSUserService = YSNetwork.provideRetrofit(YSNetwork.provideOkHttpClient())
            .create(YSUserService::class.java)
    }
}
