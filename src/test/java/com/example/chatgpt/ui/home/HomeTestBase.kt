/*
 * Sets up MainActivity for the home tests and tears it down again. Before each test the first-open
 * flag is cleared and the static IAP and update-popup flags on MainActivity are reset. launch
 * writes style.json and video.json into a temporary folder and starts ApiServer over it, then
 * points api.base.url at that server before building the activity. idle, waitFor and click pace
 * the main looper, and home and shown walk the nested nav hosts to the fragments on screen. After
 * each test the property is cleared and the server stopped.
 */
package com.example.chatgpt.ui.home

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.example.chatgpt.ui.component.MainActivity
import com.example.chatgpt.ui.component.home.HomeFragment
import com.example.chatgpt.ui.viewmodel.MainViewModel
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.ApiServer

/** MainActivity for a returning user, its lists served by the API stand-in on a free local port. */
abstract class HomeTestBase {
    @get:Rule
    val tmp = TemporaryFolder()
    protected val app: Application = RuntimeEnvironment.getApplication()
    private var server: ApiServer? = null
    protected lateinit var controller: ActivityController<MainActivity>
    protected val activity: MainActivity get() = controller.get()

    @Before
    fun returningUser() {
        // first_open_app is written as false in the "app_utils" preferences before launch builds
        // the activity, so the app starts as for someone who opened it before.
        app.getSharedPreferences("app_utils", 0).edit().putBoolean("first_open_app", false).apply()
        // These flags are static, so a value left by an earlier test would otherwise carry over.
        MainActivity.showIAP = false
        MainActivity.isShowPopupUpdate = false
    }

    @After
    fun stopServer() {
        // The property is cleared before the server stops, so no later launch reads the address of
        // a stopped server.
        System.clearProperty("api.base.url")
        server?.stop()
    }

    protected fun style(id: String, status: Boolean) =
        """{"id":"$id","name":"Style $id","thumb":"","premium":false,"status":$status}"""

    protected fun video(id: String, style: String) =
        """{"id":"$id","create_to":"$id","name":"","thumb_video":"","url_video":"","style":$style,"like":5}"""

    protected fun launch(styles: List<String> = emptyList(), videos: List<String> = emptyList()): MainActivity {
        val data = tmp.newFolder("api")
        File(data, "style.json").writeText("""{"code":"200","data":[${styles.joinToString(",")}]}""")
        File(data, "video.json").writeText("""{"code":"200","data":[${videos.joinToString(",")}]}""")
        // Port 0 lets the system pick a port, and the URL must be published through the property
        // before the activity is built on the next line.
        server = ApiServer(0, data).also { System.setProperty("api.base.url", it.url) }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return activity
    }

    protected fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Lets the main looper run until the answers of the server (on other threads) have arrived. */
    protected fun waitFor(done: () -> Boolean) {
        // Up to 400 rounds with a 25 ms sleep give about 10 s before failing; each round first
        // runs the pending main-looper work.
        repeat(400) {
            idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out")
    }

    /** A tap past the click debounce. */
    protected fun click(view: View) {
        // The 600 ms of looper time passes the click debounce before the view is clicked, and the
        // idle after it runs the work the click posted.
        idle(600)
        view.performClick()
        idle()
    }

    /**
     * A ViewModelProvider keyed to the activity returns the activity-scoped MainViewModel each
     * time.
     */
    protected val viewModel get() = ViewModelProvider(activity)[MainViewModel::class.java]

    protected val home get() = shownIn(activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!) as HomeFragment

    /** The destination on screen in the nav host with this id inside the fragment. */
    protected fun Fragment.shown(hostId: Int) = shownIn(childFragmentManager.findFragmentById(hostId)!!)

    /**
     * The primary navigation fragment of a NavHostFragment's child manager is its current
     * destination, and the !! fails at once if none is set.
     */
    private fun shownIn(host: Fragment) = host.childFragmentManager.primaryNavigationFragment!!
}
