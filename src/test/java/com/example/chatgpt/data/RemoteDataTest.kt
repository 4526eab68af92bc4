/*
 * Robolectric tests of RemoteData against two MockWebServers listed in api.base.url: the first is
 * the main domain and the second is the one DomainUtil moves to. They check that a body is parsed
 * through DataRepository into Success, and that an HTTP error returns its code and moves the next
 * request to the backup. They also check that a dropped connection or a body of the wrong shape
 * gives -2, and that with no network the call returns -1 without sending anything or changing the
 * domain.
 */
package com.example.chatgpt.data

import android.content.Context
import android.net.ConnectivityManager
import org.robolectric.RuntimeEnvironment
import com.example.chatgpt.data.dto.response.ResponseStyle
import com.example.chatgpt.data.dto.response.ResponseVideo
import com.example.chatgpt.data.remote.RemoteData
import com.example.chatgpt.data.remote.ServiceGenerator
import com.example.chatgpt.di.AppModule
import com.example.chatgpt.utils.Network
import com.example.chatgpt.utils.network.DomainUtil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteDataTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val backup = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        backup.start()
        // DomainUtil reads this property on every access, so the new ports take effect at once.
        System.setProperty("api.base.url", "${server.url("/")},${backup.url("/")}")
        // DomainUtil's index lives in a singleton and outlives each test, so switching until the
        // first server is current makes every test start there.
        while (DomainUtil.domain != server.url("/").toString()) DomainUtil.switchDomain()
    }

    @After
    fun tearDown() {
        // Cleared so that later code falls back to DomainUtil's default URL.
        System.clearProperty("api.base.url")
        server.shutdown()
        backup.shutdown()
    }

    private fun remote() = RemoteData(ServiceGenerator(), Network(context))

    @Test
    fun bodyIsParsedIntoSuccessThroughTheRepository() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"code":"200","data":[{"id":"1","name":"Run",
            "thumb_video":"t.jpg","url_video":"v.mp4","style":{"id":"s1","name":"Chick","premium":false,
            "status":true},"like":12}]}"""))
        val repository = DataRepository(remote(), AppModule().provideLocalRepository(context),
            AppModule().provideCoroutineContext())

        val result = repository.fetchVideo().first()

        assertTrue(result is Resource.Success)
        // In the JSON, name maps to description, url_video to url and style to trendingType, and
        // the missing type stays null.
        val video = (result.data as ResponseVideo).data.single()
        assertEquals("Run", video.description)
        assertEquals("v.mp4", video.url)
        assertEquals(false, video.trendingType.premium)
        assertEquals(12, video.like)
        assertNull(video.type)
        assertEquals("/video", server.takeRequest().path)
    }

    @Test
    fun httpErrorGivesItsCodeAndSwitchesToTheNextDomain() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(503))
        backup.enqueue(MockResponse().setBody("""{"code":"200","data":[{"id":"s1","status":true}]}"""))
        val remote = remote()

        val failed = remote.fetchStyle()
        val retried = remote.fetchStyle()

        assertEquals(503, failed.errorCode)
        assertEquals("s1", (retried.data as ResponseStyle).data.single().id)
        // The retry reached the backup exactly once, so the 503 moved DomainUtil on to the next
        // domain.
        assertEquals(1, backup.requestCount)
    }

    @Test
    fun ioErrorIsMinusTwo() = runBlocking {
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))

        assertEquals(-2, remote().fetchMusic().errorCode)
        // so is a body whose fields have other types than expected
        backup.enqueue(MockResponse().setBody("""{"code":"200","data":"none"}"""))
        // This request goes to the backup, where the body was queued, because the dropped
        // connection moved DomainUtil on.
        assertEquals(-2, remote().fetchVideo().errorCode)
    }

    @Test
    fun withoutNetworkNoRequestIsMadeAndTheDomainStays() = runBlocking {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = connectivity.activeNetworkInfo
        // With no active network, RemoteData is expected to return -1 before sending any request.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val remote = remote()

        assertEquals(-1, remote.fetchVideo().errorCode)
        assertEquals(0, server.requestCount)
        assertFalse(Network(context).isConnected())
        // Restoring the saved network lets the same RemoteData succeed against the main server,
        // which shows that the -1 did not move the domain.
        shadowOf(connectivity).setActiveNetworkInfo(online)
        server.enqueue(MockResponse().setBody("""{"code":"200","data":[]}"""))
        assertTrue(remote.fetchVideo() is Resource.Success)
        assertEquals(1, server.requestCount)
    }
}
