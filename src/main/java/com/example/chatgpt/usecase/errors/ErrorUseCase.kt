/*
 * Contract for turning an integer error code into an Error.
 */
package com.example.chatgpt.usecase.errors

import com.example.chatgpt.data.error.Error

interface ErrorUseCase {
    fun getError(errorCode: Int): Error
}
