/*
 * Robolectric tests of the filter picker, opened from the camera through GameScreens before each
 * test. stylesShown holds once the filter screen is current and its list holds the four styles
 * from GameScreens.STYLES. tapStyle finds a style's row by id and taps it. After each test the
 * static FilterFragment.itemType is cleared and the harness is torn down.
 */
package com.example.chatgpt.ui.component.filter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.example.chatgpt.ui.component.GameScreens
import com.example.chatgpt.ui.component.filter.adapter.StyleAdapter
import com.proxglobal.purchase.PurchaseUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FilterFragmentTest {
    private val screens = GameScreens()

    private val styles get() = screens.view<RecyclerView>(R.id.rvFilter)

    private fun stylesShown() = screens.nav.currentDestination?.id == R.id.filterFragment &&
        screens.activity.findViewById<RecyclerView?>(R.id.rvFilter)?.adapter?.itemCount == 4

    @Before
    fun openFilters() = screens.run {
        start()
        awaitGame()
        tap(view(R.id.llFilter))
        await { stylesShown() }
    }

    @After
    fun tearDown() {
        FilterFragment.itemType = null
        screens.finish()
    }

    private fun tapStyle(id: String) = screens.run {
        // Measuring and laying the list out at 1000x2000 binds the rows; without a layout,
        // findViewHolderForAdapterPosition returns null.
        styles.measure(0, 0)
        styles.layout(0, 0, 1000, 2000)
        // first throws if none of the four rows has that id.
        val position = (0 until 4).first { (styles.adapter as StyleAdapter).mList[it].id == id }
        tap(styles.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    private fun selected() = (styles.adapter as StyleAdapter).getStyleSelected()?.id

    @Test
    fun style6IsComingSoon() {
        tapStyle("6")

        assertEquals("Coming soon", ShadowToast.getTextOfLatestToast())
        // "1" is the filter the camera opened with, so the selection stays put.
        assertEquals("1", selected())
    }

    @Test
    fun aPremiumStyleOpensTheSubscriptionAndIsPickedAfterThePurchase() = screens.run {
        tapStyle("2")
        assertEquals(R.id.subFragment, nav.currentDestination?.id)
        assertEquals("PremiumFilter", nav.currentBackStackEntry!!.arguments!!.getString("placementName"))

        PurchaseUtils.setPaid(true)
        // Popping the subscription screen returns to the filter list with the purchase now set.
        nav.popBackStack()
        await { stylesShown() }

        assertEquals("2", selected())
        // itemType is expected to be cleared once the premium pick has been applied.
        assertNull(FilterFragment.itemType)
    }

    @Test
    fun aPremiumStyleListedBeforeTheCurrentFilterIsTheOnlyOneSelectedAfterThePurchase() = screens.run {
        tapStyle("3")
        tap(view<TextView>(R.id.tvDone))
        tap(view(R.id.llFilter))
        await { stylesShown() }
        tapStyle("2")

        PurchaseUtils.setPaid(true)
        nav.popBackStack()
        await { stylesShown() }

        // Style 3 was current before the purchase, so this checks it was unselected and only style
        // 2 remains selected.
        assertEquals(listOf("2"), (styles.adapter as StyleAdapter).mList.filter { it.selected }.map { it.id })
    }

    @Test
    fun doneSetsTheCurrentFilterAndReturnsToTheCamera() = screens.run {
        tapStyle("3")
        tap(view<TextView>(R.id.tvDone))

        assertEquals(R.id.cameraFragment, nav.currentDestination?.id)
        // The chosen style is expected on the shared view model and as the filter name on the
        // camera.
        assertEquals("3", viewModel.currentFilter.id)
        assertEquals("Duck", view<TextView>(R.id.tvNameFilter).text.toString())
    }
}
