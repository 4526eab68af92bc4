/*
 * Adapts an Android Handler to the Executor interface so that tasks run on the handler's thread.
 */
package com.example.chatgpt.utils

import android.os.Handler

import java.util.concurrent.Executor

open class ThreadExecutor(protected val handler: Handler) : Executor {
    override fun execute(runnable: Runnable) {
        handler.post(runnable)
    }

}
