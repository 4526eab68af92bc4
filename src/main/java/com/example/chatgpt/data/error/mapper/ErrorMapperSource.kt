package com.example.chatgpt.data.error.mapper

import androidx.annotation.StringRes

/**
 * Output interface for error code interpretations.
 */
interface ErrorMapperSource {

    /** Get a error string which is specified from [errorId]. */
    fun getErrorString(@StringRes errorId: Int): String

    /** Get a map of error codes. */
    fun getErrorsMap(): Map<Int, String>
}
