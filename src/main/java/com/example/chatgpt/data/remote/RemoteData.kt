/*
 * Fetches music, video and style data over Retrofit and wraps each outcome in a Resource. Each
 * fetch builds its service from ServiceGenerator and runs it through processCall, which returns
 * either the parsed body or an Int code. A body of the expected type becomes Success; anything
 * else goes through checkError and becomes DataError. Because checkError can switch DomainUtil's
 * domain, a failed fetch makes the next createServiceSource call use another base URL.
 */
package com.example.chatgpt.data.remote

import com.example.chatgpt.data.Resource
import com.example.chatgpt.data.dto.response.ResponseMusic
import com.example.chatgpt.data.dto.response.ResponseStyle
import com.example.chatgpt.data.dto.response.ResponseVideo
import com.example.chatgpt.data.remote.service.MusicService
import com.example.chatgpt.data.remote.service.StyleService
import com.example.chatgpt.data.remote.service.VideoService
import com.example.chatgpt.utils.NetworkConnectivity
import com.example.chatgpt.utils.network.DomainUtil
import com.squareup.moshi.JsonDataException
import java.io.IOException
import javax.inject.Inject
import retrofit2.Response

class RemoteData @Inject constructor(
    private val serviceGenerator: ServiceGenerator,
    private val networkConnectivity: NetworkConnectivity
) : RemoteDataSource {
    // Any failure other than missing connectivity (-1) switches to another domain
    private fun Any?.checkError() {
        try {
            // A null body also reaches the else branch and switches domain, while a non-Int value
            // such as a body of another type throws ClassCastException here, which the catch only
            // prints.
            if (this as Int? == -1) {
            }else{
                DomainUtil.switchDomain()
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    override suspend fun fetchMusic(): Resource<ResponseMusic> {
        // Services are built on each call so that a domain switched by an earlier failure is
        // picked up.
        val service = serviceGenerator.createServiceSource(MusicService::class.java)
        val response = processCall { service.fetchMusic() }
        return if (response is ResponseMusic) {
            Resource.Success(response)
        } else {
            response.checkError()
            // Codes from processCall pass through unchanged, e.g. a 404 gives DataError(404) and
            // -2 stays -2, while a null body becomes -1.
            Resource.DataError(if (response is Int)response else -1)
        }
    }

    override suspend fun fetchVideo(): Resource<ResponseVideo> {
        val service = serviceGenerator.createServiceSource(VideoService::class.java)
        val response = processCall { service.fetchVideo() }
        return if (response is ResponseVideo) {
            Resource.Success(response)
        } else {
            response.checkError()
            Resource.DataError(if (response is Int)response else -1)
        }
    }

    override suspend fun fetchStyle(): Resource<ResponseStyle> {
        val service = serviceGenerator.createServiceSource(StyleService::class.java)
        val response = processCall { service.fetchStyle() }
        // Unlike the other fetches, any exception while mapping the result is caught and reported
        // as DataError(-1).
        return try {

            if (response is ResponseStyle) {
                Resource.Success(response)
            } else {
                response.checkError()
                Resource.DataError(if (response is Int)response else -1)
            }
        }catch (e: Exception){
            e.printStackTrace()
            Resource.DataError(-1)
        }
    }

    // Returns the body on success, the HTTP code on failure, -1 without network, -2 on an I/O error
    // or a body whose fields do not have the expected types
    private suspend fun processCall(responseCall: suspend () -> Response<*>): Any? {
        // Checked before the call, so without network no request is made and the domain is not
        // switched.
        if (!networkConnectivity.isConnected()) return -1
        return try {
            val response = responseCall.invoke()
            if (response.isSuccessful) {
                response.body()
            } else {
                response.code()
            }
        } catch (e: IOException) {
            -2
        } catch (e: JsonDataException) {
            -2
        }
    }
}
