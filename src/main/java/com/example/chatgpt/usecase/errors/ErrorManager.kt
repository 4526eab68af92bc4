/*
 * Builds an Error from a code and the message the mapper's map holds for that code.
 */
package com.example.chatgpt.usecase.errors

import com.example.chatgpt.data.error.Error
import com.example.chatgpt.data.error.mapper.ErrorMapper
import javax.inject.Inject

class ErrorManager @Inject constructor(
    private val errorMapper: ErrorMapper
) : ErrorUseCase {
    override fun getError(errorCode: Int): Error {
        // getValue throws NoSuchElementException for a code with no entry, unless the map carries
        // a default.
        return Error(errorCode, errorMapper.getErrorsMap().getValue(errorCode))
    }
}
