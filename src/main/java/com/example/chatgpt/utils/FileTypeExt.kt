/*
 * Reads a whole file into a string and overwrites a file with text, both in UTF-8, closing streams
 * through use and letting IOException propagate.
 */
@file:JvmName("FileTypeKt")

package com.example.chatgpt.utils

import java.io.File
import java.io.IOException

@Throws(IOException::class)
fun File.readToString(): String {
    return this.inputStream().use { stream ->
        stream.bufferedReader().use { it.readText() }
    }
}

@Throws(IOException::class)
fun File.writeToFile(text: String) {
    this.outputStream().use { stream ->
        stream.bufferedWriter().use {writer ->
            writer.append(text)
        }
    }
}
