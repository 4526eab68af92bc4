/*
 * Opens the gallery's file-detail screen for one image inside MainActivity, with home and camera
 * replaced by blank fragments and MediaStore served by FakeMediaStore holding a single matching
 * row. The tests cover the file name on screen, the delete dialog's two buttons and the try-again
 * button. Delete does not remove the file itself: it hands the system a delete request, returns
 * home, and only an OK result from the system makes the gallery load again and come back empty.
 */
package com.example.chatgpt.ui

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.example.chatgpt.FakeMediaStore
import com.example.chatgpt.data.dto.file.MyFile
import com.example.chatgpt.data.dto.video.VideoType
import com.example.chatgpt.ui.component.MainActivity
import com.example.chatgpt.ui.component.gallery.GalleryVideoFileFragmentArgs
import com.example.chatgpt.ui.viewmodel.MainViewModel
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GalleryVideoFileTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A real 10-byte file, so its existence can be checked before and after the system's delete.
     */
    private val video = File(app.filesDir, "run.png").apply { writeBytes(ByteArray(10)) }
    /**
     * Its id, names, type, size and path match the row that openDetail puts in FakeMediaStore.
     */
    private val myFile = MyFile(7, "run", "run.png", "image/png", 10, 1, 1, video.path)

    private fun idle(millis: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Main with home and the camera as blank stand-ins, after a tap on [myFile] in the gallery. */
    private fun openDetail(): MainActivity {
        // FakeMediaStore keeps its requests and rows in shared state, so each test clears and
        // refills them first.
        FakeMediaStore.deleteRequests.clear()
        FakeMediaStore.rows = listOf(arrayOf(7L, "run", "run.png", "image/png", 10L, 1L, 1L, video.path))
        // Registered under the MediaStore authority, so the app's queries and delete requests
        // reach the fake.
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = navController(activity)
        nav.setGraph(nav.navInflater.inflate(R.xml.nav_main).apply {
            listOf(R.id.homeFragment, R.id.cameraFragment).forEach {
                (findNode(it) as FragmentNavigator.Destination).className = Fragment::class.java.name
            }
        })
        // The tapped file travels to the detail screen as its navigation argument, just as a tap
        // in the gallery would send it.
        nav.navigate(R.id.action_homeFragment_to_galleryVideoFileFragment, GalleryVideoFileFragmentArgs.Builder(myFile).build().toBundle())
        idle()
        return activity
    }

    private fun navController(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * Finds the view inside the fragment now on screen, then lets posted work and the click
     * debounce run out.
     */
    private fun click(activity: MainActivity, id: Int) {
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        navHost.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun tappingAFileOpensItsDetailWithItsName() {
        val activity = openDetail()

        assertEquals(R.id.galleryVideoFileFragment, navController(activity).currentDestination!!.id)
        assertEquals("run.png", activity.findViewById<TextView>(R.id.tvFileName).text.toString())
    }

    @Test
    fun deleteAsksTheSystemReturnsAndTheAllowedDeleteRefetchesTheGallery() {
        val activity = openDetail()
        val gallery = ViewModelProvider(activity).get(MainViewModel::class.java).dataGalleryLiveData
        // The gallery must have loaded the single row before the delete, or the later wait for an
        // empty list would prove nothing.
        waitUntil { gallery.value?.map { it.id } == listOf(7L) }

        click(activity, R.id.ivDelete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btDelete).performClick()
        idle()

        // Exactly one delete request is sent, holding only the content URI of id 7.
        assertEquals(listOf(Uri.parse("content://media/external/images/media/7")), FakeMediaStore.deleteRequests.single())
        // The request's intent sender is launched for the system to ask the user; the screen
        // returns home while the file still exists.
        val launched = shadowOf(activity).lastIntentSenderRequest
        assertEquals(FakeMediaStore.lastRequest!!.intentSender, launched.intentSender)
        assertEquals(R.id.homeFragment, navController(activity).currentDestination!!.id)
        assertTrue(video.exists())

        // The user allows it: the system deletes the file and answers OK.
        video.delete()
        shadowOf(activity).callOnActivityResult(launched.requestCode, Activity.RESULT_OK, null)
        // The OK result makes the gallery load again and find nothing.
        waitUntil { gallery.value!!.isEmpty() }
    }

    @Test
    fun cancellingTheDialogKeepsTheFileAndTheScreen() {
        val activity = openDetail()

        click(activity, R.id.ivDelete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btCancel).performClick()
        idle()

        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // Cancel closes the dialog without sending any request to the system.
        assertEquals(null, shadowOf(activity).lastIntentSenderRequest)
        assertEquals(R.id.galleryVideoFileFragment, navController(activity).currentDestination!!.id)
    }

    @Test
    fun tryAgainOpensTheCameraWithTheDefaultFilter() {
        val activity = openDetail()

        click(activity, R.id.llTryAgain)

        val entry = navController(activity).currentBackStackEntry!!
        assertEquals(R.id.cameraFragment, entry.destination.id)
        assertFalse(entry.arguments!!.getBoolean("fromTutorial"))
        // Try again opens the camera as not coming from the tutorial, with the style of id 1.
        assertEquals(VideoType(id = "1", name = "Scream Chicken", thumb = "https://cdn.example/style/1.png"),
            entry.arguments!!.getParcelable<VideoType>("videoType"))
    }
}
