/*
 * Offers more uses through two paths, upgrading or watching an ad, and reports the choice through
 * FreeUsesDialogListener. onCreate logs the show, inflates the layout and registers one click
 * block per button. Each choice calls the listener before dismiss, and exit dismisses without
 * telling the listener.
 */
package com.example.chatgpt.ui.component.sub.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.example.chatgpt.utils.logFirebaseEvent
import com.example.chatgpt.utils.viewPerformClick
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.bradenex.filter.doremi.voice.chickenrun.databinding.DialogGetUseMoreBinding

class GetUsesMoreDialog(
    context: Context,
    private val listener: FreeUsesDialogListener
) : Dialog(context, R.style.DialogTheme) {

    interface FreeUsesDialogListener {
        fun onWatchAd()
        fun onUpgrade()
    }

    private lateinit var binding: DialogGetUseMoreBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Counts the show, as the other uses dialogs do; the watch-ad click is logged on its tap.
        logFirebaseEvent("Uses_Show_Pop_Free_Uses")
        binding = DialogGetUseMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The listener runs while the dialog is still showing, so anything it opens appears before
        // this dialog closes.
        binding.btnUpgrade.viewPerformClick {
            listener.onUpgrade()
            dismiss()
        }

        binding.btnWatchAd.viewPerformClick {
            // Logged before the callback, so the tap is counted even if the ad flow fails.
            logFirebaseEvent("Uses_Click_Watch_Ads")
            listener.onWatchAd()
            dismiss()
        }

        binding.btnExit.viewPerformClick {
            dismiss()
        }
    }

}
