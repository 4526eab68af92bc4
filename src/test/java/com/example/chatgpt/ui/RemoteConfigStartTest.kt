/*
 * Checks that values from a remote-config file reach Hawk and the app when it starts: the uses
 * limit, the game setting and the consent flag. The file is written, and its path set as a system
 * property, once before the class runs, because the values are read at start-up. One test reads
 * the limit through the uses counter and a recording; the other checks that consent is requested
 * on the first splash only.
 */
package com.example.chatgpt.ui

import android.Manifest
import android.os.Looper
import com.consent.ConsentManager
import com.example.chatgpt.data.dto.config.ConfigLimit
import com.example.chatgpt.data.dto.reward.Reward
import com.example.chatgpt.ui.component.MainActivity
import com.example.chatgpt.ui.component.SplashActivity
import com.orhanobut.hawk.Hawk
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The remote-config file is read when the app starts, so it is in place before any test. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigStartTest {
    companion object {
        /**
         * One temp file shared by both tests and deleted after them.
         */
        private val file = File.createTempFile("remote_config", ".json")

        @BeforeClass
        @JvmStatic
        fun writeConfig() {
            // A max of 12 that is switched on, consent on with no dialog, and a game setting
            // passed through as a string.
            file.writeText("""{"CMP": {"status": true, "status_dialog": false},
                "config_limit": {"max": 12, "status": true, "status_text": true},
                "CONFIG_GAME": "10,20,30,40"}""")
            System.setProperty("remote.config", file.path)
        }

        @AfterClass
        @JvmStatic
        fun clearConfig() {
            System.clearProperty("remote.config")
            file.delete()
        }
    }

    @Test
    fun remoteValuesReachHawkAndTheUsesCounter() {
        // The limit is stored under config_limit and compared with a ConfigLimit whose max is 12.
        assertEquals(ConfigLimit(max = 12), Hawk.get<ConfigLimit>("config_limit"))
        assertEquals("10,20,30,40", Hawk.get<String>("CONFIG_GAME"))

        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val game = main.binding.layoutGamePlay

        // A new user has spent none of the max, and one recording spends one
        assertEquals("12", game.tvLimit.text.toString())
        game.ivRecord.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(Reward(use = 1, total = 12), Hawk.get<Reward>("reward_model"))
        assertEquals("11", game.tvLimit.text.toString())
    }

    @Test
    fun consentIsRequestedOnceWhenCmpSaysSo() {
        val app = RuntimeEnvironment.getApplication()
        // Reads the count of consent requests from ConsentManager's preferences, 0 if none.
        val requests = { app.getSharedPreferences(ConsentManager.PREFS, 0).getInt(ConsentManager.KEY, 0) }
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        // The first splash asks once and clears the first-show flag.
        assertEquals(1, requests())
        assertFalse(Hawk.get("FIRST_SHOW_CMP", true))

        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // After the flag is cleared, a second splash does not ask again, even with two seconds of
        // looper time.
        assertEquals(1, requests())
    }
}
