/*
 * Builds a dialog from the DialogAdsCmp layout using the DialogTheme style. It takes an
 * AppCompatActivity and a listener with OK, upgrade and exit callbacks, and holds a ConsentManager
 * that is built only when first read. onCreate only inflates and attaches the layout.
 */
package com.example.chatgpt.ui.component.sub.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.consent.ConsentManager
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.bradenex.filter.doremi.voice.chickenrun.databinding.DialogAdsCmpBinding

class AdsCMPDialog(
    context: AppCompatActivity,
    private val listener: ADSCMPListener
) : Dialog(context, R.style.DialogTheme) {

    interface ADSCMPListener {
        fun onClickOK()
        fun onUpgrade()
        fun onExit()
    }

    private lateinit var binding: DialogAdsCmpBinding
    /**
     * Built on first access, from the dialog's context cast to Activity, so creating the dialog
     * alone builds no ConsentManager.
     */
    private val consentManager: ConsentManager by lazy {
        (context as Activity).let {
            ConsentManager(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setContentView, because its root is the view handed
        // over.
        binding = DialogAdsCmpBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
