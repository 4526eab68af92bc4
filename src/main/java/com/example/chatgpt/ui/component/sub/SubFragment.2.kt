package com.example.chatgpt.ui.component.sub

import android.graphics.Paint
import android.widget.TextView

/**
 * Adds the underline flag with a bitwise or, so flags already set on the paint stay set.
 */
private fun TextView.setUnderline() {
    paintFlags = paintFlags.or(Paint.UNDERLINE_TEXT_FLAG)
}
