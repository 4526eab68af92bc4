// Not compiled yet: SubFragment needs HomeFragment (HomeFragment.fromSplash), which is not in the
// build on this branch. Once it is, add ${app}/ui/component/sub/SubFragment.kt to the kotlin
// sourceDirs in pom.xml and move this file to src/test/java/com/example/chatgpt/ui/.
package com.example.chatgpt.ui

import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.bradenex.filter.doremi.voice.chickenrun.databinding.FragmentSubBinding
import com.example.chatgpt.ui.base.BaseFragment
import com.example.chatgpt.ui.component.MainActivity
import com.example.chatgpt.ui.component.home.HomeFragment
import com.example.chatgpt.ui.component.sub.SubFragmentArgs
import com.proxglobal.purchase.PurchaseUtils
import java.time.Duration
import kotlin.math.roundToInt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The subscription screen, opened at the end of onboarding (home, language, onboarding, sub). */
@RunWith(RobolectricTestRunner::class)
class SubFragmentTest {
    /**
     * Application context, used to turn sdp dimensions into pixels.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var nav: NavController
    private lateinit var sub: FragmentSubBinding
    /** The clock before the subscription screen was opened and once it was shown. */
    private var opened = 0L
    private var shown = 0L

    /**
     * PurchaseUtils and HomeFragment.fromSplash are static, so each test puts them back to unpaid,
     * products loaded and not from splash; otherwise a value set in one test would carry into the
     * next.
     */
    @After
    fun tearDown() {
        PurchaseUtils.setPaid(false)
        PurchaseUtils.setProductsLoaded(true)
        HomeFragment.fromSplash = false
    }

