/*
 * Shared harness for the camera and filter tests. start serves four styles on /style, an empty
 * list on /video and 404 for any other path, sets the app's API base URL to that server, grants
 * camera and microphone permissions, builds MainActivity and sets the main graph with the chosen
 * start destination and arguments. activity, nav and viewModel read through the lateinit
 * controller, so they can be used only after start, and finish must follow each test to destroy
 * the activity, stop the server and reset the static ad, purchase and microphone state.
 */
package com.example.chatgpt.ui.component

import android.Manifest
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.example.chatgpt.data.dto.video.VideoType
import com.example.chatgpt.ui.component.camera.CameraFragmentArgs
import com.example.chatgpt.ui.viewmodel.MainViewModel
import com.proxglobal.ads.AdsUtils
import com.proxglobal.purchase.PurchaseUtils
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAudioRecord

/**
 * MainActivity with the main graph started where a test says (the camera unless told otherwise),
 * its API on a local server. Screens whose classes are not in this build (home, tutorial,
 * subscription, ...) are plain fragments here, so tests can see that the app went there.
 */
class GameScreens {
    private val server = MockWebServer()
    lateinit var controller: ActivityController<MainActivity>
    /**
     * Read from the controller on each access, so after recreate it returns the new activity.
     */
    val activity: MainActivity get() = controller.get()
    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    val viewModel: MainViewModel get() = ViewModelProvider(activity)[MainViewModel::class.java]
    /**
     * Matches style "1" in STYLES, so the camera opens on a filter the server lists.
     */
    val filter = VideoType(id = "1", name = "Scream Chicken", thumb = "", premium = false)

    fun start(startDestination: Int = R.id.cameraFragment, args: Bundle? = cameraArgs(false)): GameScreens {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/style" -> MockResponse().setBody(STYLES)
                "/video" -> MockResponse().setBody("""{"code":"200","data":[]}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        System.setProperty("api.base.url", server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        // Granted before the activity is built, so the screen's permission checks pass without
        // asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val graph = nav.navInflater.inflate(R.xml.nav_main)
        // Iterating a NavGraph visits its direct destinations only.
        for (destination in graph) {
            // A destination keeps its real fragment only if its class loads and is not listed in
            // STAND_INS.
            if (destination is FragmentNavigator.Destination && !inBuild(destination.className)) {
                destination.className = Fragment::class.java.name
            }
        }
        graph.startDestination = startDestination
        // Arguments passed here go to the start destination, which is the camera by default.
        nav.setGraph(graph, args)
        // Runs the tasks already due so the first screen is created before start returns.
        idle(0)
        return this
    }

    fun cameraArgs(fromTutorial: Boolean) = CameraFragmentArgs.Builder(fromTutorial, filter).build().toBundle()

    /** Waits until the game has reported ready and the camera controls show. */
    fun awaitGame() = await { view<View>(R.id.constraintAction).visibility == View.VISIBLE }

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    /** A user's tap, past the click debounce. */
    fun tap(view: View) {
        idle(600)
        view.performClick()
        idle(0)
    }

    fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper until condition holds; other threads (files, network, the meter) get real time. */
    fun await(seconds: Int = 10, condition: () -> Boolean) {
        // With the default of 10 seconds this is a 10,000 ms real-time limit.
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Unlike idle(millis), this never moves the paused clock; it sleeps in real time, then
            // runs only what is due now.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    fun finish() {
        controller.pause().stop().destroy()
        server.shutdown()
        System.clearProperty("api.base.url")
        AdsUtils.fill(false)
        PurchaseUtils.setPaid(false)
        ShadowAudioRecord.clearSource()
    }

    private fun inBuild(className: String) = className !in STAND_INS &&
        runCatching { Class.forName(className) }.isSuccess

    companion object {
        // Screens that tests only pass through, whatever this build holds
        private val STAND_INS = setOf(
            "com.example.chatgpt.ui.component.home.HomeFragment",
            "com.example.chatgpt.ui.component.tutorial.TutorialFragment",
            "com.example.chatgpt.ui.component.sub.SubFragment"
        )

        /**
         * Style 2 is premium and style 6 is the one the filter test expects to answer "Coming
         * soon".
         */
        const val STYLES = """{"code":"200","data":[
            {"id":"1","name":"Scream Chicken","thumb":"","premium":false,"status":true},
            {"id":"2","name":"Red Hen","thumb":"","premium":true,"status":true},
            {"id":"3","name":"Duck","thumb":"","premium":false,"status":true},
            {"id":"6","name":"Goose","thumb":"","premium":false,"status":true}]}"""
    }
}
