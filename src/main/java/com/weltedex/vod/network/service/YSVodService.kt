/*
 * Declares the Retrofit API for the video backend together with a shared client for it. Each
 * method is a suspend call mapped to one endpoint, covering on-demand video lists, search,
 * category and detail lookups, banners and home sections, live TV sources, play-URL parsing, watch
 * history, parse addresses and favourites. Retrofit drops query arguments that are null from the
 * URL, so optional filters reach the server only when set. Non-null defaults such as page size or
 * sort column are sent unless the caller overrides them. Callers normally use the companion's
 * shared instance, and a different host needs the companion function instead.
 */
package com.weltedex.vod.network.service

import com.weltedex.vod.network.YSBaseModel
import com.weltedex.vod.network.YSNetwork
import com.weltedex.vod.phone.home.model.YSHistoryModels
import com.weltedex.vod.phone.home.model.YSHomeTypeVodModels
import com.weltedex.vod.phone.home.model.YSParseModels
import com.weltedex.vod.phone.home.model.YSTVDataModel
import com.weltedex.vod.phone.home.model.YSTVModels
import com.weltedex.vod.phone.home.model.YSTypeVodModels
import com.weltedex.vod.phone.home.model.YSVodBannerModels
import com.weltedex.vod.phone.home.model.YSVodDataModel
import com.weltedex.vod.phone.home.model.YSVodModels
import com.weltedex.vod.phone.home.model.YSVodTypeModels

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation of this interface at runtime from its annotations, so each
 * signature is the whole request contract: HTTP verb, path, query names, body and the model the
 * response body is converted into.
 */
interface YSVodService {

    /**
     * Holds a factory and a ready-made instance under the same name, and Kotlin tells them apart
     * by the parentheses: service() builds a new client, while service reuses the shared one.
     */
    companion object {

        /**
         * Nothing is cached between calls, so each call builds a fresh OkHttp client and Retrofit
         * instance through YSNetwork. baseUrl must end with a slash, because Retrofit rejects a
         * base URL without one and resolves the relative endpoint paths against it.
         */
        fun service(baseUrl:String="https://vod-backend.example/"): YSVodService {
            // The client is built first and passed in, so whatever YSNetwork configures on it
            // applies to every endpoint declared below.
            return YSNetwork.provideRetrofit(YSNetwork.provideOkHttpClient(), baseUrl)
                .create(YSVodService::class.java)
        }

        /**
         * Initialised once, with the default base URL, when the companion is first used. Every
         * caller of this property then shares the same client and its connection settings.
         */
        val service: YSVodService = service()

    }

    //----------------------------------------点播-----------------------------------------------------

    /**点播列表page
     */
    @GET("api/system/vod/list")
    suspend fun getVodList(@Query("pageNum")     pageNum:Int?     = 1,
                           @Query("pageSize")    pageSize:Int?    = 20,
                           @Query("typeId1")     typeId1:String? = null,
                           @Query("typeId")      typeId:String? = null,
                           @Query("vodName")     vodName:String?  = null,
                           @Query("vodArea")     vodArea:String?  = null,
                           @Query("vodLang")     vodLang:String?  = null,
                           @Query("vodYear")     vodYear:String?  = null,
                           @Query("orderByColumn") orderByColumn: String? = "vodTime",
                           @Query("isAsc")       isAsc: String?  = "descending"): YSVodModels

    /**点播搜索page
     */
    @GET("api/system/vod/searchVodList")
    suspend fun getSearchVodList(@Query("pageNum")     pageNum:Int?     = 1,
                                 @Query("pageSize")    pageSize:Int?    = 30,
                                 @Query("isAsc")       isAsc: String?  = "desc",
                                 @Query("vodName")     vodName:String?  = null,
                                 @Query("typeId")      typeId:String?  = null,
                                 @Query("typeId1")     typeId1:String?  = null): YSVodModels