    /**
     * The 600 ms default is the window click waits after each tap.
     */
    private fun idle(millis: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Home is a plain Fragment here, so that only the screens under test run. */
    @Suppress("UNCHECKED_CAST")
    private fun open(fromOB: Boolean, showInter: Boolean = false) {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        nav = host.navController
        // The real graph is inflated and only its home destination's class is swapped before
        // setGraph, so every other screen keeps its real fragment.
        nav.setGraph(nav.navInflater.inflate(R.xml.nav_main).apply {
            (findNode(R.id.homeFragment) as FragmentNavigator.Destination).className = Fragment::class.java.name
        })
        // Walking through language and onboarding leaves the back stack as home, language,
        // onboarding, which is why going back from the subscription screen lands on
        // onboardFragment.
        nav.navigate(R.id.action_homeFragment_to_languageFragment)
        nav.navigate(R.id.action_languageFragment_to_onboardFragment)
        opened = SystemClock.uptimeMillis()
        // "IAP_Splash" is the placement name; the payment-failure test expects the logged event to
        // start with it.
        nav.navigate(R.id.action_onboardFragment_to_subFragment, SubFragmentArgs.Builder("IAP_Splash", fromOB, showInter).build().toBundle())
        // idle() runs only the tasks already due without moving the clock, so shown marks when the
        // fragment has been created.
        shadowOf(Looper.getMainLooper()).idle()
        shown = SystemClock.uptimeMillis()
        // The primary navigation fragment is the current destination; the cast is unchecked
        // because of the binding's generic type.
        sub = (host.childFragmentManager.primaryNavigationFragment as BaseFragment<FragmentSubBinding>).binding
    }

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    /**
     * Rounds to whole pixels so the values compare directly with layoutParams.height.
     */
    private fun px(dimen: Int) = app.resources.getDimension(dimen).roundToInt()

    @Test
    fun yearlyIsPickedOnOpenWithItsPriceAndFourteenReminderDays() {
        open(fromOB = true)

        assertTrue(sub.btYearly.isSelected)
        assertFalse(sub.btMonth.isSelected || sub.btWeek.isSelected)
        assertTrue(sub.tvTest.text.contains("$29.99 / year"))
        assertTrue(sub.tvTest.text.contains("14 days"))
        assertEquals("$29.99 / year", sub.tvPriceYear.text.toString())
        assertEquals("$7.99 / month", sub.tvPriceMonth.text.toString())
        assertEquals("$2.99 / week", sub.tvPriceWeek.text.toString())
        // 29.99 spread over 52 weeks is 0.5767, which rounds to the 0.58 expected here.
        assertEquals("$0.58 / week", sub.tvPriceYearPerWeek.text.toString())
    }

    @Test
    fun weeklyAndMonthlyTakeTheSelectionTheTextAndTheTallButton() {
        open(fromOB = true)
        // The selected plan's button is expected at the 62sdp height and the others at 50sdp.
        val tall = px(com.intuit.sdp.R.dimen._62sdp)
        val short = px(com.intuit.sdp.R.dimen._50sdp)

        click(sub.btWeek)
        assertTrue(sub.btWeek.isSelected && !sub.btYearly.isSelected && !sub.btMonth.isSelected)
        assertTrue(sub.tvTest.text.contains("$2.99 / week") && sub.tvTest.text.contains("3 days"))
        assertEquals(tall, sub.btWeek.layoutParams.height)
        assertEquals(short, sub.btYearly.layoutParams.height)

        click(sub.btMonth)
        assertTrue(sub.btMonth.isSelected && !sub.btWeek.isSelected)
        assertTrue(sub.tvTest.text.contains("$7.99 / month") && sub.tvTest.text.contains("7 days"))
        assertEquals(tall, sub.btMonth.layoutParams.height)
        assertEquals(short, sub.btWeek.layoutParams.height)
    }

    @Test
    fun continueWithTheUnpaidStandInLogsTheFailureAndStays() {
        // The tearDown default leaves the purchase unpaid, so continue has to fail.
        open(fromOB = true)

        click(sub.btContinue)

        assertEquals(R.id.subFragment, nav.currentDestination!!.id)
        // ShadowLog keeps the app's Log calls, so the analytics event can be found by its tag and
        // message prefix.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("IAP_Splash_PayFail") })
    }

    @Test
    fun aPurchaseFromOnboardingGoesHome() {
        open(fromOB = true)
        // Set after opening, so the screen binds as unpaid and only the continue tap sees the
        // purchase.
        PurchaseUtils.setPaid(true)

        click(sub.btContinue)

        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
    }

    @Test
    fun aPurchaseFromElsewhereGoesBackOneScreen() {
        open(fromOB = false)
        PurchaseUtils.setPaid(true)

        click(sub.btContinue)

        assertEquals(R.id.onboardFragment, nav.currentDestination!!.id)
    }

    @Test
    fun closeShowsAfterThreeSecondsAndFromOnboardingGoesHome() {
        open(fromOB = true)
        // Advances the clock to 2950 ms after the navigate call, just under three seconds, when
        // close must still be hidden.
        idle(opened + 2950 - SystemClock.uptimeMillis())
        assertEquals(View.INVISIBLE, sub.btClose.visibility)
        // Then to 3000 ms after the screen was shown; for example, if shown came 4 ms after
        // opened, this runs until opened + 3004.
        idle(shown + 3000 - SystemClock.uptimeMillis())
        assertEquals(View.VISIBLE, sub.btClose.visibility)

        click(sub.btClose)

        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
    }

    @Test
    fun closeWithShowInterTriesTheAdThenFlagsHomeAndGoesBack() {
        open(fromOB = false, showInter = true)
        // Three seconds lets the close button appear before it is tapped.
        idle(3000)

        click(sub.btClose)

        assertTrue(HomeFragment.fromSplash)
        assertEquals(R.id.onboardFragment, nav.currentDestination!!.id)
    }

    @Test
    fun withoutStorePricesThePlansShowTheirFallbackLabels() {
        // Set before open so the screen reads its fallback labels when it binds the prices.
        PurchaseUtils.setProductsLoaded(false)
        open(fromOB = true)

        assertEquals("$29,99 / year", sub.tvPriceYear.text.toString())
        assertEquals("$9.99 / month", sub.tvPriceMonth.text.toString())
        assertEquals("$3,59 / week", sub.tvPriceWeek.text.toString())
    }
}
