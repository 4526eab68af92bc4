/*
 * Logs a named analytics event through Firebase; bundle holds optional parameters and is none by
 * default.
 */
package com.example.chatgpt.utils

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

fun logFirebaseEvent(event: String, bundle: Bundle? = null) {
    Firebase.analytics.logEvent(event, bundle)
}
