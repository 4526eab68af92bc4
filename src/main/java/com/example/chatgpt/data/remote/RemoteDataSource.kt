/*
 * Declares the three suspending remote fetches, each result wrapped in a Resource; RemoteData
 * implements it.
 */
package com.example.chatgpt.data.remote

import com.example.chatgpt.data.Resource
import com.example.chatgpt.data.dto.response.ResponseMusic
import com.example.chatgpt.data.dto.response.ResponseStyle
import com.example.chatgpt.data.dto.response.ResponseVideo

interface RemoteDataSource {

    suspend fun fetchMusic(): Resource<ResponseMusic>

    suspend fun fetchVideo(): Resource<ResponseVideo>

    suspend fun fetchStyle(): Resource<ResponseStyle>
}
