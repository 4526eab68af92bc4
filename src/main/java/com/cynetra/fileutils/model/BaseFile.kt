package com.cynetra.fileutils.model

/**
 * One MediaStore row; added and updated are in milliseconds.
 */
data class BaseFile(
    val id: Long,
    val title: String?,
    val name: String?,
    val mimeType: String?,
    val size: Long,
    val added: Long,
    val updated: Long,
    val path: String?
)
