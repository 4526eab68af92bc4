/*
 * Tests the gallery page inside the home screen's top-trend tab against FakeMediaStore, registered
 * under the "media" authority. saved writes small files into the app folder and publishes matching
 * rows. openGallery clicks through to the gallery and waits until the view model holds gallery
 * data, while shown reads the display names from the adapter. Deleting happens in two steps: a
 * confirmation dialog comes first, and only after it one delete request of content URIs is issued.
 * allowDelete then plays the user's consent.
 */
package com.example.chatgpt.ui.home

import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.example.chatgpt.FakeMediaStore
import com.example.chatgpt.ui.component.home.adapter.GalleryAdapter
import com.example.chatgpt.ui.component.home.page.GalleryFragment
import com.example.chatgpt.ui.component.home.page.TabTopTrendFragment
import com.example.chatgpt.utils.FileUtilsEditor
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GalleryTest : HomeTestBase() {
    @Before
    fun mediaStore() {
        // The rows and requests are static and would outlive a test, so each test starts from an
        // empty store.
        FakeMediaStore.rows = emptyList()
        FakeMediaStore.deleteRequests.clear()
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
    }

    /** Saved pictures in the app's folder, added at the given times (seconds). */
    private fun saved(vararg added: Pair<String, Long>) {
        val folder = File(FileUtilsEditor(app).pathFolder).apply { mkdirs() }
        // Column 0 holds id i + 1, the number the delete URIs end with and allowDelete matches;
        // the second pair, for example, gets id 2, hence .../media/2 in the select test.
        FakeMediaStore.rows = added.mapIndexed { i, (name, time) ->
            val file = File(folder, name).apply { writeText("jpg") }
            arrayOf<Any?>(i + 1L, name, name, "image/jpeg", 3L, time, time, file.path)
        }
    }

    /**
     * Two nested nav hosts are walked: the home tab host, then the top-trend host whose
     * destination on screen is the gallery.
     */
    private val gallery get() = (home.shown(R.id.nav_home) as TabTopTrendFragment).shown(R.id.nav_toptrend) as GalleryFragment
    private val shown get() = (gallery.binding.rvGallery.adapter as GalleryAdapter).mList.map { it.displayName }

    private fun openGallery() {
        launch()
        click(home.binding.llTopTrend)
        click((home.shown(R.id.nav_home) as TabTopTrendFragment).binding.tvGallery)
        // The list arrives asynchronously, so this polls until the gallery LiveData has a value.
        waitFor { viewModel.dataGalleryLiveData.value != null }
    }

    /** The user allows the delete request: MediaStore drops the rows and the activity gets OK. */
    private fun allowDelete() {
        // The ids come from the last path segment of each URI in the one request; single fails the
        // test if zero or several requests were made.
        val deleted = FakeMediaStore.deleteRequests.single().map { it.lastPathSegment!!.toLong() }
        FakeMediaStore.rows = FakeMediaStore.rows.filter { it[0] !in deleted }
        activity.activityResultRegistry.dispatchResult(
            shadowOf(activity).lastIntentSenderRequest.requestCode, Activity.RESULT_OK, null)
        // The adapter size matching the remaining rows shows the list was reloaded after the OK
        // result.
        waitFor { shown.size == FakeMediaStore.rows.size }
    }

    @Test
    fun galleryListsSavedFilesNewestFirst() {
        saved("old.jpg" to 100L, "new.jpg" to 300L, "mid.jpg" to 200L)
        openGallery()

        // The files were saved as old, new, mid with times 100, 300, 200, so newest first gives
        // new, mid, old.
        assertEquals(listOf("new.jpg", "mid.jpg", "old.jpg"), shown)
        assertEquals(View.GONE, gallery.binding.llEmpty.visibility)
        assertEquals(View.VISIBLE, home.binding.ivMore.visibility)
    }

    @Test
    fun backFromASavedFileShowsTheGalleryTabOnItsFirstPlace() {
        saved("a.jpg" to 100L)
        openGallery()
        click(gallery.binding.rvGallery.findViewHolderForAdapterPosition(0)!!.itemView)
        click(activity.findViewById(R.id.ivBack))

        val tabs = (home.shown(R.id.nav_home) as TabTopTrendFragment).childFragmentManager
        val nested = NavHostFragment.findNavController(tabs.findFragmentById(R.id.nav_toptrend)!!)
        assertEquals(R.id.galleryFragment, nested.currentDestination?.id)
        assertEquals(R.id.topTrendingFragment, nested.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun galleryWithoutFilesShowsTheEmptyState() {
        openGallery()

        assertEquals(View.VISIBLE, gallery.binding.llEmpty.visibility)
        assertEquals(View.INVISIBLE, home.binding.ivMore.visibility)
    }

    private fun confirmDelete() {
        // The same 600 ms wait that click uses comes before the dialog's delete button is pressed.
        idle(600)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btDelete).performClick()
        idle()
    }

    @Test
    fun selectModeDeletesTheChosenFilesAfterConfirm() {
        saved("a.jpg" to 100L, "b.jpg" to 200L, "c.jpg" to 300L)
        openGallery()
        click(home.binding.ivMore)
        click(home.binding.layoutPopup.llSelect)

        assertTrue((gallery.binding.rvGallery.adapter as GalleryAdapter).multiSelect)
        assertEquals(View.VISIBLE, home.binding.ivDelete.visibility)

        // Position 1 in newest-first order is b.jpg, whose row id is 2.
        click(gallery.binding.rvGallery.findViewHolderForAdapterPosition(1)!!.itemView)
        click(home.binding.ivDelete)
        // Pressing delete must only open the confirmation; no request may exist before
        // confirmDelete.
        assertTrue(FakeMediaStore.deleteRequests.isEmpty())
        confirmDelete()

        assertEquals(listOf(listOf(Uri.parse("content://media/external/images/media/2"))), FakeMediaStore.deleteRequests)
        allowDelete()
        assertEquals(listOf("c.jpg", "a.jpg"), shown)
    }

    @Test
    fun clearAllDeletesEveryFileAfterConfirm() {
        saved("a.jpg" to 100L, "b.jpg" to 200L)
        openGallery()
        click(home.binding.ivMore)
        click(home.binding.layoutPopup.llClearAll)
        confirmDelete()

        // Clear all sends both files in a single request rather than one request per file.
        assertEquals(2, FakeMediaStore.deleteRequests.single().size)
        allowDelete()
        assertEquals(View.VISIBLE, gallery.binding.llEmpty.visibility)
    }
}
