/*
 * Shown when the use limit is reached. Upgrade is the only action it reports through its
 * one-method listener, and there is no ad path. onCreate logs the show, inflates the layout and
 * wires the upgrade and exit buttons.
 */
package com.example.chatgpt.ui.component.sub.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.example.chatgpt.utils.logFirebaseEvent
import com.example.chatgpt.utils.viewPerformClick
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.bradenex.filter.doremi.voice.chickenrun.databinding.DialogMaxUsesBinding

class MaxUsesDialog(
    context: Context,
    private val listener: FreeUsesDialogListener
) : Dialog(context, R.style.DialogTheme) {

    /**
     * Same name as the listener in GetUsesMoreDialog, but a separate nested type with only
     * onUpgrade.
     */
    interface FreeUsesDialogListener {
        fun onUpgrade()
    }

    private lateinit var binding: DialogMaxUsesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logFirebaseEvent("Uses_Show_Pop_Limit")
        binding = DialogMaxUsesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnUpgrade.viewPerformClick {
            listener.onUpgrade()
            dismiss()
        }

        // Exit only dismisses the dialog, so declining leaves the caller with no callback.
        binding.btnExit.viewPerformClick {
            dismiss()
        }
    }

}
