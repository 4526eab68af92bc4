package com.google.update

import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.google.update.callback.PushUpdateCallback
import com.proxglobal.proxads.R
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PushUpdateConfigTest {
    /**
     * A single activity, set up through resume, serves every show within a test, so the sheet
     * checks always read the most recently shown dialog.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val calls = mutableListOf<String>()
    private val callback = object : PushUpdateCallback {
        override fun onRequireUpdateConfig(config: ConfigUpdateVersion) { calls += "required" }
        override fun onOptionsUpdateConfig(config: ConfigUpdateVersion) { calls += "options ${config.versionCode}" }
        override fun onNull() { calls += "null" }
    }

    /** Writes the remote-config file with [json] under the default key and runs show for app version [appVersion]. */
    private fun show(json: String, appVersion: Int, withCallback: Boolean = true) {
        val file = File(Files.createTempDirectory("rc").toFile(), "remote_config.json")
        file.writeText("""{"config_update_version": $json}""")
        System.setProperty("remote.config", file.path)
        PushUpdateConfig.instance.show(activity, appVersion, android.R.drawable.star_on, "Chicken Run",
            if (withCallback) callback else null)
        // Lets the dialog, fragment or callback work that show posted to the main thread finish
        // before the caller asserts.
        ShadowLooper.idleMainLooper()
    }

    @After
    fun clearConfig() {
        System.clearProperty("remote.config")
    }

    @Test
    fun callbackGetsEachRequiredMatchTheNewerOptionalVersionOrNull() {
        // App version 10 appears twice in versionCodeRequired and the callback is expected once
        // per match, giving two "required" entries. The 11 matches nothing and adds no entry.
        show("""{"status": true, "isRequired": true, "versionCodeRequired": [10, 11, 10]}""", 10)
        assertEquals(listOf("required", "required"), calls)

        calls.clear()
        // An optional version newer than the app (12 against 11) reports its versionCode. The next
        // show, whose versionCode equals the app's 11, is expected to call nothing, so only
        // "options 12" remains.
        show("""{"status": true, "isRequired": false, "versionCode": 12}""", 11)
        show("""{"status": true, "versionCode": 11}""", 11)
        assertEquals(listOf("options 12"), calls)

        calls.clear()
        // With status false the callback gets onNull, even though 12 is newer than 11.
        show("""{"status": false, "versionCode": 12}""", 11)
        assertEquals(listOf("null"), calls)
    }

    @Test
    fun requiredUpdateWithoutCallbackShowsADialogThatCannotBeDismissed() {
        // This config has no status field, so the required path is expected to follow from
        // isRequired and the version match alone.
        show("""{"isRequired": true, "versionCodeRequired": [10], "title": "Update required"}""", 10, withCallback = false)

        val dialog = activity.supportFragmentManager.findFragmentByTag("UpdateDialog") as UpdateDialog
        // A DialogFragment that is not cancelable can't be dismissed by the back key or a tap
        // outside it.
        assertFalse(dialog.isCancelable)
        assertEquals("Update required", dialog.requireView().findViewById<TextView>(R.id.bru_title).text.toString())
    }

    @Test
    fun optionalUpdateWithoutCallbackShowsTheSheetWhoseButtonOpensTheStore() {
        show("""{"status": true, "versionCode": 12, "versionName": "1.2", "title": "New version",
                "newPackage": "com.example.next"}""", 11, withCallback = false)

        val sheet = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(sheet.isShowing)
        assertEquals("1.2", sheet.findViewById<TextView>(R.id.bru_version_name).text.toString())
        assertEquals("Chicken Run", sheet.findViewById<TextView>(R.id.bru_app_title).text.toString())
        // The click is expected to start a VIEW intent to the market URL of newPackage. It is also
        // expected to set the boolean stored under PREF_RATE, a name used both as the preferences
        // file name and as the key.
        sheet.findViewById<Button>(R.id.bru_update).performClick()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=com.example.next", intent.dataString)
        assertTrue(activity.getSharedPreferences(PushUpdateConfig.PREF_RATE, Context.MODE_PRIVATE)
            .getBoolean(PushUpdateConfig.PREF_RATE, false))

        // without a new package the store opens this app's own page
        show("""{"status": true, "versionCode": 12}""", 11, withCallback = false)
        (ShadowDialog.getLatestDialog() as MaterialDialog).findViewById<Button>(R.id.bru_update).performClick()
        // nextStartedActivity already consumed the first click's intent above, so this reads the
        // intent started by the second sheet's button.
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)
    }
}
