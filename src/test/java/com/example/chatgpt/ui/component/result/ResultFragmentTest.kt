/*
 * Tests the result screen under Robolectric with the media scanner shadowed by
 * ScanningMediaScanner. Before each test a red PNG is written for the clean picture and a blue PNG
 * for the watermarked one. Their paths are passed as videoPath and videoPathWithWm when navigating
 * to resultFragment. The thumbnail's centre pixel tells which picture is on screen: blue while the
 * watermark frame shows, red once a rewarded ad or a purchase removes it. The other tests cover
 * download into the gallery folder before share, and the retry and next-level buttons.
 */
package com.example.chatgpt.ui.component.result

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.cynetra.fileutils.ScannedMediaProvider
import com.cynetra.fileutils.ScanningMediaScanner
import com.example.chatgpt.data.local.LocalData
import com.example.chatgpt.ui.component.GameScreens
import com.example.chatgpt.utils.FileUtilsEditor
import com.proxglobal.ads.AdsUtils
import com.proxglobal.purchase.PurchaseUtils
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ScanningMediaScanner::class])
class ResultFragmentTest {
    private val screens = GameScreens()
    private lateinit var clean: File
    private lateinit var watermarked: File

    /**
     * PNG is lossless, so every pixel of the 30x40 picture equals color exactly, which the exact
     * comparisons in shown rely on.
     */
    private fun picture(name: String, color: Int) = File(screens.activity.filesDir, name).apply {
        outputStream().use {
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    @Before
    fun openResult() = screens.run {
        start()
        clean = picture("Voice_image_1.png", Color.RED)
        watermarked = picture("Voice_wm_1.png", Color.BLUE)
        // The argument names must match the result screen's navigation arguments, since the bundle
        // is built by hand here instead of through generated directions.
        nav.navigate(R.id.resultFragment, bundleOf("videoPath" to clean.path, "videoPathWithWm" to watermarked.path))
        idle(0)
    }

    @After
    fun tearDown() = screens.finish()

    /** The colour of the picture shown, once the image loader has set it. */
    private fun shown(): Int {
        // The loader sets the drawable later, so await polls until a bitmap exists and its centre
        // pixel is exactly blue or red; no drawable or any other colour keeps it waiting.
        screens.await { (screens.view<ImageView>(R.id.ivThumb).drawable as? BitmapDrawable)?.bitmap?.let { bitmap ->
            bitmap.getPixel(bitmap.width / 2, bitmap.height / 2) == Color.BLUE || bitmap.getPixel(bitmap.width / 2, bitmap.height / 2) == Color.RED
        } == true }
        val bitmap = (screens.view<ImageView>(R.id.ivThumb).drawable as BitmapDrawable).bitmap
        return bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
    }

    @Test
    fun theWatermarkedPictureShowsUntilARewardRemovesTheWatermark() = screens.run {
        assertEquals(Color.BLUE, shown())
        assertEquals(View.VISIBLE, view<View>(R.id.frWatermark).visibility)

        tap(view(R.id.ivCloseWatermark))
        // The fill call comes before the tap, so it is already in place when the dialog's watch-ad
        // button is pressed.
        AdsUtils.fill(true)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_watch_ad))

        assertEquals(View.GONE, view<View>(R.id.frWatermark).visibility)
        assertEquals(Color.RED, shown())
    }

    @Test
    fun aPurchaseRemovesTheWatermark() = screens.run {
        PurchaseUtils.setPaid(true)
        // Pausing and resuming the activity is what lets the screen see the paid state set on the
        // line above; the assertions depend on that resume.
        controller.pause().resume()

        assertEquals(View.GONE, view<View>(R.id.frWatermark).visibility)
        assertEquals(Color.RED, shown())
    }

    @Test
    fun downloadPutsThePictureInTheGalleryThenOpensShare() = screens.run {
        // Registers ScannedMediaProvider under the "media" authority so the query behind
        // fetchGallery reads the entry the scanner shadow records.
        Robolectric.setupContentProvider(ScannedMediaProvider::class.java, "media")

        tap(view(R.id.ivDownload))

        // The copy keeps the watermarked file's own name and lands under pathFolder, and share
        // then receives the watermarked path, not the clean one.
        val saved = File(FileUtilsEditor(activity).pathFolder, watermarked.name)
        assertEquals(listOf(saved.path), LocalData(activity).fetchGallery().map { it.data })
        assertEquals(R.id.shareFragment, nav.currentDestination?.id)
        assertEquals(watermarked.path, nav.currentBackStackEntry!!.arguments!!.getString("videoPath"))
    }

    @Test
    fun retryReturnsToTheCameraAndNextLevelOpensTheFilters() = screens.run {
        tap(view(R.id.bt_next_level))
        assertEquals(R.id.filterFragment, nav.currentDestination?.id)
        // getBoolean defaults to true here, so the check passes only if fromCamera was passed
        // explicitly as false.
        assertEquals(false, nav.currentBackStackEntry!!.arguments!!.getBoolean("fromCamera", true))

        // Popping back returns to the result screen, and the looper settles before retry is
        // pressed.
        nav.popBackStack()
        idle(0)
        tap(view(R.id.bt_retry))
        assertEquals(R.id.cameraFragment, nav.currentDestination?.id)
    }
}
