/*
 * Tests the share screen with a blue PNG named like a watermarked file, passed as both videoPath
 * and videoPathWithWm. Sharing must hand the file to a chooser as a content URI whose authority is
 * the package name plus ".provider". The bytes read back through that URI must match the file.
 * Finish and back must both return to the camera. The rate dialog, looked up by tag in the share
 * fragment's child manager, must appear between 4.5 and 5.5 s of looper time, and never once the
 * app is marked rated.
 */
package com.example.chatgpt.ui.component.share

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.example.chatgpt.ui.component.GameScreens
import com.example.chatgpt.utils.AppUtils
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareFragmentTest {
    private val screens = GameScreens()
    private lateinit var picture: File

    @Before
    fun setUp() {
        screens.start()
    }

    @After
    fun tearDown() = screens.finish()

    /**
     * Each call rewrites the picture and navigates to the share screen anew, so a test can open it
     * more than once.
     */
    private fun openShare() = screens.run {
        picture = File(activity.filesDir, "Voice_wm_1.png").apply {
            outputStream().use {
                Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
                    .compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        }
        nav.navigate(R.id.shareFragment, bundleOf("videoPath" to picture.path, "videoPathWithWm" to picture.path))
        idle(0)
    }

    /**
     * The primary navigation fragment of the nav host's child manager is the destination on
     * screen, the share fragment once openShare has run.
     */
    private fun share(): Fragment = (screens.activity.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    @Test
    fun shareHandsTheFileToAChooserThroughTheFileProvider() = screens.run {
        openShare()
        tap(view(R.id.llShare))

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("${activity.packageName}.provider", uri.authority)
        assertEquals("image/png", send.type)
        // Reading through the content resolver checks that the provider serves the same bytes as
        // the file on disk.
        assertArrayEquals(picture.readBytes(), activity.contentResolver.openInputStream(uri)!!.use { it.readBytes() })
    }

    @Test
    fun finishAndBackReturnToTheCamera() = screens.run {
        openShare()
        tap(view(R.id.tvFinish))
        assertEquals(R.id.cameraFragment, nav.currentDestination?.id)

        // Finish has left the share screen, so it must be opened again before back can be tested.
        openShare()
        tap(view(R.id.ivBack))
        assertEquals(R.id.cameraFragment, nav.currentDestination?.id)
    }

    @Test
    fun theRatePromptComesAfterFiveSeconds() = screens.run {
        openShare()
        // 4.5 s is before the prompt and 5.5 s in total is after it, bracketing a five-second
        // delay.
        idle(4_500)
        assertNull(share().childFragmentManager.findFragmentByTag("RateDialog"))

        idle(1_000)
        assertNotNull(share().childFragmentManager.findFragmentByTag("RateDialog"))
    }

    @Test
    fun aRatedAppIsNotPromptedAgain() = screens.run {
        // forceRate runs before the screen opens and 6 s passes the delay, so an absent dialog
        // shows the rated flag suppressed it.
        AppUtils.forceRate(activity)
        openShare()
        idle(6_000)

        assertNull(share().childFragmentManager.findFragmentByTag("RateDialog"))
    }
}
