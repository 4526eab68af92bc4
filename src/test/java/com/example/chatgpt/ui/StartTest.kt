/*
 * Robolectric tests of the launch path: each builds SplashActivity from the package's launch
 * intent, moves the main looper's paused clock forward in steps, and checks which activity the
 * splash started and whether it finished. On a fresh install the test expects nothing started at
 * 500 ms but MainActivity by 1500 ms, with the splash still open and showIAP still false; a
 * MainActivity built afterwards must open on the language screen. When the "first_open_app"
 * preference is false, the splash must finish and set showIAP.
 */
package com.example.chatgpt.ui

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.example.chatgpt.ui.component.MainActivity
import com.example.chatgpt.ui.component.SplashActivity
import com.example.chatgpt.utils.AppUtils
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private fun launch(): SplashActivity {
        val app = RuntimeEnvironment.getApplication()
        // The launch intent targets the manifest's launcher activity; the !! fails the test if
        // none is declared.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    /**
     * idleFor advances the paused clock by millis and runs every main-looper task that falls due
     * within that window.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun firstOpenWaitsForBothNativesAndTheSplashAdThenOpensMain() {
        // showIAP is static and can keep a value from an earlier test, so it is reset before the
        // launch.
        MainActivity.showIAP = false
        val splash = launch()
        idle(500)
        assertNull(shadowOf(splash).nextStartedActivity)

        // Together with the 500 ms above, the clock now stands at 1500 ms after setup.
        idle(1000)

        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertFalse(splash.isFinishing)
        assertFalse(MainActivity.showIAP)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(100)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.languageFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun laterOpenGoesToMainAndClosesTheSplash() {
        val app = RuntimeEnvironment.getApplication()
        // This writes the same preference file and key that AppUtils.isFirstOpenApp reads, as the
        // next assert confirms.
        app.getSharedPreferences("app_utils", 0).edit().putBoolean("first_open_app", false).apply()
        assertFalse(AppUtils.isFirstOpenApp(app))

        val splash = launch()
        idle(1500)

        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        assertTrue(MainActivity.showIAP)
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }
}
