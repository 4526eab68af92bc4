package com.example.chatgpt.data

/**
 * Result of a data fetch: Success carries the data, DataError an error code, Loading neither.
 */
sealed class Resource<T>(
    val data: T? = null,
    val errorCode: Int? = null
) {
    class Success<T>(data: T) : Resource<T>(data)
    /**
     * Loading may carry earlier data.
     */
    class Loading<T>(data: T? = null) : Resource<T>(data)
    /**
     * DataError always carries null data.
     */
    class DataError<T>(errorCode: Int) : Resource<T>(null, errorCode)
}
