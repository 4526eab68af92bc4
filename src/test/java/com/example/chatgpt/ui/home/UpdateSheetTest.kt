/*
 * Tests the update bottom sheets that come from one push_update value. startWithRemoteConfig
 * writes that value into a JSON file and points the remote.config property at it. It then re-runs
 * the App's onCreate so the value is read, and launches the home screen. Sheets are looked up
 * among the home fragment's child fragments. The required sheet cannot be cancelled and opens the
 * store for newPackage, while the optional one hides an empty note and closes without an intent.
 * Both come back with a listener after recreation, and a version list without 14 shows neither.
 */
package com.example.chatgpt.ui.home

import android.view.View
import android.widget.TextView
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.example.chatgpt.App
import com.example.chatgpt.ui.component.MainActivity
import com.example.chatgpt.ui.component.pushupdate.BottomFragmentPushUpdateNoRequied
import com.example.chatgpt.ui.component.pushupdate.BottomFragmentPushUpdateRequired
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The update sheets, offered from the "push_update" remote-config value the app stores at start. */
@RunWith(RobolectricTestRunner::class)
class UpdateSheetTest : HomeTestBase() {
    private fun startWithRemoteConfig(pushUpdate: String) {
        val file = File(tmp.root, "remote_config.json").apply { writeText("""{"push_update":$pushUpdate}""") }
        // The property must be set before onCreate is re-run on the next line, since the value is
        // stored at start, and launch comes last so the activity sees it.
        System.setProperty("remote.config", file.path)
        (app as App).onCreate()
        launch()
    }

    @After
    fun clearRemoteConfig() {
        // The property is static for the JVM, so it is cleared to keep it out of later tests.
        System.clearProperty("remote.config")
    }

    /**
     * singleOrNull returns null both when no sheet of that type is shown and when there are two,
     * so a duplicate fails the non-null checks.
     */
    private inline fun <reified T> sheet() = home.childFragmentManager.fragments.filterIsInstance<T>().singleOrNull()

    @Test
    fun requiredUpdateForVersion14CannotBeClosedAndOpensTheNewPackage() {
        // versionCodeRequired lists 13 and 14, and the test relies on the build's version code
        // being 14.
        startWithRemoteConfig("""{"status":true,"statusRequired":true,"versionCodeRequired":[13,14],
            "suspend":true,"newPackage":"com.example.next","versionName":"2.0"}""")
        val sheet = sheet<BottomFragmentPushUpdateRequired>()!!

        assertFalse(sheet.isCancelable)
        assertTrue(MainActivity.isShowPopupUpdate)
        assertEquals("2.0", sheet.requireView().findViewById<TextView>(R.id.tvVersion).text)

        click(sheet.requireView().findViewById(R.id.btnUpdate))

        assertEquals("market://details?id=com.example.next", shadowOf(app).nextStartedActivity.dataString)
        // Pressing update dismisses the sheet and resets the static flag after opening the store
        // page.
        assertNull(sheet<BottomFragmentPushUpdateRequired>())
        assertFalse(MainActivity.isShowPopupUpdate)
    }

    private fun recreate() {
        // The controller recreates the activity, and the idle lets the restored fragments and the
        // home screen settle before the sheet is inspected.
        controller.recreate()
        idle()
    }

    @Test
    fun requiredSheetIsOfferedOnceMoreAfterTheActivityIsRecreated() {
        startWithRemoteConfig("""{"status":true,"statusRequired":true,"versionCodeRequired":[14]}""")
        recreate()

        assertNotNull(sheet<BottomFragmentPushUpdateRequired>()!!.listener)
        assertTrue(MainActivity.isShowPopupUpdate)
    }

    @Test
    fun optionalSheetIsOfferedOnceMoreAfterTheActivityIsRecreated() {
        startWithRemoteConfig("""{"status":true,"versionCodeRequired":[14]}""")
        recreate()

        assertNotNull(sheet<BottomFragmentPushUpdateNoRequied>()!!.listener)
    }

    @Test
    fun optionalUpdateForVersion14HidesItsEmptyNoteAndCloses() {
        // The version code is given as a string here and still matches; des1 is set and des2
        // absent, so only the first note row shows.
        startWithRemoteConfig("""{"status":true,"versionCodeRequired":["14"],"des1":"Faster start"}""")
        val sheet = sheet<BottomFragmentPushUpdateNoRequied>()!!
        val view = sheet.requireView()

        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.llDesUpdate1).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.llDesUpdate2).visibility)

        click(view.findViewById(R.id.ivClose))

        assertNull(sheet<BottomFragmentPushUpdateNoRequied>())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun otherVersionsGetNoSheet() {
        // 15 does not match, so no sheet shows and the flag stays false even though statusRequired
        // is true.
        startWithRemoteConfig("""{"status":true,"statusRequired":true,"versionCodeRequired":["15"]}""")

        assertNull(sheet<BottomFragmentPushUpdateRequired>())
        assertFalse(MainActivity.isShowPopupUpdate)
    }
}
