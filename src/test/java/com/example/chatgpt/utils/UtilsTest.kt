package com.example.chatgpt.utils

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.example.chatgpt.utils.ContextExt.showToast
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val context = RuntimeEnvironment.getApplication()

    private val owner = object : LifecycleOwner {
        // The registry starts in RESUMED and nothing moves it afterwards, so LiveData observers
        // count as active from the moment they are added.
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle() = registry
    }

    @Test
    fun eventHandsItsValueOncePerConsumer() {
        val event = eventOf("saved")
        val seen = mutableListOf<String>()

        // The first request under a consumer name gets the value and a second request under the
        // same name gets null. A new name, "share", still gets the value once, so handling is
        // tracked per name rather than per event.
        assertEquals("saved", event.getValueIfNotHandle("gallery"))
        assertNull(event.getValueIfNotHandle("gallery"))
        // The callback form runs only while the name has not handled the value, so two calls add a
        // single entry to seen.
        event.getValueIfNotHandle("share") { seen += it }
        event.getValueIfNotHandle("share") { seen += it }

        assertEquals(listOf("saved"), seen)
    }

    @Test
    fun idlingResourceCountsUpAndDown() {
        val resource = EspressoIdlingResource.countingIdlingResource
        var idleTransitions = 0
        // Counts each move from busy back to idle. One increment followed by two decrements is
        // expected to give exactly one such move.
        resource.registerIdleTransitionCallback { idleTransitions++ }

        EspressoIdlingResource.increment()
        // The lambda runs while the increment above still holds the count up, so it sees the
        // resource busy.
        val busyInside = wrapEspressoIdlingResource { !resource.isIdleNow }
        assertFalse(resource.isIdleNow)
        EspressoIdlingResource.decrement()
        // This decrement runs when the count is already back to zero. The test expects it to
        // change nothing: the resource stays idle and there is still only one idle transition.
        EspressoIdlingResource.decrement()

        assertTrue(busyInside)
        assertTrue(resource.isIdleNow)
        assertEquals(1, idleTransitions)
        assertEquals("GLOBAL", resource.name)
    }

    @Test
    fun fileTextRoundTripsUtf8() {
        val file = File(tmp.root, "note.txt")
        // A long first write followed by a shorter one checks that writeToFile replaces the old
        // content rather than leaving its tail. The new text mixes accented Latin, a check mark
        // and CJK characters, so it needs multi-byte UTF-8.
        file.writeToFile("old text that is longer")
        file.writeToFile("Chào bạn ✓ 日本")

        assertEquals("Chào bạn ✓ 日本", file.readToString())
        // Decoding the raw bytes as UTF-8 checks the encoding on disk on its own, apart from the
        // matching read helper.
        assertEquals("Chào bạn ✓ 日本", String(file.readBytes(), Charsets.UTF_8))
    }

    @Test
    fun liveDataHelpersSkipNullsAndSingleEventsAreHandledOnce() {
        val values = MutableLiveData<String?>()
        val events = MutableLiveData<SingleEvent<String>>()
        val seen = mutableListOf<String?>()
        owner.observe(values) { seen += it }
        owner.observeEvent(events) { event -> event.getContentIfNotHandled()?.let { seen += it } }

        // The LiveData delivers this null to the helper, and the helper is expected to skip it, so
        // seen gets no null entry.
        values.value = null
        values.value = "a"
        events.value = SingleEvent("open")
        // Setting the same SingleEvent again notifies the observer a second time.
        // getContentIfNotHandled gives null on that second call, so "open" is recorded once.
        events.value = events.value

        assertEquals(listOf("a", "open"), seen)
    }

    @Test
    fun toastExecutorAndLoggersRun() {
        // The toast helper takes a coroutine scope. The main looper is idled afterwards so that
        // anything the helper posted runs before the latest toast is read.
        with(ContextExt) { context.showToast("Saved", owner.lifecycleScope) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())

        val thread = HandlerThread("worker").apply { start() }
        val ran = CountDownLatch(1)
        var on: Thread? = null
        // The latch shows the task ran within five seconds. Comparing the captured thread with the
        // HandlerThread shows it ran on the handler's thread.
        ThreadExecutor(Handler(thread.looper)).execute { on = Thread.currentThread(); ran.countDown() }
        assertTrue(ran.await(5, TimeUnit.SECONDS))
        assertEquals(thread, on)
        thread.quit()

        ClickAdsUtils.logEvent("N_Home", "ca-app-pub-1", ClickAdsUtils.TYPE_NATIVE)
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").single().msg.startsWith("admob_ad_click"))

        // no Play services on the host: the id lookup fails and the id is logged as null
        PackageUtils().loadAdID(context)
        // loadAdID completes later and logs "onPostExecute: ..." under "TAG". The loop idles the
        // main looper in 100 ms steps, with 20 ms of real sleep between them, until that entry
        // shows up or ten seconds pass.
        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowLog.getLogsForTag("TAG").none { it.msg.startsWith("onPostExecute") } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertEquals("onPostExecute: null", ShadowLog.getLogsForTag("TAG").last().msg)
    }
}
