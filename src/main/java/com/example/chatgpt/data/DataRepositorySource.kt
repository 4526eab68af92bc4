/*
 * The fetch contract that the view models depend on. Each call returns a flow: three wrap API
 * responses in Resource, and the gallery comes as a plain list.
 */
package com.example.chatgpt.data

import com.example.chatgpt.data.dto.file.MyFile
import com.example.chatgpt.data.dto.response.ResponseMusic
import com.example.chatgpt.data.dto.response.ResponseStyle
import com.example.chatgpt.data.dto.response.ResponseVideo
import kotlinx.coroutines.flow.Flow

interface DataRepositorySource {
    suspend fun fetchVideo(): Flow<Resource<ResponseVideo>>
    suspend fun fetchStyle(): Flow<Resource<ResponseStyle>>
    suspend fun fetchMusic(): Flow<Resource<ResponseMusic>>
    suspend fun fetchGallery(): Flow<List<MyFile>>
}
