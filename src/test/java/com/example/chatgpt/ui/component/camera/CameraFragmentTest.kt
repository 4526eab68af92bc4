/*
 * Robolectric tests of the camera screen, driven through GameScreens with native graphics so the
 * snapshot is a real JPEG that can be decoded. The config instruments the game bridge package and
 * installs ShadowSharedClass, so every call to the game lands in a shared list that setUp empties
 * first. The microphone is fed through ShadowAudioRecord's replaceable source. Tests move the
 * paused clock with idle to drive the record timer, and use await or real sleeps where the game,
 * files or the sound meter work on other threads.
 */
package com.example.chatgpt.ui.component.camera

import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.example.chatgpt.ui.component.GameScreens
import com.example.chatgpt.ui.component.generate.GenerateFragmentArgs
import com.example.chatgpt.utils.SoundMeter
import com.google.android.material.progressindicator.CircularProgressIndicator
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowSharedClass::class], instrumentedPackages = ["com.unity.mynativeapp"])
class CameraFragmentTest {
    private val screens = GameScreens()

    @Before
    fun setUp() {
        ShadowSharedClass.calls.clear()
    }

    @After
    fun tearDown() = screens.finish()

    /** The microphone hears a steady sound of the given amplitude (of 32767). */
    private fun microphone(amplitude: Short) = ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
        override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
            // Fills exactly the requested slice with the same sample and reports it as fully read.
            audioData.fill(amplitude, offsetInShorts, offsetInShorts + sizeInShorts)
            return sizeInShorts
        }
    })

    private fun record() = screens.run {
        start()
        awaitGame()
        tap(view(R.id.ivRecord))
    }

    @Test
    fun recordStartsTheGameAndTheTimerFillsTheChosenBar() = screens.run {
        start()
        awaitGame()
        // Chooses the 30-second bar before recording, which the max of 30 confirms.
        tap(view(R.id.tvTime30))
        tap(view(R.id.ivRecord))
        assertEquals(listOf("startPlay"), ShadowSharedClass.calls)

        // After 2.5 s the bar and the label count whole seconds, so both show 2.
        idle(2_500)

        assertEquals(30, view<CircularProgressIndicator>(R.id.progressBar).max)
        assertEquals(2, view<CircularProgressIndicator>(R.id.progressBar).progress)
        assertEquals("00:02 / 00:30", view<TextView>(R.id.tvTimeCount).text.toString())
        tap(view(R.id.rlPausing))
    }

    @Test
    fun timeOutLosesThenTheSnapshotGoesToGenerate() = screens.run {
        record()
        val cameraWidth = view<View>(R.id.cameraView).width
        // With no time chosen, makeLose has not come by 45.5 s but must come by 46.5 s.
        idle(45_500)
        assertFalse("makeLose" in ShadowSharedClass.calls)

        idle(1_000)
        assertTrue("makeLose" in ShadowSharedClass.calls)
        idle(3_000)
        await { nav.currentDestination?.id == R.id.generateFragment }

        // Both loops have stopped: the bar is back at 0 and loud sound no longer reaches the game.
        assertEquals(0, viewModel.progressLiveData.value)
        // A loud steady sound, with real time given to the meter thread, must not produce any
        // setVoice once the camera has been left.
        microphone(3000)
        Thread.sleep(300)
        idle(1_000)
        assertFalse(ShadowSharedClass.calls.any { it.startsWith("setVoice") })
        // The snapshot path travels as the generate screen's videoPath argument.
        val snapshot = File(GenerateFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).videoPath)
        assertEquals(activity.filesDir, snapshot.parentFile)
        // inJustDecodeBounds reads only the header, which is enough for the type and width.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(snapshot.path, options)
        assertEquals("image/jpeg", options.outMimeType)
        assertEquals(cameraWidth, options.outWidth)
    }

    @Test
    fun aSnapshotThatCannotBeSavedLeavesTheGameReadyToRecordAgain() = screens.run {
        record()
        // Turning filesDir into a plain file makes writing the snapshot fail.
        activity.filesDir.apply { deleteRecursively(); writeText("not a folder") }
        tap(view(R.id.rlPausing))
        idle(2_500)
        // Seeing the record button again means the failed save put the screen back to ready.
        await { view<View>(R.id.rlRecord).visibility == View.VISIBLE }

        assertEquals(R.id.cameraFragment, nav.currentDestination?.id)
        assertEquals(activity.getString(R.string.error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun leavingWhileRecordingReleasesTheMicrophone() = screens.run {
        microphone(3000)
        record()
        val camera = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as CameraFragment
        // soundMeter is private, so reflection reads it from the live fragment.
        val meter = CameraFragment::class.java.getDeclaredField("soundMeter")
            .apply { isAccessible = true }.get(camera) as SoundMeter

        tap(view(R.id.llFilter))

        assertEquals(R.id.filterFragment, nav.currentDestination?.id)
        // 0 dB while the source still plays 3000 means the meter was stopped when the screen was
        // left.
        assertEquals(0.0, meter.decibel, 0.0)
    }

    @Test
    fun aRecreatedActivityGetsAGameOfItsOwn() = screens.run {
        start()
        awaitGame()
        val first = viewModel.mUnityPlayer

        // recreate destroys the activity and builds a new one with the same controller.
        controller.recreate()
        awaitGame()

        assertNotSame(first, viewModel.mUnityPlayer)
        // The new game view is expected to use the new activity as its context and sit in its
        // frGame container.
        assertSame(activity, viewModel.mUnityPlayer!!.context)
        assertSame(view<ViewGroup>(R.id.frGame), viewModel.mUnityPlayer!!.parent)
    }

    @Test
    fun onlyLoudnessAbove50ReachesTheGame() = screens.run {
        microphone(320) // 50.1 dB
        record()
        // The meter runs on its own thread, so real time passes before the main looper is idled.
        Thread.sleep(300)
        idle(0)
        assertEquals(listOf("startPlay"), ShadowSharedClass.calls)

        microphone(360) // 51.1 dB
        // 51.1 dB reaches the game as setVoice 51, without the fraction.
        await { "setVoice 51" in ShadowSharedClass.calls }
        tap(view(R.id.rlPausing))
    }

    @Test
    fun backFromACameraOpenedByTheTutorialPopsToHome() = screens.run {
        // Starts at home with no arguments, so the back stack becomes home, tutorial, camera.
        start(R.id.homeFragment, null)
        nav.navigate(R.id.tutorialFragment)
        nav.navigate(R.id.action_tutorialFragment_to_cameraFragment, cameraArgs(true))
        awaitGame()

        tap(view(R.id.ivBack))

        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
    }
}
