package com.example.chatgpt.rate

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.bradenex.filter.doremi.voice.chickenrun.R

/**
 * Holds the layout and config of the next rating dialog; RateUtils hands its calls here.
 */
object ProxRateDialog {
    /**
     * This layout is used until init(layoutId) changes it, and the choice lasts for the whole
     * process.
     */
    private var layoutId = R.layout.dialog_rating_new
    private var config: ProxRateConfig? = null

    fun init() {
        init(R.layout.dialog_rating_new)
    }

    fun init(layoutId: Int) {
        this.layoutId = layoutId
    }

    fun setConfig(config: ProxRateConfig) {
        this.config = config
    }

    /** The flag RateDialog writes once the user rates. */
    fun isRated(context: Context): Boolean =
        context.getSharedPreferences("prox", Context.MODE_PRIVATE).getBoolean("isRated", false)

    fun showAlways(fm: FragmentManager) {
        RateDialog.newInstance(layoutId).apply {
            // Without a config, the dialog keeps the texts and icons of its layout.
            config?.let { setConfig(it) }
        }.show(fm, "RateDialog")
    }

    fun showIfNeed(context: Context, fm: FragmentManager) {
        // AppUtils.forceRate writes this same flag, so forcing a rate also stops this dialog from
        // showing.
        if (!isRated(context)) showAlways(fm)
    }
}
