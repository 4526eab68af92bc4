/*
 * Converts numeric error codes into user-facing strings taken from the app's string resources,
 * using the application context that Hilt injects.
 */
package com.example.chatgpt.data.error.mapper

import android.content.Context
import androidx.annotation.StringRes

import com.bradenex.filter.doremi.voice.chickenrun.R

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * Change error code to error description.
 * @param context is application needed for access to the error information.
 */
class ErrorMapper @Inject constructor(
    @ApplicationContext val context: Context
) : ErrorMapperSource {

    override fun getErrorString(@StringRes errorId: Int): String {
        return context.getString(errorId)
    }

    /**
     * Each call builds a new map and resolves every string again. The withDefault fallback applies
     * only to getValue: an unlisted code such as -3 gives the network error text through getValue
     * but null through get.
     */
    override fun getErrorsMap(): Map<Int, String> {
        return mapOf(
            -1 to getErrorString(R.string.no_internet),
            -2 to getErrorString(R.string.network_error),

            -101 to getErrorString(R.string.invalid_password),
            -102 to getErrorString(R.string.invalid_username),
            -103 to getErrorString(R.string.invalid_username_and_password),

            -104 to getErrorString(R.string.search_error)
        ).withDefault { getErrorString(R.string.network_error) }
    }
}
