package com.example.chatgpt.utils

/**
 * A LiveData value meant to be handled once, such as a navigation or a message.
 */
open class SingleEvent<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    /**
     * Only the first caller gets the content; every later call returns null.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
