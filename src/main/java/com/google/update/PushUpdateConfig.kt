/*
 * Reads a JSON update config from Firebase Remote Config through RemoteConfigManager, parses it
 * with Gson into ConfigUpdateVersion, and decides between a forced update and an optional update
 * for the running version code. With no callback it shows the UI itself: UpdateDialog for a forced
 * update, a MaterialDialog bottom sheet for an optional one. With a callback it hands the parsed
 * config to the callback instead. The bottom sheet's update button sets a flag in the PREF_RATE
 * preferences and opens the store page. Because show reads keyConfig on every call, setKeyConfig
 * must run before show for a different key to take effect.
 */
package com.google.update

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.google.gson.Gson
import com.google.remoteconfig.RemoteConfigManager
import com.google.update.callback.PushUpdateCallback
import com.proxglobal.proxads.R

class PushUpdateConfig {
    companion object {
        private const val TAG = "PushUpdateConfig"
        const val PREF_RATE = "PREF_RATE"

        /**
         * Double-checked locking creates the shared instance on first access; the inner check
         * stops a thread that waited on the lock from building a second one.
         */
        @JvmStatic
        val instance: PushUpdateConfig
            get() {
                if (INSTANCE == null) {
                    synchronized(PushUpdateConfig::class.java) {
                        if (INSTANCE == null) {
                            INSTANCE = PushUpdateConfig()
                        }
                    }
                }
                return INSTANCE!!
            }

        private var INSTANCE: PushUpdateConfig? = null
    }

    /**
     * This is the Remote Config key that show reads; since the class is used as a singleton,
     * setKeyConfig changes the key for every caller.
     */
    private var keyConfig = "config_update_version"

    fun setKeyConfig(keyConfig: String) {
        this.keyConfig = keyConfig
    }

    fun show(
        activity: AppCompatActivity,
        appVersionCode: Int,
        iconAppId: Int,
        appName: String,
        callback: PushUpdateCallback? = null
    ) {
        // Any Exception thrown while reading, parsing or building the UI is only logged, so show
        // does not throw one to its caller.
        try {
            val firebaseRemoteConfig =
                RemoteConfigManager.getInstance().firebaseRemoteConfig

            val stringJson = firebaseRemoteConfig.getString(keyConfig)
            val configUpdateVersion = Gson().fromJson(
                stringJson,
                ConfigUpdateVersion::class.java
            )
            // The forced path needs isRequired to be exactly true and a non-null list; otherwise,
            // for example when isRequired is true but the list is null, the optional path runs.
            if (configUpdateVersion.isRequired == true &&
                configUpdateVersion.versionCodeRequired != null
            ) {
                // For example, with versionCodeRequired [5, 7] and appVersionCode 7, the entry 7
                // matches. Without a callback the dialog shows once and show returns. With a
                // callback the loop keeps going, so a repeated 7 calls onRequireUpdateConfig
                // again.
                for (versionCode in configUpdateVersion.versionCodeRequired!!.iterator()) {
                    if (versionCode == appVersionCode) {
                        if (callback == null) {
                            UpdateDialog(iconAppId, appName)
                                .showDialog(
                                    activity.supportFragmentManager,
                                    configUpdateVersion
                                )
                            return
                        } else {
                            callback.onRequireUpdateConfig(configUpdateVersion)
                        }
                    }
                }
            } else {
                // Only an explicit false disables the optional update, and a null status counts as
                // enabled.
                if (configUpdateVersion.status == false) {
                    // The callback gets onNull if there is one; either way show stops here.
                    callback?.onNull() ?: return
                    return
                }
                // The remote version must be strictly greater: remote 12 against app 10 offers the
                // update, while 10 against 10 offers nothing.
                if (configUpdateVersion.versionCode != null && configUpdateVersion.versionCode!! > appVersionCode) {
                    if (callback == null) {
                        showBottomSheetUpdate(
                            activity, iconAppId,
                            appName,
                            configUpdateVersion
                        )
                    } else {
                        callback.onOptionsUpdateConfig(configUpdateVersion)
                    }
                }
            }

        } catch (e: Exception) {
            Log.d(TAG, "Exception: ${e.message}")
        }
    }

    private fun showBottomSheetUpdate(
        activity: Activity,
        iconAppId: Int,
        appName: String,
        config: ConfigUpdateVersion
    ) {
        val dialog = MaterialDialog(
            activity,
            BottomSheet(LayoutMode.WRAP_CONTENT)
        ).apply {
            // The views looked up below live in this custom layout, so they can only be found
            // after it is added.
            view.contentLayout.addCustomView(
                R.layout.bottom_remote_update, null,
                false,
                false
            )
        }
        val bruTitle =
            dialog.findViewById<TextView>(R.id.bru_title)
        bruTitle.text = config.title

        val bruVersionName =
            dialog.findViewById<TextView>(R.id.bru_version_name)
        bruVersionName.text = config.versionName

        val bruMessage =
            dialog.findViewById<TextView>(R.id.bru_message)
        bruMessage.text = config.message

        val bruIcon = dialog.findViewById<ImageView>(R.id.bru_icon)
        bruIcon.setBackgroundResource(iconAppId)

        val bruAppTitle = dialog.findViewById<TextView>(R.id.bru_app_title)
        bruAppTitle.text = appName

        val bruUpdate =
            dialog.findViewById<Button>(R.id.bru_update)
        bruUpdate.setOnClickListener {
            linkToStore(activity, config.newPackage)
            dialog.cancel()
        }
        dialog.show()
    }

    private fun linkToStore(activity: Activity, newPackage: String?) {
        val sharedPreferences: SharedPreferences =
            activity.getSharedPreferences(PREF_RATE, Context.MODE_PRIVATE)
        // The same name, PREF_RATE, serves as both the preferences file and the key, and apply
        // writes it asynchronously.
        val editor = sharedPreferences.edit()
        editor.putBoolean(PREF_RATE, true)
        editor.apply()
        var pkg = newPackage
        // A missing or empty newPackage points the store link at this app's own package.
        if (pkg.isNullOrEmpty()) {
            pkg = activity.packageName
        }
        try {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$pkg")
                )
            )
        } catch (e: ActivityNotFoundException) {
            // If no app handles the market: link, the same package opens on the Play Store web
            // page instead.
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$pkg")
                )
            )
        }
    }
}
