package com.example.chatgpt.data.dto.language

/**
 * One row of the language list: flag drawable, shown name, locale language code and, for a
 * regional variant, its country.
 */
data class Language(
    val icon: Int,
    val langName: String,
    val langCode: String,
    val country: String = ""
) {
    /** Whether this row is the picked one. */
    var status: Boolean = false
}
