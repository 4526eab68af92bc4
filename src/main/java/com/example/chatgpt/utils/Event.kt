/*
 * Hands a value to each consumer at most once: the first call with a consumer returns the value
 * and stores a weak reference to it, and later calls with an equal consumer get null.
 */
package com.example.chatgpt.utils

import java.lang.ref.WeakReference

class Event<T>(val value: T) {
    private var consumers: MutableList<WeakReference<Any?>> = mutableListOf()

    fun getValueIfNotHandle(consumer: Any?): T? {
        val consumed = consumers.any { it.get() == consumer }
        return if (consumed) {
            null
        } else {
            consumers.add(WeakReference(consumer))
            value
        }
    }

    fun getValueIfNotHandle(consumer: Any?, resultNotNull: (t: T) -> Unit) {
        getValueIfNotHandle(consumer)?.let { resultNotNull(it) }
    }
}
