/*
 * Each method wraps a single source call in a cold flow that emits one value and completes.
 * Calling a method fetches nothing: the source call runs only when the returned flow is collected,
 * and runs again on each new collection. Remote results are passed through as the Resource that
 * RemoteData built, so loading and error states come from there.
 */
package com.example.chatgpt.data

import com.example.chatgpt.data.dto.file.MyFile
import com.example.chatgpt.data.dto.response.ResponseMusic
import com.example.chatgpt.data.dto.response.ResponseStyle
import com.example.chatgpt.data.dto.response.ResponseVideo
import com.example.chatgpt.data.local.LocalData
import com.example.chatgpt.data.remote.RemoteData
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Lists come from the API, the gallery from local storage; each flow runs on ioDispatcher.
 */
class DataRepository @Inject constructor(
    private val remoteRepository: RemoteData,
    private val localRepository: LocalData,
    private val ioDispatcher: CoroutineContext
) : DataRepositorySource {

    /**
     * An exception thrown by the remote call is not caught here; it reaches whoever collects the
     * flow.
     */
    override suspend fun fetchVideo(): Flow<Resource<ResponseVideo>> =
        flow { emit(remoteRepository.fetchVideo()) }.flowOn(ioDispatcher)

    override suspend fun fetchStyle(): Flow<Resource<ResponseStyle>> =
        flow { emit(remoteRepository.fetchStyle()) }.flowOn(ioDispatcher)

    override suspend fun fetchMusic(): Flow<Resource<ResponseMusic>> =
        flow { emit(remoteRepository.fetchMusic()) }.flowOn(ioDispatcher)

    /**
     * Unlike the three API flows, the gallery list is not wrapped in Resource, so it has no
     * loading or error state; a LocalData exception reaches the collector.
     */
    override suspend fun fetchGallery(): Flow<List<MyFile>> =
        flow { emit(localRepository.fetchGallery()) }.flowOn(ioDispatcher)
}
