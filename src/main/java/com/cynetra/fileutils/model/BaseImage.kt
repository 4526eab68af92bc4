package com.cynetra.fileutils.model

/**
 * One MediaStore image row.
 */
data class BaseImage(
    val id: Long,
    val title: String?,
    val name: String?,
    val mimeType: String?,
    val size: Long,
    val added: Long,
    val updated: Long,
    val path: String?,
    val height: Long,
    val width: Long
)
