/*
 * Builds and holds one Retrofit instance whose OkHttp client adds JSON headers, logs traffic, uses
 * 60-second timeouts and HTTP/1.1 only, and decodes bodies with Moshi. The client and converters
 * are set up once in init. createServiceSource then rebuilds only the base URL whenever
 * DomainUtil.domain has changed since the last build, so each call returns a service pointing at
 * the current domain.
 */
package com.example.chatgpt.data.remote

import com.example.chatgpt.data.remote.moshiFactories.MyKotlinJsonAdapterFactory
import com.example.chatgpt.data.remote.moshiFactories.MyStandardJsonAdapters
import com.example.chatgpt.utils.network.DomainUtil
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

private const val contentType = "Content-Type"
private const val contentTypeValue = "application/json"
private const val timeoutConnect = 60
private const val timeoutRead = 60

@Singleton
class ServiceGenerator @Inject constructor() {
    private var retrofit: Retrofit
    private val okHttpBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
    /**
     * Added as a network interceptor, so the headers are set on each request actually sent,
     * including after redirects.
     */
    private var headerInterceptor: Interceptor = Interceptor { chain ->
        val original = chain.request()
        val requestBuilder: Request.Builder = original.newBuilder()
            .addHeader(contentType, contentTypeValue)
            .addHeader("Accept", "application/json")
            .method(original.method, original.body)
        val request: Request = requestBuilder.build()
        chain.proceed(request)
    }

    private fun getLogger(): HttpLoggingInterceptor {

        return HttpLoggingInterceptor()

    }

    init {
        okHttpBuilder.addNetworkInterceptor(headerInterceptor)
        // Added as an application interceptor, left at the logger's default level.
        okHttpBuilder.addInterceptor(getLogger())
        okHttpBuilder.connectTimeout(timeoutConnect.toLong(), TimeUnit.SECONDS)
        okHttpBuilder.readTimeout(timeoutRead.toLong(), TimeUnit.SECONDS)
        // Restricting the list to HTTP/1.1 keeps connections from negotiating HTTP/2.
        val protocols: List<Protocol> = listOf(Protocol.HTTP_1_1)
        okHttpBuilder.protocols(protocols)
        val httpClient: OkHttpClient = okHttpBuilder.build()
        retrofit = Retrofit.Builder()
            .baseUrl(DomainUtil.domain)
            .client(httpClient)
            .addConverterFactory(MoshiConverterFactory.create(getMoshi()))
            .build()
    }


    fun <S> createServiceSource(serviceClass: Class<S>): S {
        if (retrofit.baseUrl().toString() != DomainUtil.domain) {
            // newBuilder keeps the client and converter factory, so only the base URL changes;
            // e.g. after switchDomain the next call creates services against the new domain.
            retrofit = retrofit.newBuilder().baseUrl(DomainUtil.domain).build()
        }
        return retrofit.create(serviceClass)
    }

    /**
     * The two custom factories are added before Moshi's built-in adapters, so they are consulted
     * first.
     */
    private fun getMoshi(): Moshi {
        return Moshi.Builder()
            .add(MyKotlinJsonAdapterFactory())
            .add(MyStandardJsonAdapters.FACTORY).build()
    }
}
