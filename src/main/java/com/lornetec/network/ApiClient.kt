package com.lornetec.network

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one ApiInterface of the app, reachable both as ApiClient.apiInterFace and as
 * ApiClient.getApiInterFace(). The endpoints are absolute URLs; the base URL is only what
 * Retrofit requires.
 *
 * When the system property "lornetec.api.base" holds a URL (e.g. "http://127.0.0.1:8089/"), each
 * request goes to that scheme, host and port, keeping its own path. Unset, the URLs stand as
 * written.
 */
object ApiClient {

    const val API_BASE_PROPERTY = "lornetec.api.base"

    private val redirectInterceptor = Interceptor { chain ->
        val request = chain.request()
        val base = System.getProperty(API_BASE_PROPERTY)?.toHttpUrlOrNull()
        if (base == null) {
            chain.proceed(request)
        } else {
            val url = request.url.newBuilder()
                .scheme(base.scheme)
                .host(base.host)
                .port(base.port)
                .build()
            chain.proceed(request.newBuilder().url(url).build())
        }
    }

    @JvmField
    val apiInterFace: ApiInterface = Retrofit.Builder()
        .baseUrl(AppConstants.API_END_POINT.BASE_URL)
        .client(OkHttpClient.Builder().addInterceptor(redirectInterceptor).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiInterface::class.java)

    @JvmStatic
    fun getApiInterFace(): ApiInterface = apiInterFace
}
