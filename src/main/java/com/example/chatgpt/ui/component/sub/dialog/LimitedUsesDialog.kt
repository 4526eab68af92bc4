/*
 * Shown when uses have run out, offering an upgrade or an ad. Its flow matches the free-uses
 * dialog: the show event is logged, the layout is inflated, and each button calls
 * RunOutOfUseDialogListener before dismissing.
 */
package com.example.chatgpt.ui.component.sub.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.example.chatgpt.utils.logFirebaseEvent
import com.example.chatgpt.utils.viewPerformClick
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.bradenex.filter.doremi.voice.chickenrun.databinding.DialogLimitedUsesBinding

class LimitedUsesDialog(
    context: Context,
    private val listener: RunOutOfUseDialogListener
) : Dialog(context, R.style.DialogTheme) {

    interface RunOutOfUseDialogListener {
        fun onWatchAd()
        fun onUpgrade()
    }

    private lateinit var binding: DialogLimitedUsesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dialog.onCreate runs once per instance, on its first show, so showing the same instance
        // three times logs this event once.
        logFirebaseEvent("Uses_Show_Pop_No_Uses")
        binding = DialogLimitedUsesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnUpgrade.viewPerformClick {
            listener.onUpgrade()
            dismiss()
        }

        binding.btnWatchAd.viewPerformClick {
            logFirebaseEvent("Uses_Click_Watch_Ads")
            listener.onWatchAd()
            dismiss()
        }

        // Exit closes the dialog without a callback, so a caller that waits for onWatchAd or
        // onUpgrade gets neither.
        binding.btnExit.viewPerformClick {
            dismiss()
        }
    }

}
