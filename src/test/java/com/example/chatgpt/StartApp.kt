/*
 * Walks through the app's start-up screens under Robolectric. Starting from the launcher intent,
 * each activity is built and brought up to resumed, given time to settle, then saved as a
 * screenshot named after the activity and its current navigation destination. The next activity is
 * the one the new screen started, or else one the previous screen started meanwhile. The walk ends
 * when neither has started one.
 */
package com.example.chatgpt

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.example.chatgpt.utils.AppUtils
import java.io.File
import java.time.Duration
import org.junit.Test
import server.ApiServer
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: starts the API stand-in server and the app from its launcher intent,
 * as Android does, lets it run, and prints each screen it reaches with a screenshot in
 * target/screens. It taps nothing.
 * -Dreturning=true starts it as a returning user (first run finished).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val shots = File("target/screens").apply { mkdirs() }
    private var count = 0

    private fun show(activity: Activity) {
        // Advances the main looper's clock by three seconds and runs whatever became due in that
        // time, such as delayed navigation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val host = activity.window.decorView
        val destination = (activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager
            ?.findFragmentById(R.id.nav_host_fragment)?.let {
                ((it as NavHostFragment).navController.currentDestination as? FragmentNavigator.Destination)
                    ?.className?.substringAfterLast('.')
            }
        val name = activity.javaClass.simpleName + (destination?.let { " / $it" } ?: "")
        // A view that has not been laid out has zero width or height, and createBitmap rejects
        // zero sizes, so each side is at least 1.
        val bitmap = Bitmap.createBitmap(host.width.coerceAtLeast(1), host.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        host.draw(Canvas(bitmap))
        // Each run of other characters becomes one underscore, e.g. screen 1 "MainActivity /
        // HomeFragment" is saved as 01-MainActivity_HomeFragment.png.
        val file = File(shots, "%02d-%s.png".format(++count, name.replace(Regex("[^A-Za-z0-9]+"), "_")))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREEN $count: $name -> ${file.path}")
    }

    @Test
    fun start() {
        val server = ApiServer(0, File("stubs/server"))
        // This is set before any activity starts, so DomainUtil, which reads the property on each
        // access, points at the local server.
        System.setProperty("api.base.url", server.url)
        println("API stand-in at ${server.url}")
        val app = RuntimeEnvironment.getApplication()
        if (System.getProperty("returning") == "true") {
            app.getSharedPreferences("app_utils", 0).edit().putBoolean("first_open_app", false).apply()
            AppUtils.setFirstOpenCam(app)
        }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var previous: Activity? = null
        while (intent != null) {
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
                .setup().get()
            show(activity)
            // Checking the previous activity as well catches a start that it made while this
            // screen was settling.
            intent = shadowOf(activity).nextStartedActivity ?: previous?.let { shadowOf(it).nextStartedActivity }
            previous = activity
        }
        server.stop()
    }
}
