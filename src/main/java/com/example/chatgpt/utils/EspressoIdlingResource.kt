/*
 * Wraps one shared counting idling resource; decrement is skipped while the resource reports idle,
 * so extra decrements do nothing.
 */
package com.example.chatgpt.utils

object EspressoIdlingResource {
    private const val RESOURCE = "GLOBAL"

    @JvmField
    val countingIdlingResource = SimpleCountingIdlingResource(RESOURCE)

    fun increment() {
        countingIdlingResource.increment()
    }

    fun decrement() {
        if (!countingIdlingResource.isIdleNow) {
            countingIdlingResource.decrement()
        }
    }
}
