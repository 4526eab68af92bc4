package com.example.chatgpt.data.remote.moshiFactories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

object MyStandardJsonAdapters {
    /**
     * Hands a class marked @JsonClass(generateAdapter = true) to its generated adapter; other
     * types are left to Moshi's built-in adapters.
     */
    @JvmField
    val FACTORY = JsonAdapter.Factory { type, annotations, moshi ->
        val rawType = Types.getRawType(type)
        // Returning null lets Moshi try the next factory. A type used with qualifier annotations
        // never reaches a generated adapter.
        if (annotations.isNotEmpty() || rawType.getAnnotation(JsonClass::class.java)?.generateAdapter != true) {
            null
        } else {
            Util.generatedAdapter(moshi, type, rawType)
        }
    }
}
