/*
 * Checks that ExoDataSourceManager's cache call, fed by a MockWebServer that serves a 1 MiB body
 * of zero bytes, writes only the requested share of the video and that cancelCaching ends a cache
 * still running on another thread. Written bytes are measured by summing every .exo file under the
 * app's video_cache folder.
 */
package com.example.chatgpt.data.cache

import com.example.chatgpt.data.dto.video.VideoModel
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExoDataSourceManagerTest {
    /**
     * The server starts as the instance is built so that video below can take its URL; JUnit
     * builds a new instance, and so a new server, for each test.
     */
    private val server = MockWebServer().apply { start() }
    private val video = VideoModel(id = "1", url = server.url("/1.mp4").toString())
    /**
     * 1 MiB, which is 1,048,576 bytes.
     */
    private val size = 1024 * 1024

    @After
    fun tearDown() = server.shutdown()

    private fun cachedBytes() = File(RuntimeEnvironment.getApplication().cacheDir, "video_cache")
        .walk().filter { it.name.endsWith(".exo") }.sumOf { it.length() }

    @Test
    fun cachingStopsOnceTheAskedPartIsCached() {
        server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(size))))

        ExoDataSourceManager.getInstance().cache(video, 30)

        // With 30 asked, at least 0.3 × 1,048,576 ≈ 314,573 bytes must be on disk, but less than
        // the whole body.
        assertTrue(cachedBytes() >= size * 0.3)
        assertTrue(cachedBytes() < size)
    }

    @Test
    fun cancelCachingStopsARunningCache() {
        // At 1024 bytes per 100 ms the body takes about 102 seconds to send, so the cache is still
        // running when it is cancelled.
        server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(size))).throttleBody(1024, 100, TimeUnit.MILLISECONDS))
        val worker = thread { ExoDataSourceManager.getInstance().cache(video, 100) }
        // Blocks until the worker's request reaches the server, so the cancel is not sent before
        // caching has started.
        server.takeRequest()

        ExoDataSourceManager.getInstance().cancelCaching(video)

        // Waits up to five seconds; a worker still alive after that means the cancel did not stop
        // it.
        worker.join(5000)
        assertFalse(worker.isAlive)
    }
}
