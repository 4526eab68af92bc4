package com.example.chatgpt.utils

import android.content.Context
import android.os.Environment
import com.bradenex.filter.doremi.voice.chickenrun.R

/**
 * The app's public media folder, Pictures/<app name>, where the gallery lists its files.
 */
class FileUtilsEditor(val context: Context) {
    /**
     * This is computed once, when the object is built. The folder name is the app_name string, so
     * a translated name gives a different folder.
     */
    val pathFolder: String =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath +
            "/" + context.getString(R.string.app_name)
}