    /**点播分类getVodByType
     */
    @GET("api/system/vod/getVodByType")
    suspend fun getVodListByType(@Query("type")        type:String,
                                 @Query("orderByColumn") orderByColumn: String = "vodTime",
                                 @Query("isAsc")       isAsc: String = "descending"): YSTypeVodModels

    /**点播详情内容显示
     */
    @GET("api/system/vod/{id}")
    suspend fun getVodDetails(@Path("id") id:String): YSVodDataModel

    /**点播轮播图banner
     */
    @GET("api/system/banner/list")
    suspend fun getVodBanner(@Query("type") type: Int? = null,
                             @Query("state") state: Int = 0): YSVodBannerModels

    /**首页分类点播列表
     */
    @GET("api/system/app/home/getHomeList")
    suspend fun getHomeVodByType(): YSHomeTypeVodModels

    /**点播类目分类
     */
    @GET("api/system/type/list")
    suspend fun getVodTypeList(@Query("typePid")        typePid:String="0",
                               @Query("typeStatus")     typeStatus:String="1",
                               @Query("pageSize")       pageSize:Int? = 20): YSVodTypeModels


    //----------------------------------------电视-----------------------------------------------------

    /**电视列表page
     */
    @GET("api/system/source/list")
    suspend fun getTVList(
        @Query("pageNum")     pageNum:Int,
        @Query("pageSize")    pageSize:Int,
        @Query("liveName")    liveName: String? = null,
        @Query("state")       state: String = "0",
        @Query("orderByColumn") orderByColumn: String = "sort"): YSTVModels

    /**电视详情
     */
    @GET("api/system/source/{id}")
    suspend fun getTVDetails(@Path("id") id:String): YSTVDataModel

    //----------------------------------------播放解析-----------------------------------------------------

    /**1.视频的解析Url
     */
    @POST("api/system/vod/parseVodUrl")
    suspend fun parseVod(@Body map:HashMap<String,String>): YSBaseModel

    /**2.用户播放历史
     */
    @GET("api/system/visit/list")
    suspend fun getVisitList(@Query("pageNum") pageNum:Int,
                             @Query("pageSize") pageSize:Int,
                             @Query("userId")   userId:Int?=null): YSHistoryModels

    /**3.删除播放历史（支持批量删除）
     */
    @DELETE("api/system/visit/deleteUserVodByIds/{ids}")
    suspend fun deleteHistVideos(@Path("ids") ids:String): YSBaseModel

    /**4.保存当前视频的 播放历史
     */
    @POST("api/system/visit/addOrUpdateVisit")
    suspend fun saveVisit(@Body map:HashMap<String,Any>): YSBaseModel

    //--------------------------------------解析网址获取-----------------------------------------

    /**解析地址Url获得
     */
    @GET("api/system/parse/list")
    suspend fun getParseList(@Query("state")       state: Int=0,
                             @Query("pageSize")    pageSize:Int = 100,
                             @Query("orderByColumn")    orderByColumn:String = "sort"): YSParseModels

    //----------------------------------------用户的收藏-----------------------------------------------------

    /**1.用户收藏
     */
    @GET("api/system/collect/list")
    suspend fun getCollectList(@Query("pageNum") pageNum:Int,
                               @Query("pageSize") pageSize:Int,
                               @Query("userId")   userId:Int?=null): YSHistoryModels

    /**2.保存当前收藏视频
     */
    @POST("api/system/collect")
    suspend fun saveCollectVod(@Body map:HashMap<String,String>): YSBaseModel

    /**3.删除收藏（支持批量删除）
     */
    @DELETE("api/system/collect/{ids}")
    suspend fun deleteCollectVideos(@Path("ids") ids:String): YSBaseModel

    /**4.按视频ID删除收藏
     */
    @DELETE("api/system/collect/deleteCollectByVodIds/{id}")
    suspend fun deleteCollectVod(@Path("id") id:String): YSBaseModel

}
