package com.example.chatgpt.utils

import android.graphics.Bitmap

object Bitmaps {
    /**
     * One shared 1x1 bitmap, created on first use and reused by all callers.
     */
    val EMPTY by lazy { Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) }
}
