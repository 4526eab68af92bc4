package com.cynetra.fileutils.model

/**
 * One MediaStore audio row; duration is in milliseconds.
 */
data class BaseAudio(
    val id: Long,
    val title: String?,
    val name: String?,
    val mimeType: String?,
    val size: Long,
    val added: Long,
    val updated: Long,
    val path: String?,
    val album: String?,
    val artist: String?,
    val duration: Long
)
