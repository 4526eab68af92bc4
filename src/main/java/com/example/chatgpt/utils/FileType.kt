/*
 * Enumerates file categories, with OTHER covering anything outside the listed kinds.
 */
package com.example.chatgpt.utils

enum class FileType {
    PDF, EXCEL, PPT, TXT, DOC, WPS, ZIP, VIDEO, APK, IMAGE, MUSIC, OTHER
}
