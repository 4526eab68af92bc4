/*
 * Retrofit GET relative to the base URL. An HTTP error status comes back inside Response and is
 * not thrown.
 */
package com.example.chatgpt.data.remote.service

import com.example.chatgpt.data.dto.response.ResponseVideo
import retrofit2.Response
import retrofit2.http.GET

interface VideoService {
    @GET("video")
    suspend fun fetchVideo(): Response<ResponseVideo>
}
