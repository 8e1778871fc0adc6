package com.weltedex.vod.network

import com.weltedex.vod.AppContext
import com.weltedex.vod.conf.YSConfig
import com.weltedex.vod.util.YSCacheUtil
import com.weltedex.vod.util.YSJSONUtil

import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object YSNetwork {
    /**
     * The one setting that points the app at another backend, such as the stand-in server: the
     * system property "vod.server" (for example http://127.0.0.1:8080/). Unset, the defaults stay.
     */
    private val server: String? = System.getProperty("vod.server")

    private val hosts = Regex("^https?://(www\\.video-service|vod-backend|media|www\\.media-server|www\\.media-portal)\\.example/")

    /**
     * The url with a backend or media host of the code moved to the "vod.server" setting, if given.
     */
    fun host(url: String): String {
        return server?.let { url.replaceFirst(hosts, it.trimEnd('/') + "/") } ?: url
    }

    /**
     * The one response cache that every client shares, as OkHttp allows one Cache on a directory:
     * 100L * 1024 * 1024 = 104,857,600 bytes in the app cache directory.
     */
    private val cache by lazy { Cache(AppContext.instance.cacheDir, 100L * 1024 * 1024) }

    /**
     * 缓存
     */
    fun provideOkHttpClient(): OkHttpClient {
        // The token is read on every request, so a login or logout takes effect without rebuilding
        // the client.
        val builder = OkHttpClient.Builder().apply {
            addInterceptor(object : Interceptor{
                override fun intercept(chain: Interceptor.Chain): Response {
                    val requestBuilder = chain.request().newBuilder()
                    requestBuilder.addHeader("appId", YSConfig.appId)
                    // A null or empty token sends no Authorization header, and the request goes
                    // out unauthenticated.
                    if(!YSCacheUtil.token.isNullOrEmpty()){
                        requestBuilder.addHeader("Authorization", "Bearer " + YSCacheUtil.token)
                    }
                    return chain.proceed(requestBuilder.build())
                }
            })
        }
        builder.cache(cache)
        builder.apply {
            connectTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
        }
        return builder.build()
    }

    /**
     * Retrofit rejects a baseUrl that does not end in "/".
     */
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        baseUrl: String = "https://www.video-service.example/",
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(host(baseUrl))
            .addConverterFactory(GsonConverterFactory.create(YSJSONUtil.createGson()))
            .build()
    }
}
