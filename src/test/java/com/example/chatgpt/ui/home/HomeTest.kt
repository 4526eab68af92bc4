/*
 * Tests the home screen of MainActivity through HomeTestBase, with style and video lists served as
 * JSON. The tests check which styles and videos the home and top-trend tabs show, and that the
 * bottom tabs update the view model and header. Back offers the rate dialog until the app is
 * rated, and the dialog's star choices rate and finish in different ways. The drawer's share and
 * policy entries must start their intents. In the shared lists, styles 1, 3 and 4 are active and 2
 * is not; videos a and d use style 1, b uses style 2 and c uses style 4.
 */
package com.example.chatgpt.ui.home

import android.content.Intent
import android.view.View
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.example.chatgpt.rate.RateDialog
import com.example.chatgpt.ui.component.home.adapter.StyleHomeAdapter
import com.example.chatgpt.ui.component.home.adapter.VideoTrendingAdapter
import com.example.chatgpt.ui.component.home.page.TabHomeFragment
import com.example.chatgpt.ui.component.home.page.TabTopTrendFragment
import com.example.chatgpt.ui.component.home.page.TopTrendingFragment
import com.example.chatgpt.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest : HomeTestBase() {
    /**
     * The style JSON is embedded whole into each video's JSON, so every video carries its style's
     * status.
     */
    private val active = style("1", true)
    private val hidden = style("2", false)
    private fun launchWithLists() = launch(
        styles = listOf(active, hidden, style("3", true), style("4", true)),
        videos = listOf(video("a", active), video("b", hidden), video("c", style("4", true)), video("d", active))
    )

    private val tabHome get() = home.shown(R.id.nav_home) as TabHomeFragment

    @Test
    fun homeTabShowsActiveStylesWithVideosAndATagFiltersTheList() {
        launchWithLists()
        waitFor { (tabHome.binding.rvTag.adapter as? StyleHomeAdapter) != null }
        val tags = tabHome.binding.rvTag.adapter as StyleHomeAdapter
        val videos = { (tabHome.binding.rvVideoTrending.adapter as VideoTrendingAdapter).mList.map { it.id } }

        // Active styles are 1, 3 and 4, but 3 has no video, so only active styles used by some
        // video appear, and the first one starts selected.
        assertEquals(listOf("1", "4"), tags.mList.map { it.id })
        assertEquals(listOf(true, false), tags.mList.map { it.selected })
        assertEquals(listOf("a", "d"), videos())

        // Tapping tag 4 moves the selection and leaves only video c, the one with style 4.
        click(tabHome.binding.rvTag.findViewHolderForAdapterPosition(1)!!.itemView)

        assertEquals(listOf(false, true), tags.mList.map { it.selected })
        assertEquals(listOf("c"), videos())
    }

    @Test
    fun topTrendingListsOnlyVideosWhoseStyleIsActive() {
        launchWithLists()
        click(home.binding.llTopTrend)
        val trending = { (home.shown(R.id.nav_home) as TabTopTrendFragment).shown(R.id.nav_toptrend) as TopTrendingFragment }

        waitFor { (trending().binding.rvVideoTrending.adapter as? VideoTrendingAdapter)?.mList?.isNotEmpty() == true }

        // Top trending ignores tags but drops b, whose style 2 is inactive; a, c and d keep their
        // list order.
        assertEquals(listOf("a", "c", "d"),
            (trending().binding.rvVideoTrending.adapter as VideoTrendingAdapter).mList.map { it.id })
    }

    @Test
    fun bottomTabsKeepTheChoiceInTheViewModelAndSetTheHeader() {
        launch()
        click(home.binding.llTopTrend)

        assertFalse(viewModel.homeSelected)
        assertTrue(home.binding.llTopTrend.isSelected)
        assertEquals(View.VISIBLE, home.binding.tvTitle.visibility)
        assertEquals(View.GONE, home.binding.ivTutorial.visibility)
        assertEquals(View.GONE, home.binding.ivPremium.visibility)

        click(home.binding.llHome)

        assertTrue(viewModel.homeSelected)
        assertTrue(home.shown(R.id.nav_home) is TabHomeFragment)
        assertEquals(View.GONE, home.binding.tvTitle.visibility)
        assertEquals(View.VISIBLE, home.binding.ivTutorial.visibility)
        assertEquals(View.VISIBLE, home.binding.ivPremium.visibility)
        assertEquals(View.INVISIBLE, home.binding.ivMore.visibility)
    }

    private fun back() {
        // Going through the dispatcher lets the callbacks the activity and its fragments
        // registered handle the press like a real back.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    private val rateDialog get() = home.childFragmentManager.findFragmentByTag("RateDialog") as RateDialog?

    @Test
    fun backShowsTheRateDialogUntilRatedThenFinishes() {
        // The first back shows the dialog instead of finishing; once the app is rated and the
        // dialog dismissed, a second back finishes the activity.
        launch()
        back()

        assertNotNull(rateDialog)
        assertFalse(activity.isFinishing)

        AppUtils.forceRate(app)
        rateDialog!!.dismiss()
        idle()
        back()

        assertTrue(activity.isFinishing)
    }

    private fun tap(id: Int) {
        // Unlike click, this waits no debounce time before clicking inside the rate dialog's view.
        rateDialog!!.requireView().findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun lowStarWaitsForSubmitWhichRatesAndFinishes() {
        launch()
        back()
        // Three stars neither rates nor finishes but reveals submit, and only submit records the
        // rating and closes.
        tap(R.id.btn_rate3)

        assertFalse(AppUtils.isRated(app))
        assertFalse(activity.isFinishing)
        assertEquals(View.VISIBLE, rateDialog!!.requireView().findViewById<View>(R.id.submit).visibility)

        tap(R.id.submit)

        assertTrue(AppUtils.isRated(app))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun highStarRatesAtOnceAndOpensTheStore() {
        launch()
        back()
        tap(R.id.btn_rate5)

        assertTrue(AppUtils.isRated(app))
        assertTrue(activity.isFinishing)
        // Five stars opens this package's store page through a market URI, and one more second of
        // looper time removes the dialog.
        assertEquals("market://details?id=${app.packageName}", shadowOf(activity).nextStartedActivity.dataString)
        idle(1000)
        assertNull(rateDialog)
    }

    @Test
    fun drawerShareAndPolicyStartTheirIntents() {
        launch()
        click(home.binding.ivMenu)
        click(home.binding.layoutMenuLeft.llShareApp)

        // Share app must send a chooser wrapping ACTION_SEND whose text ends with the package
        // name.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(app.packageName))

        click(home.binding.ivMenu)
        click(home.binding.layoutMenuLeft.llPolicy)

        val policy = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals("https://policy.example/terms_of_service.html", policy.dataString)
    }
}
