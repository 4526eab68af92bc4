/*
 * Holds state for a screen that embeds a UnityPlayer: its render surface, selection flags, the
 * current filter and LiveData for video, style and gallery data. fetchVideo and fetchStyle post
 * Loading and then each value the repository flow emits. fetchGallery collects on the IO
 * dispatcher and moves to Main to publish. mUnityPlayer must be set before createSurfaceView, or
 * currentSurfaceView ends up null.
 */
package com.example.chatgpt.ui.viewmodel

import android.util.Log
import android.view.SurfaceView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.chatgpt.data.DataRepositorySource
import com.example.chatgpt.data.Resource
import com.example.chatgpt.data.dto.file.MyFile
import com.example.chatgpt.data.dto.response.ResponseStyle
import com.example.chatgpt.data.dto.response.ResponseVideo
import com.example.chatgpt.data.dto.video.VideoType
import com.example.chatgpt.ui.base.BaseViewModel
import com.unity3d.player.UnityPlayer

import java.lang.reflect.Field

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel @Inject constructor(
    private val dataRepositoryRepository: DataRepositorySource
) :
    BaseViewModel() {
    var currentSurfaceView: SurfaceView? = null
    var mUnityPlayer: UnityPlayer? = null
    var onGameReady = false
    var onEventAction = MutableLiveData<String>()
    var progressLiveData = MutableLiveData<Int>()
    var timeRecording = 1
    var homeSelected = true
    var gallerySelectedLiveData = MutableLiveData<Boolean>()

    var onDeleteLiveData = MutableLiveData<Boolean>()

    /**
     * currentFilter starts with this default, but filterLiveData holds no value until something is
     * posted to it.
     */
    var currentFilter: VideoType = getDefaultFilter()
    var filterLiveData = MutableLiveData<VideoType>()

    var dataVideoLiveData = MutableLiveData<Resource<ResponseVideo>>()
    var dataGalleryLiveData = MutableLiveData<List<MyFile>>()
    var dataStyleLiveData = MutableLiveData<Resource<ResponseStyle>>()


    fun getDefaultFilter(): VideoType {
        return VideoType(
            id = "1",
            name = "Scream Chicken",
            thumb = "https://cdn.example/style/1.png"
        )
    }

    // Unity keeps its GL surface in a private field, so it is read by reflection
    private fun getSurfaceViewUnity(): SurfaceView? = try {
        var mGlView: SurfaceView? = null
        // When mUnityPlayer is null the let block is skipped, so the result is null.
        mUnityPlayer?.javaClass?.let {
            // If the field is absent, getDeclaredField throws NoSuchFieldException and the outer
            // catch returns null. A failure in get or the cast is only logged and also leaves
            // null.
            val field: Field = it.getDeclaredField("mGlView")
            field.isAccessible = true;
            try {
                mGlView = field.get(mUnityPlayer) as SurfaceView
            } catch (e: Exception) {
                Log.i("Unity", "Error in open unity: ${e.message}")
            }
        }
        mGlView
    } catch (e: NoSuchFieldException) {
        null
    }

    fun createSurfaceView() {
        // Keeps the Unity surface behind the window but above other surface views, per
        // SurfaceView's media-overlay ordering.
        getSurfaceViewUnity()?.apply {
            setZOrderOnTop(false)
            setZOrderMediaOverlay(true)
        }.also {
            currentSurfaceView = it
        }
    }

    fun fetchVideo() {
        viewModelScope.launch {
            // viewModelScope runs on Main, so observers get Loading before the first emitted
            // result.
            dataVideoLiveData.value = Resource.Loading()
            dataRepositoryRepository.fetchVideo()
                .collect {
                    dataVideoLiveData.value = it
                }
        }
    }


    fun fetchStyle() {
        viewModelScope.launch {
            dataStyleLiveData.value = Resource.Loading()
            dataRepositoryRepository.fetchStyle()
                .collect {
                    dataStyleLiveData.value = it
                }
        }
    }

    fun fetchGallery() {
        viewModelScope.launch(Dispatchers.IO) {
            dataRepositoryRepository.fetchGallery().collect {
                // LiveData.value may only be set on the main thread, so each gallery list is
                // handed back to Main before it is published.
                withContext(Dispatchers.Main) {
                    dataGalleryLiveData.value = it
                }
            }
        }
    }
}
