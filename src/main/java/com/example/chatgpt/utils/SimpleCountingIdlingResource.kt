package com.example.chatgpt.utils

import androidx.test.espresso.IdlingResource
import java.util.concurrent.atomic.AtomicInteger

/**
 * Idle while its counter is zero; Espresso is told when the last decrement brings it back to zero.
 */
class SimpleCountingIdlingResource(private val resourceName: String) : IdlingResource {
    private val counter = AtomicInteger(0)

    @Volatile
    private var resourceCallback: IdlingResource.ResourceCallback? = null

    override fun getName() = resourceName

    /**
     * The resource is idle only at exactly zero. An extra decrement leaves the counter below zero,
     * where it never reads idle.
     */
    override fun isIdleNow() = counter.get() == 0

    override fun registerIdleTransitionCallback(resourceCallback: IdlingResource.ResourceCallback) {
        this.resourceCallback = resourceCallback
    }

    fun increment() {
        // Each increment needs exactly one matching decrement.
        counter.getAndIncrement()
    }

    fun decrement() {
        if (counter.decrementAndGet() == 0) {
            // The callback is null until Espresso registers it, so a transition to idle before
            // that goes unreported.
            resourceCallback?.onTransitionToIdle()
        }
    }
}
