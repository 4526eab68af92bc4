package com.example.chatgpt.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.bradenex.filter.doremi.voice.chickenrun.databinding.FragmentSubBinding
import com.cynetra.fileutils.ScannedMediaProvider
import com.cynetra.fileutils.ScanningMediaScanner
import com.example.chatgpt.ui.base.BaseFragment
import com.example.chatgpt.ui.component.generate.GenerateFragmentArgs
import com.example.chatgpt.ui.component.home.adapter.GalleryAdapter
import com.example.chatgpt.ui.component.home.adapter.VideoTrendingAdapter
import com.example.chatgpt.ui.component.home.page.GalleryFragment
import com.example.chatgpt.ui.component.home.page.TabHomeFragment
import com.example.chatgpt.ui.component.home.page.TabTopTrendFragment
import com.example.chatgpt.ui.component.result.ResultFragmentArgs
import com.example.chatgpt.ui.component.videotrending.VideoTrendingFragment
import com.example.chatgpt.ui.component.videotrending.page.PageVideoFragment
import com.example.chatgpt.FakeMediaStore
import com.example.chatgpt.ui.home.HomeTestBase
import com.example.chatgpt.utils.AppUtils
import com.example.chatgpt.utils.FileUtilsEditor
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** A returning user's taps through the real app: MainActivity with the main graph, lists from the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class JourneyTest : HomeTestBase() {
    /**
     * A getter rather than a stored value, because the activity comes from launch and exists only
     * once a test has called it.
     */
    private val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private val onScreen get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    /**
     * The gallery page sits inside the top-trend tab, which itself sits inside home.
     */
    private val gallery get() = (home.shown(R.id.nav_home) as TabTopTrendFragment).shown(R.id.nav_toptrend) as GalleryFragment
    private val galleryNames get() = (gallery.binding.rvGallery.adapter as GalleryAdapter).mList.map { it.displayName }

    private fun openGallery() {
        click(home.binding.llTopTrend)
        click((home.shown(R.id.nav_home) as TabTopTrendFragment).binding.tvGallery)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = [ScanningMediaScanner::class])
    fun cameraRecordGenerateResultDownloadShareThenTheGalleryShowsIt() {
        AppUtils.setFirstOpenCam(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Media queries go to the scanning provider, so a saved file shows in the gallery once it
        // has been scanned.
        Robolectric.setupContentProvider(ScannedMediaProvider::class.java, "media")
        // FileProvider keeps, in a static map, the folders of the first test in this sandbox that shared a file
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.set(null, HashMap<String, Any>())
        // A single style is enough for the camera to record with.
        launch(styles = listOf(style("1", true)))

        click(home.binding.ivCamera)
        assertEquals(R.id.cameraFragment, nav.currentDestination?.id)
        // Recording is possible only once the action bar is visible.
        waitFor { activity.findViewById<View>(R.id.constraintAction).visibility == View.VISIBLE }
        click(activity.findViewById(R.id.ivRecord))

        idle(50_000) // the game times out, the player loses, the snapshot is taken
        waitFor { nav.currentDestination?.id == R.id.generateFragment }
        // Generate receives the snapshot's path, which must be a real file.
        val snapshot = GenerateFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).videoPath
        assertTrue(File(snapshot).isFile)

        // Eight seconds of looper time carry generate on to the result screen.
        idle(8_000)
        assertEquals(R.id.resultFragment, nav.currentDestination?.id)
        val result = ResultFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!)
        // Result receives the same path that generate was given.
        assertEquals(snapshot, result.videoPath)

        click(activity.findViewById(R.id.ivDownload))
        assertEquals(R.id.shareFragment, nav.currentDestination?.id)
        click(activity.findViewById(R.id.llShare))
        // Share starts a system chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)

        // Finish goes back to the camera and back from there returns home.
        click(activity.findViewById(R.id.tvFinish))
        assertEquals(R.id.cameraFragment, nav.currentDestination?.id)
        click(activity.findViewById(R.id.ivBack))
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
        openGallery()
        waitFor { galleryNames.isNotEmpty() }

        // The gallery lists the watermarked copy, saved under the editor folder with the same file
        // name.
        val saved = File(FileUtilsEditor(activity).pathFolder, File(result.videoPathWithWm).name)
        assertEquals(listOf(saved.name), galleryNames)
        assertTrue(saved.isFile)
    }

    @Test
    fun aSavedFileOpensFromTheGalleryAndIsDeleted() {
        FakeMediaStore.deleteRequests.clear()
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        // A real file in the editor folder, matched by the row below with id 5.
        val file = File(File(FileUtilsEditor(app).pathFolder).apply { mkdirs() }, "run.jpg").apply { writeText("jpg") }
        FakeMediaStore.rows = listOf(arrayOf(5L, "run", "run.jpg", "image/jpeg", 3L, 100L, 100L, file.path))
        launch()

        openGallery()
        waitFor { galleryNames == listOf("run.jpg") }
        // Tapping the first row opens its detail screen.
        click(gallery.binding.rvGallery.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(R.id.galleryVideoFileFragment, nav.currentDestination?.id)
        assertEquals("run.jpg", activity.findViewById<TextView>(R.id.tvFileName).text.toString())

        click(activity.findViewById(R.id.ivDelete))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btDelete).performClick()
        idle()

        // The user allows the system's delete request: MediaStore drops the row and the activity gets OK.
        assertEquals(listOf(5L), FakeMediaStore.deleteRequests.single().map { it.lastPathSegment!!.toLong() })
        FakeMediaStore.rows = emptyList()
        file.delete()
        // Sends the OK straight through the result registry with the request code of the launched
        // request.
        activity.activityResultRegistry.dispatchResult(
            shadowOf(activity).lastIntentSenderRequest.requestCode, Activity.RESULT_OK, null)
        waitFor { viewModel.dataGalleryLiveData.value?.isEmpty() == true }
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
        // The empty-gallery view shows once the list is empty.
        assertEquals(View.VISIBLE, gallery.binding.llEmpty.visibility)
    }

    @Test
    fun aTrendingVideoOnHomeOpensItsPagePlaying() {
        val chicken = style("1", true)
        // Three trending videos; the escaped dollar sign keeps ${base} in the JSON as written
        // instead of Kotlin filling it in.
        launch(styles = listOf(chicken), videos = listOf("a", "b", "c").map {
            """{"id":"$it","create_to":"Maker $it","name":"","thumb_video":"","url_video":"${'$'}{base}media/ff0000.mp4","style":$chicken,"like":5}"""
        })
        val tabHome = { home.shown(R.id.nav_home) as TabHomeFragment }
        waitFor { (tabHome().binding.rvVideoTrending.adapter as VideoTrendingAdapter).mList.size == 3 }

        // Tapping the second item should open the trending screen on that same position.
        click(tabHome().binding.rvVideoTrending.findViewHolderForAdapterPosition(1)!!.itemView)

        val trending = onScreen as VideoTrendingFragment
        assertEquals(1, trending.binding.viewPager.currentItem)
        val page = trending.childFragmentManager.fragments.filterIsInstance<PageVideoFragment>()
            .single { it.arguments!!.getInt("pos") == 1 }
        assertEquals("Maker b", page.binding.tvNameTrending.text.toString())
        waitFor { idle(100); page.videoPlayer!!.isPlaying } // the player's clock runs on the main looper's
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun premiumOnHomeOpensTheThreePlansWithTheirPrices() {
        launch()

        click(home.binding.ivPremium)

        assertEquals(R.id.subFragment, nav.currentDestination?.id)
        val sub = (onScreen as BaseFragment<FragmentSubBinding>).binding
        // Each of the three plans shows its price with its period.
        assertEquals("$29.99 / year", sub.tvPriceYear.text.toString())
        assertEquals("$7.99 / month", sub.tvPriceMonth.text.toString())
        assertEquals("$2.99 / week", sub.tvPriceWeek.text.toString())
    }
}
