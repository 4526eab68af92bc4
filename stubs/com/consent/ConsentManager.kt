// Stand-in for the vendor consent wrapper (not served by any registry): it records the consent
// state and how often the form was requested, and answers a request at once with consent given.
package com.consent

import android.app.Activity

class ConsentManager(val activity: Activity) {
    private val testDeviceIds = mutableListOf<String>()

    fun addTestDeviceId(id: String) {
        testDeviceIds.add(id)
    }

    fun reset() {
        activity.getSharedPreferences(PREFS, 0).edit().remove(CONSENT).apply()
    }

    fun request(onResult: (Boolean) -> Unit) {
        val prefs = activity.getSharedPreferences(PREFS, 0)
        prefs.edit().putInt(KEY, prefs.getInt(KEY, 0) + 1).putBoolean(CONSENT, true).apply()
        onResult(true)
    }

    companion object {
        const val PREFS = "consent"
        const val KEY = "requests"
        const val CONSENT = "consent"
    }
}
