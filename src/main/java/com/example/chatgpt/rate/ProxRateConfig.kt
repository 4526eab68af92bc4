package com.example.chatgpt.rate

import android.graphics.drawable.Drawable

/**
 * What RateDialog shows and whom it tells; a null text or icon keeps the layout's own.
 */
class ProxRateConfig {
    /**
     * This is optional; with none set, no one hears the dialog's result.
     */
    var listener: RatingDialogListener? = null
    var isCanceledOnTouchOutside = false
    var title: String? = null
    var description: String? = null
    var foregroundIcon: Drawable? = null
    var backgroundIcon: Drawable? = null
    var commentHint: String? = null
}
