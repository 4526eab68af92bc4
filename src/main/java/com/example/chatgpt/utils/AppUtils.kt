package com.example.chatgpt.utils

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.provider.Settings
import java.io.File

object AppUtils {
    private const val PREFS = "app_utils"
    private const val FIRST_OPEN_APP = "first_open_app"

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun readFileFromStorage(file: File): String? = if (file.exists()) file.readText() else null

    fun writeStringToStorage(file: File, json: String?) {
        file.parentFile?.mkdirs()
        file.writeText(json ?: "")
    }

    /** True until onboarding has been finished once. */
    fun isFirstOpenApp(context: Context) = prefs(context).getBoolean(FIRST_OPEN_APP, true)

    fun registerReceiverNotExported(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }

    /** A development build; this one is a release build. */
    fun isDev() = false

    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
