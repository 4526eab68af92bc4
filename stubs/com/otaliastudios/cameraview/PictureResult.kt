// Stand-in for the camera view's picture result (com.otaliastudios.cameraview.PictureResult): the
// snapshot's pixels, written out as a JPEG.
package com.otaliastudios.cameraview

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import java.io.File

class PictureResult internal constructor(private val bitmap: Bitmap) {

    /** Writes the picture as a JPEG off the main thread; the callback runs on the main thread. */
    fun toFile(file: File, callback: FileCallback) {
        Thread {
            val written = try {
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            } catch (e: Exception) {
                false
            }
            Handler(Looper.getMainLooper()).post { callback.onFileReady(if (written) file else null) }
        }.start()
    }
}
