// Stand-in for the camera view's file callback (com.otaliastudios.cameraview.FileCallback).
package com.otaliastudios.cameraview

import java.io.File

fun interface FileCallback {
    /** The written file, or null when writing failed. */
    fun onFileReady(file: File?)
}
