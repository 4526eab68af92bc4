package com.example.chatgpt.data.dto.config

/**
 * The update offer kept in Hawk under "push_update" (written at start from remote config, read
 * with Gson, so the JSON keys are the property names). With nothing stored, status is false and no
 * sheet is offered.
 */
data class PushUpdate(
    val status: Boolean = false,
    val statusRequired: Boolean = false,
    val versionCodeRequired: List<String> = emptyList(),
    val suspend: Boolean = false,
    val newPackage: String = "",
    val versionName: String? = null,
    val des1: String? = null,
    val des2: String? = null
)
