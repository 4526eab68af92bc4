/*
 * Compresses the bitmap to PNG in memory, writes those bytes to a new temp file and returns that
 * file.
 */
package com.example.chatgpt.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

fun Bitmap.toFile(): File {
    // The timestamp is only a name prefix; createTempFile adds its own unique suffix.
    val file = File.createTempFile("image_${System.currentTimeMillis()}", ".png")
    val bytes = ByteArrayOutputStream()
    // PNG is lossless, so the quality value 100 has no effect here.
    this.compress(Bitmap.CompressFormat.PNG, 100, bytes)
    try {
        FileOutputStream(file).use { fo ->
            fo.write(bytes.toByteArray())
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return file
}
