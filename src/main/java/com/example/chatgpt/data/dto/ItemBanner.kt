package com.example.chatgpt.data.dto

/**
 * A page of the home banner carousel; image is a drawable resource.
 */
data class ItemBanner(
    val id: String,
    val content: String,
    val image: Int
)
