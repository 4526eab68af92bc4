/*
 * Drives the generate screen end to end under Robolectric with native graphics. A red 300x400 JPEG
 * snapshot is written to the activity's files folder, and the camera-to-generate action is
 * navigated with its path. The main looper is then advanced in steps. The test checks that exactly
 * one watermarked file appears while the generate screen is still current. Only after more idle
 * time may the result screen open, carrying both the clean and the watermarked paths.
 */
package com.example.chatgpt.ui.component.generate

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.example.chatgpt.ui.component.GameScreens
import com.example.chatgpt.ui.component.camera.CameraFragmentDirections
import com.example.chatgpt.ui.component.result.ResultFragmentArgs
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GenerateFragmentTest {
    /**
     * A fresh helper is created for each test because JUnit builds a new instance per test method,
     * and tearDown calls finish on it after every test.
     */
    private val screens = GameScreens()

    @After
    fun tearDown() = screens.finish()

    @Test
    fun theWatermarkedFileIsWrittenAndResultOpensOnlyWhenTheProgressIsDoneToo() = screens.run {
        start()
        val snapshot = File(activity.filesDir, "Voice_image_1.jpg")
        snapshot.outputStream().use {
            Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.JPEG, 95, it)
        }

        nav.navigate(CameraFragmentDirections.actionCameraFragmentToGenerateFragment(snapshot.path))
        // The 3 s of looper time alone does not decide the check; await keeps polling until a file
        // whose name starts with Voice_wm_ exists.
        idle(3_000)
        await { activity.filesDir.listFiles()!!.any { it.name.startsWith("Voice_wm_") } }
        val written = activity.filesDir.listFiles()!!.filter { it.name.startsWith("Voice_wm_") }
        assertEquals(1, written.size)
        // The watermarked file already exists here, yet the screen must stay on generate until its
        // progress is done.
        assertEquals(R.id.generateFragment, nav.currentDestination?.id)

        // A further 5 s of looper time, 8 s in all, lets the progress finish, after which the
        // result screen must be current.
        idle(5_000)
        assertEquals(R.id.resultFragment, nav.currentDestination?.id)
        val args = ResultFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!)
        assertEquals(snapshot.path, args.videoPath)
        // single also fails if a second watermarked file appeared during the extra idle time.
        assertEquals(written.single().path, args.videoPathWithWm)
        val watermarked = BitmapFactory.decodeFile(args.videoPathWithWm)
        assertEquals(300, watermarked.width)
        assertTrue(redAt(watermarked, 10, 10))
        // the bottom-right corner holds the watermark
        assertFalse((260 until 290).all { x -> (350 until 390).all { y -> redAt(watermarked, x, y) } })
    }

    /**
     * JPEG compression shifts colours slightly, so red here means a red channel above 200 with
     * green and blue below 60, not exact equality.
     */
    private fun redAt(bitmap: Bitmap, x: Int, y: Int) = bitmap.getPixel(x, y).let {
        Color.red(it) > 200 && Color.green(it) < 60 && Color.blue(it) < 60
    }
}
