/*
 * Builds one Retrofit SysServices on demand from the current base URL and a shared OkHttpClient,
 * and drops it when the URL changes so the next call rebuilds it. All the named service getters
 * return that same instance.
 */
package com.base.network

import com.base.account.AccountUtils
import com.base.network.interf.SysServices
import okhttp3.OkHttpClient
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Retrofit 网络请求入口。接口地址由 setUrl 设定（Init 里取 ConfigUtils.getApiUrl()），
 * 换地址后重新创建服务。
 * Every request carries the saved login token in the "token" header. A reply with code 401
 * (HTTP status or the code field of the JSON body) marks the login invalid
 * (AccountUtils.loginInvalid), which ExceptionEngine reports as TOKEN_INVALID.
 */
object NetworkUtils {

    /**
     * Empty until setUrl runs; Retrofit's baseUrl rejects an empty string, so setUrl must be
     * called before the first sysService call.
     */
    private var baseUrl = ""

    private var sysServices: SysServices? = null

    /**
     * Built once and kept across URL changes, so every rebuilt service shares the same timeouts
     * and interceptor.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                    .header("token", AccountUtils.token)
                    .build()
                val response = chain.proceed(request)
                // peekBody copies the body without consuming it, so the caller can still read the
                // full response; a body that is not a JSON object gives null and does not match.
                if (response.code == 401 || response.peekBody(Long.MAX_VALUE).string().let {
                        runCatching { JSONObject(it).optInt("code") }.getOrNull() == 401
                    }) {
                    AccountUtils.loginInvalid.set(true)
                }
                response
            }
            .build()
    }

    /**
     * 设置接口地址，末尾补上 "/"
     */
    @Synchronized
    fun setUrl(url: String) {
        // A base ending in v1 becomes v1/, which Retrofit needs before it can resolve relative
        // paths against it.
        baseUrl = if (url.endsWith("/")) url else "$url/"
        // Clearing the cached service makes the next sysService call build against the new URL.
        sysServices = null
    }

    /**
     * This method and setUrl both lock the object, so a build never sees a half-changed URL or
     * runs alongside another build.
     */
    @Synchronized
    fun sysService(): SysServices {
        return sysServices ?: Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SysServices::class.java)
            .also { sysServices = it }
    }

    fun homeService(): SysServices = sysService()

    fun accountService(): SysServices = sysService()

    fun walletService(): SysServices = sysService()

    fun clubService(): SysServices = sysService()

    fun karatsService(): SysServices = sysService()
}
