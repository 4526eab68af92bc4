/*
 * Checks MainActivity's game panel: the uses counter read from the reward stored in Hawk, the
 * watch-an-ad dialog that adds uses, the record button that refuses or spends a use, and the
 * offline dialog that clears once the network is back and the lists are fetched again. Each test
 * stores a Reward under reward_model before building the activity, then taps views and lets the
 * main looper run past the click debounce. tearDown clears the ad fill and the API base URL, since
 * both outlive a single test.
 */
package com.example.chatgpt.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.example.chatgpt.data.dto.reward.Reward
import com.example.chatgpt.ui.component.MainActivity
import com.example.chatgpt.ui.component.home.dialog.NetworkDialog
import com.example.chatgpt.ui.component.sub.dialog.GetUsesMoreDialog
import com.example.chatgpt.ui.component.sub.dialog.LimitedUsesDialog
import com.orhanobut.hawk.Hawk
import com.proxglobal.ads.AdsUtils
import java.time.Duration
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        AdsUtils.fill(false)
        System.clearProperty("api.base.url")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup()

    /**
     * The counter text as shown to the user.
     */
    private fun MainActivity.limit() = binding.layoutGamePlay.tvLimit.text.toString()

    private fun MainActivity.tap(view: View) {
        view.performClick()
        idle()
    }

    @Test
    fun usesCounterShowsWhatIsLeftCappedAtMaxOrPlus() {
        Hawk.put("reward_model", Reward(use = 2, total = 10))
        // Two uses spent out of a max of 10 leave 8.
        val controller = main()
        assertEquals("8", controller.get().limit())

        Hawk.put("reward_model", Reward(use = -5, total = 10))
        // Pause and resume reread the stored reward.
        controller.pause().resume()
        // A negative use shows as at most the max, here 10, and the stored use is reset to 0.
        assertEquals("10", controller.get().limit())
        assertEquals(Reward(use = 0, total = 10), Hawk.get<Reward>("reward_model"))

        Hawk.put("reward_model", Reward(use = 10, total = 10))
        controller.pause().resume()
        // With every use spent the counter shows a plus instead of a number.
        assertEquals("+", controller.get().limit())
    }

    @Test
    fun eachRewardGrantsThreeUsesDownToMinusMax() {
        Hawk.put("reward_model", Reward(use = -5, total = 0))
        val activity = main().get()
        // Ads are set to fill so that watching one grants the reward.
        AdsUtils.fill(true)

        repeat(2) {
            activity.tap(activity.binding.layoutGamePlay.llLimit)
            val dialog = ShadowDialog.getLatestDialog() as GetUsesMoreDialog
            dialog.tap(dialog.findViewById(R.id.btn_watch_ad))
        }

        // Each reward takes 3 off use: −5 becomes −8, then −11, which is held at −10, minus the
        // max.
        assertEquals(Reward(use = -10, total = 0), Hawk.get<Reward>("reward_model"))
        assertEquals("10", activity.limit())
    }

    private fun GetUsesMoreDialog.tap(view: View) {
        view.performClick()
        idle()
    }

    @Test
    fun recordIsRefusedWithoutUsesAndSpendsOneOtherwise() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        Hawk.put("reward_model", Reward(use = 10, total = 10))
        val activity = main().get()
        val game = activity.binding.layoutGamePlay
        // The same view model the activity uses, for reading its last action and timer.
        val viewModel = activity.viewModelStore.let { androidx.lifecycle.ViewModelProvider(activity) }
            .get(com.example.chatgpt.ui.viewmodel.MainViewModel::class.java)

        // With no uses left, record opens the limited-uses dialog, leaves the reward as it was and
        // sends no action.
        activity.tap(game.ivRecord)
        assertTrue(ShadowDialog.getLatestDialog() is LimitedUsesDialog)
        assertEquals(Reward(use = 10, total = 10), Hawk.get<Reward>("reward_model"))
        assertNull(viewModel.onEventAction.value)

        Hawk.put("reward_model", Reward(use = 3, total = 10))
        // Picks 30 seconds, which deselects the other lengths.
        activity.tap(game.tvTime30)
        assertTrue(game.tvTime30.isSelected)
        assertFalse(game.tvTime45.isSelected)
        activity.tap(game.ivRecord)

        // Recording spends one use, 3 becoming 4, sets the progress bar to the chosen 30 seconds
        // and starts recording.
        assertEquals(Reward(use = 4, total = 10), Hawk.get<Reward>("reward_model"))
        assertEquals(30, game.progressBar.max)
        assertEquals("ACTION_START_RECORD", viewModel.onEventAction.value)
        assertEquals(View.VISIBLE, game.rlPausing.visibility)
        // A length tapped while recording leaves the timer at 0.
        activity.tap(game.tvTime60)
        assertEquals(0, viewModel.timeRecording)
    }

    @Test
    fun offlineShowsTheNetworkDialogAndAReconnectRefetches() {
        val server = MockWebServer()
        // Two empty answers, one each for the video and style requests.
        repeat(2) { server.enqueue(MockResponse().setBody("""{"code":"200","data":[]}""")) }
        server.start()
        // Points the API at the mock server.
        System.setProperty("api.base.url", server.url("/").toString())
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Kept so the network can be restored later.
        val online = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)

        val activity = main().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is NetworkDialog && dialog.isShowing)
        // While offline no request is made and the network dialog is showing.
        assertEquals(0, server.requestCount)

        shadowOf(connectivity).setActiveNetworkInfo(online)
        // The connectivity broadcast lets the activity notice that the network is back.
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()

        assertFalse(dialog.isShowing)
        val paths = listOf(server.takeRequest(5, TimeUnit.SECONDS), server.takeRequest(5, TimeUnit.SECONDS))
        // The reconnect fetches both lists; the order of the two requests is not checked.
        assertEquals(setOf("/video", "/style"), paths.map { assertNotNull(it); it!!.path }.toSet())
        server.shutdown()
    }
}
