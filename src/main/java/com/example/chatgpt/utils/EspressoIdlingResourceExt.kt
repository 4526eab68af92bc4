@file:JvmName("EspressoIdlingResourceKt")

package com.example.chatgpt.utils

/**
 * Marks the app as busy for Espresso while [function] runs.
 */
inline fun <T> wrapEspressoIdlingResource(function: () -> T): T {
    EspressoIdlingResource.increment() // Set app as busy.
    // The finally block keeps increment and decrement paired even when function throws.
    return try {
        function()
    } finally {
        EspressoIdlingResource.decrement() // Set app as idle.
    }
}
