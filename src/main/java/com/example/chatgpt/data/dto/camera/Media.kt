/*
 * Holds one media item: its Uri, a video flag and a Long date.
 */
package com.example.chatgpt.data.dto.camera

import android.net.Uri

data class Media(
    val uri: Uri,
    val isVideo: Boolean,
    val date: Long,
)
