package com.example.chatgpt.utils

import android.os.SystemClock
import android.view.View

private const val CLICK_INTERVAL = 500L

/** A click listener that ignores a second tap on the view within half a second of the last one. */
fun View.viewPerformClick(action: () -> Unit) {
    // One interval back, so the first tap passes even when elapsedRealtime is still below 500.
    // Each listener keeps its own time.
    var lastClickTime = -CLICK_INTERVAL
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < CLICK_INTERVAL) return@setOnClickListener
        lastClickTime = now
        action()
    }
}

fun View.visible(animate: Boolean = false) {
    visibility = View.VISIBLE
}

fun View.gone(animate: Boolean = false) {
    visibility = View.GONE
}

fun View.inVisible() {
    visibility = View.INVISIBLE
}

fun View.toVisible() = visible()

fun View.toGone() = gone()

fun View.toInvisible() = inVisible()
