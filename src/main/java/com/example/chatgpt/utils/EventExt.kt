/*
 * Factory that wraps any value in a new Event.
 */
@file:JvmName("EventKt")

package com.example.chatgpt.utils

fun <T> eventOf(value: T): Event<T> {
    return Event(value)
}
