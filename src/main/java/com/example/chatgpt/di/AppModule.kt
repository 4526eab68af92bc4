package com.example.chatgpt.di

import android.content.Context
import com.example.chatgpt.data.local.LocalData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * Provides the app-wide dependencies that have no @Inject constructor.
 */
class AppModule {
    fun provideLocalRepository(context: Context): LocalData = LocalData(context)

    /**
     * Work started with this context runs on the IO pool, off the main thread.
     */
    fun provideCoroutineContext(): CoroutineContext = Dispatchers.IO
}
