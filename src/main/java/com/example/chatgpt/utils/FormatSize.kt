/*
 * Shortens counts for labels by dividing by 1000 per unit, up to billions.
 */
package com.example.chatgpt.utils

import java.util.Locale

/** A compact count for a label: 999, 1.2K, 3.4M, 5.6B. */
fun formatSize(value: Long): String {
    if (value < 1000) return value.toString()
    val units = "KMB"
    var scaled = value.toDouble()
    var unit = -1
    while (scaled >= 1000 && unit < units.length - 1) {
        scaled /= 1000
        unit++
    }
    // 1234 becomes 1.234 with unit 0, giving "1.2K". 1000000 gives "1.0M", trimmed to "1M". Beyond
    // billions the value stays in B.
    return String.format(Locale.US, "%.1f%s", scaled, units[unit]).replace(".0", "")
}

fun formatSize(value: Int) = formatSize(value.toLong())
