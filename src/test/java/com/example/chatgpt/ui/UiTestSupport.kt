package com.example.chatgpt.ui

/** viewPerformClick keeps its last tap time in a static that outlives a test, while each test's clock starts anew. */
fun resetClickDebounce() {
    Class.forName("com.example.chatgpt.utils.ViewExtKt").getDeclaredField("lastClickTime")
        .apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
}

/** Runs the main looper until [done] holds, while background threads do their part; fails after 10 s. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
        Thread.sleep(10)
    }
}
