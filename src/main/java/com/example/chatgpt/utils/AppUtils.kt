package com.example.chatgpt.utils

import java.io.File

object AppUtils {
    fun readFileFromStorage(file: File): String? = if (file.exists()) file.readText() else null

    fun writeStringToStorage(file: File, json: String?) {
        file.parentFile?.mkdirs()
        file.writeText(json ?: "")
    }
}
