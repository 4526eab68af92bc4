/*
 * Asks whether to remove the watermark by upgrading or watching an ad. It takes a FragmentActivity
 * and logs a separate event for each of its three buttons before acting. It logs nothing on show,
 * unlike the uses dialogs. Upgrade and watch-ad call the listener and then dismiss, and cancel
 * only dismisses.
 */
package com.example.chatgpt.ui.component.sub.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.example.chatgpt.utils.logFirebaseEvent
import com.example.chatgpt.utils.viewPerformClick
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.bradenex.filter.doremi.voice.chickenrun.databinding.DialogRemoveWatermarkBinding

class RemoveWatermarkDialog(
    context: FragmentActivity,
    private val listener: RemoveWatermarkDialogListener
) : Dialog(context, R.style.DialogTheme) {

    interface RemoveWatermarkDialogListener {
        fun onWatchAd()
        fun onUpgrade()
    }

    private lateinit var binding: DialogRemoveWatermarkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogRemoveWatermarkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Each handler logs first, then calls the listener, then dismisses, so analytics record
        // the tap even if the callback throws.
        binding.btnUpgrade.viewPerformClick {
            logFirebaseEvent("Watermark_Click_Premium")
            listener.onUpgrade()
            dismiss()
        }
        binding.btnWatchAd.viewPerformClick {
            logFirebaseEvent("Watermark_Click_Watch_Ads")
            listener.onWatchAd()
            dismiss()
        }
        // Cancel is logged but reaches no listener method, so the caller sees a cancel only as a
        // dismissal.
        binding.btnExit.viewPerformClick {
            logFirebaseEvent("Watermark_Click_Cancel")
            dismiss()
        }
    }

}
