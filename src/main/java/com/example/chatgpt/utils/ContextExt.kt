/*
 * Shows a short toast by launching on the main dispatcher in the given lifecycle scope, so callers
 * on any thread may use it.
 */
package com.example.chatgpt.utils

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ContextExt {
    fun Context.showToast(message: CharSequence, lifecycleScope: LifecycleCoroutineScope) {
        lifecycleScope.launch(Dispatchers.Main) {
            Toast.makeText(this@showToast, message, Toast.LENGTH_SHORT).show()
        }
    }
}
