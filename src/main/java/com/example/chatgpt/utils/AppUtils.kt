/*
 * Collects small one-off tasks: preference flags and counters, store, share and policy intents,
 * file text I/O, receiver registration and the device id. Two preference files are used. The app's
 * own file holds the first-open flags and the splash count. The rating file "prox" holds a flag
 * that isRated and forceRate share with ProxRateDialog. Every intent goes through the private
 * startActivity, which adds FLAG_ACTIVITY_NEW_TASK so that a non-activity context, such as the
 * application, can launch it.
 */
package com.example.chatgpt.utils

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.FileProvider
import java.io.File

object AppUtils {
    private const val STORE_URL = "https://play.google.com/store/apps/details?id="
    private const val PREFS = "app_utils"
    private const val FIRST_OPEN_APP = "first_open_app"
    private const val FIRST_OPEN_CAM = "first_open_cam"
    private const val COUNT_SPLASH_TO_MAIN = "count_splash_to_main"

    /** The rating dialog keeps its rated state here (RateDialog writes it too). */
    private const val RATE_PREFS = "prox"
    private const val RATED = "isRated"

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * Returns null when the file does not exist; an existing empty file gives an empty string.
     */
    fun readFileFromStorage(file: File): String? = if (file.exists()) file.readText() else null

    fun writeStringToStorage(file: File, json: String?) {
        // Missing parent folders are created first. A null json writes an empty file, so a later
        // read returns "" rather than null.
        file.parentFile?.mkdirs()
        file.writeText(json ?: "")
    }

    /** True until onboarding has been finished once. */
    fun isFirstOpenApp(context: Context) = prefs(context).getBoolean(FIRST_OPEN_APP, true)

    fun setFirstOpenApp(context: Context) = prefs(context).edit().putBoolean(FIRST_OPEN_APP, false).apply()

    /** True until the tutorial has been finished once. */
    fun isFirstOpenCam(context: Context) = prefs(context).getBoolean(FIRST_OPEN_CAM, true)

    fun setFirstOpenCam(context: Context) = prefs(context).edit().putBoolean(FIRST_OPEN_CAM, false).apply()

    fun isRated(context: Context) =
        context.getSharedPreferences(RATE_PREFS, Context.MODE_PRIVATE).getBoolean(RATED, false)

    /**
     * Marks the app as rated without showing the dialog, so ProxRateDialog.showIfNeed stops
     * offering it.
     */
    fun forceRate(context: Context) =
        context.getSharedPreferences(RATE_PREFS, Context.MODE_PRIVATE).edit().putBoolean(RATED, true).apply()

    /** How many times the app has gone from the splash to the main screen. */
    fun getCountSplash2Main(context: Context) = prefs(context).getInt(COUNT_SPLASH_TO_MAIN, 0)

    /**
     * apply() updates the in-memory value at once, so a following get sees the new count, for
     * example 0 then 1, before it reaches disk.
     */
    fun increaseCountSplash2Main(context: Context) =
        prefs(context).edit().putInt(COUNT_SPLASH_TO_MAIN, getCountSplash2Main(context) + 1).apply()

    private fun startActivity(context: Context, intent: Intent) {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The store page of packageName, in the store app or else in the browser. */
    fun openStore(context: Context, packageName: String) {
        try {
            startActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL + packageName)))
        }
    }

    /**
     * Opens this app's own store page.
     */
    fun rateApp(context: Context) = openStore(context, context.packageName)

    fun shareApp(context: Context) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, STORE_URL + context.packageName)
        startActivity(context, Intent.createChooser(intent, null))
    }

    fun showPolicy(context: Context, url: String) =
        startActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /** Shares file through the app's FileProvider, with text beside it. */
    fun shareFile(context: Context, file: File, text: String) {
        // The authority packageName + ".provider" must match the FileProvider declared in the
        // manifest, and the file must lie in a path that provider exposes; otherwise getUriForFile
        // throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        val intent = Intent(Intent.ACTION_SEND)
            .setType(context.contentResolver.getType(uri) ?: "*/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .putExtra(Intent.EXTRA_TEXT, text)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(context, Intent.createChooser(intent, null))
    }

    fun registerReceiverNotExported(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        // From Android 13 the not-exported flag is passed, so only this app's own broadcasts reach
        // the receiver; older versions have no such parameter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }

    /** A development build; this one is a release build. */
    fun isDev() = false

    /**
     * Returns an empty string when the system gives no ANDROID_ID.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
