/*
 * Robolectric tests of the trending video pager against a MockWebServer that serves nine videos
 * from /video and the same short MPEG-4 clip for every .mp4 path, recording each path it is asked
 * for. setUp makes that clip with ffmpeg and points the app's API base URL at the server through a
 * system property before any activity exists. open builds MainActivity, waits with waitUntil until
 * MainViewModel's video LiveData holds a success, then sets a graph that starts at the trending
 * screen with the requested id. The tests check the opening page, playback, pre-caching,
 * navigation from "try now" and the uses badge kept in Hawk. tearDown destroys the activity and
 * resets the static ad and purchase flags.
 */
package com.example.chatgpt.ui

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.example.chatgpt.data.Resource
import com.example.chatgpt.data.dto.config.ConfigLimit
import com.example.chatgpt.data.dto.reward.Reward
import com.example.chatgpt.data.dto.video.VideoType
import com.example.chatgpt.ui.component.MainActivity
import com.example.chatgpt.ui.component.videotrending.VideoTrendingFragment
import com.example.chatgpt.ui.component.videotrending.VideoTrendingFragmentArgs
import com.example.chatgpt.ui.component.videotrending.page.PageVideoFragment
import com.example.chatgpt.ui.viewmodel.MainViewModel
import com.example.chatgpt.utils.AppUtils
import com.orhanobut.hawk.Hawk
import com.proxglobal.ads.AdsUtils
import com.proxglobal.purchase.PurchaseUtils
import java.io.File
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class VideoTrendingTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val server = MockWebServer()
    /**
     * The server thread appends to this list while the test thread reads it, so a copy-on-write
     * list is used.
     */
    private val requested = CopyOnWriteArrayList<String>()
    /**
     * Nine videos give ids v0 to v8; the pre-cache test relies on v8 being the last.
     */
    private val count = 9

    /**
     * url_video points back at this server, so playing or caching a page requests /v<i>.mp4; a
     * like count of 1200 is expected on screen as "1.2K".
     */
    private fun video(i: Int) = """{"id":"v$i","create_to":"Maker $i","name":"Clip $i","url_video":"${server.url("/v$i.mp4")}",
        "style":{"id":"s$i","name":"Style $i","thumb":"s$i.png","premium":false,"status":true},"like":1200}"""

    @Before
    fun setUp() {
        val clip = File(tmp.root, "clip.mp4").apply {
            // lavfi's testsrc draws a generated pattern, here 32x32 at 10 fps for one second,
            // encoded with the mpeg4 codec into the temp file.
            val ffmpeg = ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=32x32:rate=10:duration=1",
                "-c:v", "mpeg4", path).start()
            // Exit code 0 means the clip was written; start() throws if ffmpeg cannot be run at
            // all.
            assertEquals(0, ffmpeg.waitFor())
        }.readBytes()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                requested += path
                return when {
                    // The feed holds count entries built by video(), wrapped in the code/data
                    // envelope the app parses.
                    path == "/video" -> MockResponse().setBody("""{"code":"200","data":[${(0 until count).joinToString(",") { video(it) }}]}""")
                    path.endsWith(".mp4") -> MockResponse().setBody(Buffer().write(clip))
                    else -> MockResponse().setBody("""{"code":"200","data":[]}""")
                }
            }
        }
        server.start()
        System.setProperty("api.base.url", server.url("/").toString())
    }

    @After
    fun tearDown() {
        // controller is null when a test failed before open, and the null-aware chain then skips
        // the teardown.
        controller?.pause()?.stop()?.destroy()
        System.clearProperty("api.base.url")
        server.shutdown()
        PurchaseUtils.setPaid(false)
        // Undoes AdsUtils.fill(true) from the reward-ad test.
        AdsUtils.fill(false)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /** Main with the trending feed opened at [idVideo] once the videos have come; camera and tutorial are blank stand-ins. */
    private fun open(idVideo: String): VideoTrendingFragment {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller!!.get()
        val videos = ViewModelProvider(activity!!).get(MainViewModel::class.java).dataVideoLiveData
        // The videos load on background threads, so plain idling is not enough; waitUntil also
        // sleeps in real time.
        waitUntil { videos.value is Resource.Success }
        val nav = navHost().navController
        nav.setGraph(nav.navInflater.inflate(R.xml.nav_main).apply {
            startDestination = R.id.videoTrendingFragment
            listOf(R.id.cameraFragment, R.id.tutorialFragment).forEach {
                (findNode(it) as FragmentNavigator.Destination).className = Fragment::class.java.name
            }
        }, VideoTrendingFragmentArgs.Builder(idVideo).build().toBundle())
        idle()
        return navHost().childFragmentManager.primaryNavigationFragment as VideoTrendingFragment
    }

    private var controller: ActivityController<MainActivity>? = null
    private var activity: MainActivity? = null
    private fun navHost() = activity!!.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * single throws unless exactly one page with that position exists, so the page must already be
     * created by the pager.
     */
    private fun page(trending: VideoTrendingFragment, position: Int) = trending.childFragmentManager.fragments
        .filterIsInstance<PageVideoFragment>().single { it.arguments!!.getInt("pos") == position }

    private fun select(trending: VideoTrendingFragment, position: Int) {
        // Without smooth scrolling the selection changes at once, and idle then runs the page
        // callbacks.
        trending.binding.viewPager.setCurrentItem(position, false)
        idle()
    }

    @Test
    fun openingAVideoIdShowsItsPage() {
        val trending = open("v3")

        assertEquals(3, trending.binding.viewPager.currentItem)
        assertEquals("Maker 3", page(trending, 3).binding.tvNameTrending.text.toString())
        assertEquals("Style 3", page(trending, 3).binding.tvEffect.text.toString())
        assertEquals("1.2K", page(trending, 3).binding.tvFavorite.text.toString())
    }

    @Test
    fun anUnknownIdStaysOnTheFirstPage() {
        val trending = open("missing")

        // An id missing from the feed leaves the pager at its default position 0.
        assertEquals(0, trending.binding.viewPager.currentItem)
        assertEquals("Maker 0", page(trending, 0).binding.tvNameTrending.text.toString())
    }

    @Test
    fun theSelectedPagePlaysAndTheOthersPause() {
        val trending = open("v3")
        // Only the selected page is expected to want playback.
        assertTrue(page(trending, 3).videoPlayer!!.playWhenReady)

        select(trending, 4)

        assertTrue(page(trending, 4).videoPlayer!!.playWhenReady)
        assertFalse(page(trending, 3).videoPlayer!!.playWhenReady)
    }

    @Test
    fun selectingAPagePreCachesTheNextSixAndSkipsPastTheEnd() {
        val trending = open("v1")
        // Opening at v1 caches the six following clips, positions 2 to 7, and not v8 at position
        // 8.
        waitUntil { (2..7).all { "/v$it.mp4" in requested } }
        assertFalse("/v8.mp4" in requested)

        // From position 7 the next six would be 8 to 13, but only 8 exists, so v8 is fetched and
        // nothing past the end is asked for.
        select(trending, 7)

        waitUntil { "/v8.mp4" in requested }
        assertEquals(7, trending.binding.viewPager.currentItem)
    }

    @Test
    fun tapTogglesPauseAndThePlayIcon() {
        val page = page(open("v0"), 0)
        // isPlaying needs the clip fetched from the server and decoded, which happens off the main
        // thread.
        waitUntil { page.videoPlayer!!.isPlaying }

        page.binding.root.performClick()
        assertFalse(page.videoPlayer!!.playWhenReady)
        assertEquals(View.VISIBLE, page.binding.ivPlay.visibility)

        page.binding.root.performClick()
        assertTrue(page.videoPlayer!!.playWhenReady)
        assertEquals(View.GONE, page.binding.ivPlay.visibility)
    }

    @Test
    fun tryNowOnAFirstCameraUseOpensTheTutorial() {
        val page = page(open("v2"), 2)

        page.binding.llTryNow.performClick()
        idle()

        assertEquals(R.id.tutorialFragment, navHost().navController.currentDestination!!.id)
    }

    @Test
    fun tryNowLaterOpensTheCameraWithThatVideosStyle() {
        // Marks the camera as already used; without it "try now" goes to the tutorial, as the test
        // above expects.
        AppUtils.setFirstOpenCam(RuntimeEnvironment.getApplication())
        val page = page(open("v2"), 2)

        page.binding.llTryNow.performClick()
        idle()

        val entry = navHost().navController.currentBackStackEntry!!
        assertEquals(R.id.cameraFragment, entry.destination.id)
        assertFalse(entry.arguments!!.getBoolean("fromTutorial"))
        // The expected VideoType is the style object of video 2 from the feed.
        assertEquals(VideoType("s2", "Style 2", "s2.png", false, true), entry.arguments!!.getParcelable<VideoType>("videoType"))
    }

    @Test
    fun theUsesBadgeIsCappedAtTheMaxAndShowsPlusWhenNoneAreLeft() {
        Hawk.put("config_limit", ConfigLimit(max = 5))
        // Use -4 of 5 would leave 5 - (-4) = 9, above the max of 5; the badge is expected to show
        // 5 and the stored reward to become use 0 of 5.
        Hawk.put("reward_model", Reward(use = -4, total = 5))
        val trending = open("v0")

        assertEquals("5", trending.binding.tvLimit.text.toString())
        assertEquals(Reward(0, 5), Hawk.get<Reward>("reward_model"))

        Hawk.put("reward_model", Reward(use = 5, total = 5))
        // Called directly because changing Hawk does not redraw the badge on its own.
        trending.updateLimitCount()
        assertEquals("+", trending.binding.tvLimit.text.toString())
    }

    @Test
    fun aRewardAdGivesThreeMoreUses() {
        Hawk.put("reward_model", Reward(use = 8, total = 10))
        val trending = open("v0")
        // Use 8 of 10 leaves 2.
        assertEquals("2", trending.binding.tvLimit.text.toString())
        // Lets the reward ad load, so watching it grants the uses.
        AdsUtils.fill(true)

        trending.binding.llLimit.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_watch_ad).performClick()
        idle()

        // 2 + 3 = 5 after the watched ad.
        assertEquals("5", trending.binding.tvLimit.text.toString())
    }

    @Test
    fun theUsesBadgeIsHiddenWhenPaid() {
        PurchaseUtils.setPaid(true)

        assertEquals(View.GONE, open("v0").binding.llLimit.visibility)
    }
}
