/*
 * Shows a themed dialog whose single button opens the system Wi-Fi settings screen, and the dialog
 * stays open afterwards because the click handler never calls dismiss.
 */
package com.example.chatgpt.ui.component.home.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import com.example.chatgpt.utils.viewPerformClick
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.bradenex.filter.doremi.voice.chickenrun.databinding.DialogNetworkBinding

class NetworkDialog(context: Context): Dialog(context, R.style.DialogTheme) {

    private lateinit var binding: DialogNetworkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogNetworkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each tap launches the settings screen again, and nothing here checks whether the network
        // has come back.
        binding.btTryNow.viewPerformClick {
            context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }

    }
}
