/*
 * Shows an update dialog that the user cannot cancel, built from a ConfigUpdateVersion, and sends
 * the user to the store listing of the configured package or of this app. The constructor puts the
 * icon and name into the arguments bundle. showDialog adds the config to that same bundle as Gson
 * JSON before showing, and onCreateView reads all three back from it. Because the values are kept
 * in the arguments rather than in fields, a re-created fragment still finds them.
 */
package com.google.update

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.proxglobal.proxads.R

/**
 * The required-update dialog: it cannot be dismissed, and its button opens the store.
 * Everything it shows is kept in its arguments, so it survives being re-created.
 */
class UpdateDialog(iconAppId: Int = 0, appName: String = "") : DialogFragment() {
    companion object {
        private const val TAG = "UpdateDialog"
        private const val ARG_ICON = "icon_app_id"
        private const val ARG_NAME = "app_name"
        private const val ARG_CONFIG = "config"
    }

    /**
     * This runs at construction, so the bundle already exists when showDialog calls
     * requireArguments on it.
     */
    init {
        arguments = Bundle().apply {
            putInt(ARG_ICON, iconAppId)
            putString(ARG_NAME, appName)
        }
    }

    fun showDialog(fragmentManager: FragmentManager, config: ConfigUpdateVersion) {
        // The config is stored as JSON text because this plain class cannot go into a Bundle as it
        // is; onCreateView parses it back.
        requireArguments().putString(ARG_CONFIG, Gson().toJson(config))
        isCancelable = false
        show(fragmentManager, TAG)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val args = requireArguments()
        val config = Gson().fromJson(args.getString(ARG_CONFIG), ConfigUpdateVersion::class.java)
        val view = inflater.inflate(R.layout.bottom_remote_update, container, false)
        view.findViewById<TextView>(R.id.bru_title).text = config.title
        view.findViewById<TextView>(R.id.bru_version_name).text = config.versionName
        view.findViewById<TextView>(R.id.bru_message).text = config.message
        view.findViewById<ImageView>(R.id.bru_icon).setBackgroundResource(args.getInt(ARG_ICON))
        view.findViewById<TextView>(R.id.bru_app_title).text = args.getString(ARG_NAME)
        view.findViewById<Button>(R.id.bru_update).setOnClickListener {
            // A null or empty newPackage falls back to this app's own package name.
            openStore(config.newPackage.takeUnless { it.isNullOrEmpty() } ?: requireContext().packageName)
        }
        return view
    }

    /**
     * Tries the store app's market scheme first; if no activity handles it, the
     * ActivityNotFoundException sends the same package id to the store's web listing instead.
     */
    private fun openStore(pkg: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkg")))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$pkg"))
            )
        }
    }
}
