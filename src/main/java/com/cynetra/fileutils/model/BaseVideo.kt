package com.cynetra.fileutils.model

/**
 * One MediaStore video row; duration is in milliseconds.
 */
data class BaseVideo(
    val id: Long,
    val title: String?,
    val name: String?,
    val mimeType: String?,
    val size: Long,
    val added: Long,
    val updated: Long,
    val path: String?,
    val height: Long,
    val width: Long,
    val album: String?,
    val artist: String?,
    val duration: Long,
    val bucketId: Long,
    val bucketName: String?,
    val resolution: String?
)
