package com.example.chatgpt.data.error

/**
 * Error with a numeric code and a displayable description.
 * @param code is the numeric error code.
 * @param description is information that is displayed for text view.
 */
class Error {
    val code: Int
    val description: String

    constructor(code: Int, description: String) {
        this.code = code
        this.description = description
    }

    /**
     * Exceptions map to code -3; a null message becomes an empty description.
     */
    constructor(exception: Exception) : this(-3, exception.message ?: "")
}
