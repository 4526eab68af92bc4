package com.example.chatgpt.data.dto.guide

import java.io.Serializable

/**
 * One onboarding or tutorial slide: its number, its text (may hold HTML) and its image drawable.
 * Serializable because a slide fragment receives it in its arguments.
 */
data class Guide(
    val id: Int,
    val title: String,
    val image: Int
) : Serializable
