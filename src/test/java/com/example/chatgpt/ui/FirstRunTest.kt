/*
 * Drives the first-run screens inside a real MainActivity whose main navigation graph has home,
 * camera and subscription replaced by blank fragments, so each flow starts with a navigate action
 * from home. Taps go through click, which then advances the main looper past the click debounce.
 * The language screen is checked for saving the picked language to Hawk and for ordering the
 * device language first. The onboarding pages end either on the subscription screen or back at
 * home, depending on the paid flag, network state and product loading. The tutorial's last page
 * clears the first-camera flag and opens the camera.
 */
package com.example.chatgpt.ui

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.bradenex.filter.doremi.voice.chickenrun.databinding.FragmentLanguageBinding
import com.bradenex.filter.doremi.voice.chickenrun.databinding.FragmentOnboardBinding
import com.bradenex.filter.doremi.voice.chickenrun.databinding.FragmentTutorialBinding
import com.example.chatgpt.data.dto.video.VideoType
import com.example.chatgpt.ui.base.BaseFragment
import com.example.chatgpt.ui.component.MainActivity
import com.example.chatgpt.ui.component.language.adapter.LanguageAdapter
import com.example.chatgpt.utils.AppUtils
import com.orhanobut.hawk.Hawk
import com.proxglobal.purchase.PurchaseUtils
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Language, onboarding and tutorial, reached from home as on a first open. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    /**
     * The application, which the assertions query for strings and first-open flags.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Captured before any test changes it, so that tearDown can put it back.
     */
    private val defaultLocale = Locale.getDefault()
    private lateinit var nav: NavController
    private lateinit var activity: MainActivity

    @After
    fun tearDown() {
        // Locale, paid flag and products-loaded flag are global state; resetting them keeps one
        // test's setting out of the next.
        Locale.setDefault(defaultLocale)
        PurchaseUtils.setPaid(false)
        PurchaseUtils.setProductsLoaded(true)
    }

    /** Past viewPerformClick's shared half-second debounce, with everything posted run. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /**
     * MainActivity with the main graph started at home and then [action] taken from it. Home and
     * camera are not in this branch's build: a plain Fragment stands at their places in the graph.
     */
    private fun openFromHome(action: Int) {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Replacing the class name on each node keeps the graph's ids and actions while no home,
        // camera or subscription screen is actually created.
        nav.setGraph(nav.navInflater.inflate(R.xml.nav_main).apply {
            for (id in listOf(R.id.homeFragment, R.id.cameraFragment, R.id.subFragment)) {
                (findNode(id) as FragmentNavigator.Destination).className = Fragment::class.java.name
            }
        })
        nav.navigate(action)
        idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : androidx.viewbinding.ViewBinding> binding(): T {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        return (host.childFragmentManager.primaryNavigationFragment as BaseFragment<T>).binding
    }

    private fun click(view: android.view.View) {
        view.performClick()
        idle()
    }

    @Test
    fun saveWaitsForAPickThenStoresTheLanguageAndOpensOnboarding() {
        openFromHome(R.id.action_homeFragment_to_languageFragment)
        val language = binding<FragmentLanguageBinding>()

        click(language.ivSaveLanguage)
        // A save with nothing picked leaves the screen in place and stores no language code.
        assertEquals(R.id.languageFragment, nav.currentDestination!!.id)
        assertNull(Hawk.get<String>("language_code"))

        val rows = language.rvLanguage
        // The index comes from the adapter's own list, so the test does not depend on where that
        // row sits.
        val brazil = (rows.adapter as LanguageAdapter).mList.indexOfFirst { it.langName == "Portuguese Br" }
        // Needs the row to be laid out already; if it were off screen,
        // findViewHolderForAdapterPosition would return null and the !! would throw.
        click(rows.findViewHolderForAdapterPosition(brazil)!!.itemView)
        // The save button shows as selected only after a pick.
        assertTrue(language.ivSaveLanguage.isSelected)
        click(language.ivSaveLanguage)

        // The Portuguese Br row stores language pt and country br as separate keys.
        assertEquals("pt", Hawk.get<String>("language_code"))
        assertEquals("br", Hawk.get<String>("country"))
        assertEquals(R.id.onboardFragment, nav.currentDestination!!.id)
    }

    @Test
    fun theDeviceLanguageComesFirstAndOnlyItsFirstMatchMoves() {
        // Set before the activity is built so that the language list is ordered by it.
        Locale.setDefault(Locale("pt", "BR"))
        openFromHome(R.id.action_homeFragment_to_languageFragment)

        val names = (binding<FragmentLanguageBinding>().rvLanguage.adapter as LanguageAdapter).mList.map { it.langName }

        // With pt-BR as the device locale, plain Portuguese is the first match and moves to the
        // top, while Portuguese Br stays behind English and Hindi in fourth place.
        assertEquals(listOf("Portuguese", "English", "Hindi", "Portuguese Br"), names.take(4))
    }

    /**
     * Reaches the last of the three onboarding pages, checking along the way that each tap on next
     * moves the pager by one and that the last page's button reads begin.
     */
    private fun throughOnboarding(): FragmentOnboardBinding {
        openFromHome(R.id.action_homeFragment_to_languageFragment)
        nav.navigate(R.id.action_languageFragment_to_onboardFragment)
        idle()
        val onboard = binding<FragmentOnboardBinding>()
        click(onboard.tvNext)
        assertEquals(1, onboard.viewPager.currentItem)
        click(onboard.tvNext)
        assertEquals(2, onboard.viewPager.currentItem)
        assertEquals(app.getString(R.string.begin), onboard.tvNext.text)
        return onboard
    }

    @Test
    fun onboardingPagesThroughThenFinishesFirstOpenAndOffersTheSubscription() {
        val onboard = throughOnboarding()
        // First open is still set on the last page; only the final tap clears it.
        assertTrue(AppUtils.isFirstOpenApp(app))

        click(onboard.tvNext)

        assertFalse(AppUtils.isFirstOpenApp(app))
        // The finish broadcast goes out when onboarding ends.
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "ACTION_FINISH" })
        assertEquals(R.id.subFragment, nav.currentDestination!!.id)
        val args = nav.currentBackStackEntry!!.arguments!!
        // The subscription screen is opened with the splash placement, marked as coming from
        // onboarding and with no interstitial.
        assertEquals("IAP_Splash", args.getString("placementName"))
        assertTrue(args.getBoolean("fromOB"))
        assertFalse(args.getBoolean("showInter"))
    }

    @Test
    fun onboardingReturnsHomeWhenAdsAreAlreadyRemoved() {
        val onboard = throughOnboarding()
        // Set after paging and before the final tap, which shows that the check is made on that
        // tap.
        PurchaseUtils.setPaid(true)

        click(onboard.tvNext)

        assertFalse(AppUtils.isFirstOpenApp(app))
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
    }

    @Test
    fun onboardingReturnsHomeWhenOffline() {
        val onboard = throughOnboarding()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network reads as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)

        click(onboard.tvNext)

        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
    }

    @Test
    fun onboardingReturnsHomeWithoutAYearlyPrice() {
        val onboard = throughOnboarding()
        // With products not loaded there is no yearly price to offer, so onboarding goes home
        // instead.
        PurchaseUtils.setProductsLoaded(false)

        click(onboard.tvNext)

        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
    }

    @Test
    fun theTutorialsLastPageMarksTheCameraSeenAndOpensTheCamera() {
        // Two taps on next reach the tutorial's last page, where the button reads start.
        openFromHome(R.id.action_homeFragment_to_tutorialFragment)
        val tutorial = binding<FragmentTutorialBinding>()
        click(tutorial.tvNext)
        click(tutorial.tvNext)
        assertEquals(app.getString(R.string.start), tutorial.tvNext.text)
        assertTrue(AppUtils.isFirstOpenCam(app))

        click(tutorial.tvNext)

        assertFalse(AppUtils.isFirstOpenCam(app))
        assertEquals(R.id.cameraFragment, nav.currentDestination!!.id)
        val args = nav.currentBackStackEntry!!.arguments!!
        assertTrue(args.getBoolean("fromTutorial"))
        // The camera opens with the style of id 1.
        assertEquals("1", args.getParcelable<VideoType>("videoType")!!.id)
    }
}
