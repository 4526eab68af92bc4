/*
 * Runs the media helpers muxing, addAudioShort, merge, watermark and mergeWatermark against real
 * files made by the ffmpeg and ffprobe command-line tools, which must be on the PATH. source
 * renders clips from lavfi generators, while streams and size read stream facts with ffprobe.
 * pixel decodes one frame to raw RGB. Each edit reports through an onFinish callback, and finish
 * blocks on a queue until that callback delivers its result.
 */
package com.example.chatgpt.utils

import com.example.chatgpt.App
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MuxingAudioUtilsTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private fun path(name: String) = File(tmp.root, name).path

    private fun ffmpeg(vararg args: String): ByteArray {
        // Only errors are logged; stdout is read fully before waitFor, and a non-zero exit fails
        // the test.
        val process = ProcessBuilder(listOf("ffmpeg", "-v", "error") + args).start()
        return process.inputStream.readBytes().also { assertEquals(0, process.waitFor()) }
    }

    /** A clip made from one of ffmpeg's lavfi sources, e.g. "testsrc=size=160x120:rate=10:duration=1". */
    private fun source(name: String, source: String) = path(name).also { ffmpeg("-f", "lavfi", "-i", source, it) }

    /** codec type -> duration in seconds of each stream. */
    private fun streams(path: String): Map<String, Double> {
        val process = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type,duration", "-of", "csv=p=0", path).start()
        // csv=p=0 prints lines such as video,1.000000; blank lines are dropped, and a later stream
        // of the same type replaces an earlier one in the map.
        return process.inputStream.bufferedReader().readLines().filter { it.isNotBlank() }
            .associate { it.split(",").let { (type, duration) -> type to duration.toDouble() } }
    }

    /**
     * The result reads like "720,1440", width then height, for each video stream.
     */
    private fun size(path: String) = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=width,height", "-of", "csv=p=0", path)
        .start().inputStream.bufferedReader().readText().trim()

    /** The RGB of one pixel of the frame at `at` seconds. */
    private fun pixel(path: String, x: Int, y: Int, at: String = "0") =
        ffmpeg("-ss", at, "-i", path, "-frames:v", "1", "-vf", "crop=2:2:$x:$y", "-f", "rawvideo", "-pix_fmt", "rgb24", "-").map { it.toInt() and 0xff }

    /** Runs one edit and waits for its onFinish. */
    private fun finish(edit: ((Boolean) -> Unit) -> Unit): Boolean {
        // The queue hands the result across threads; poll waits up to two minutes, and a callback
        // that never comes ends in an error.
        val result = LinkedBlockingQueue<Boolean>()
        edit { result.put(it) }
        return result.poll(2, TimeUnit.MINUTES) ?: error("onFinish was not called")
    }

    @Test
    fun audioGoesUnderTheVideoAndAFailedCommandReportsFailure() {
        val video = source("v.mp4", "testsrc=size=160x120:rate=10:duration=1")
        val audio = source("a.m4a", "sine=duration=0.4")

        // A 1 s video plus a 0.4 s sine: muxing keeps both streams and the video's 1 s length
        // within 0.05.
        assertTrue(finish { muxing(audio, video, path("muxed.mp4"), it) })
        assertEquals(setOf("video", "audio"), streams(path("muxed.mp4")).keys)
        assertEquals(1.0, streams(path("muxed.mp4")).getValue("video"), 0.05)
        assertTrue(finish { addAudioShort(audio, video, path("looped.mp4"), it) })
        // addAudioShort must stretch 0.4 s of sound beyond 0.9 s.
        assertTrue("the short sound loops under the whole video", streams(path("looped.mp4")).getValue("audio") > 0.9)
        // A missing audio file must end in onFinish(false), not in an exception or a lost
        // callback.
        assertFalse(finish { muxing(path("missing.m4a"), video, path("none.mp4"), it) })
    }

    @Test
    fun mergeAndWatermarksGivePlayableFiles() {
        val clips = (1..3).map { source("c$it.mp4", "testsrc=size=160x120:rate=10:duration=0.5") }
        assertTrue(finish { merge(clips[0], clips[1], clips[2], path("merged.mp4"), it) })
        // Three 160x120 clips of 0.5 s each must merge into a 720x1440 file of about 1.5 s.
        assertEquals("720,1440", size(path("merged.mp4")))
        assertEquals(1.5, streams(path("merged.mp4")).getValue("video"), 0.1)

        // the 74x53 dp placeholder (orange) sits 20 px from the right and 70 px from the bottom
        val black = source("black.mp4", "color=c=black:size=320x240:rate=10:duration=1")
        assertTrue(finish { watermark(black, path("marked.mp4"), 20, 70, it) })
        // On the 320x240 black clip, point 260,140 falls inside the mark and 100,100 does not, and
        // a red value above 150 tells them apart.
        assertEquals(listOf(true, false), listOf(260 to 140, 100 to 100).map { (x, y) -> pixel(path("marked.mp4"), x, y)[0] > 150 })

        // the image shows at 25,25 for the first 500 ms only
        val image = path("red.png").also { ffmpeg("-f", "lavfi", "-i", "color=c=red:size=20x20", "-frames:v", "1", it) }
        assertTrue(finish { mergeWatermark(black, image, path("stamped.mp4"), 500, it) })
        // Pixel 30,30 lies inside the 20x20 red image placed at 25,25; it must be red at 0 s and
        // black again at 0.8 s, past the 500 ms window.
        assertEquals(listOf(true, false), listOf("0", "0.8").map { pixel(path("stamped.mp4"), 30, 30, it)[0] > 150 })
    }
}
