/*
 * Checks, under Robolectric, that SubUtils.showRewardDialog picks its dialog from the Reward
 * stored in Hawk under "reward_model". With total fixed at 10, a use of 0 gives MaxUsesDialog, 10
 * gives LimitedUsesDialog and 8 gives GetUsesMoreDialog. The GameScreens helper is started before
 * the checks and finished after each test.
 */
package com.example.chatgpt.utils

import com.example.chatgpt.data.dto.reward.Reward
import com.example.chatgpt.ui.component.GameScreens
import com.example.chatgpt.ui.component.sub.dialog.GetUsesMoreDialog
import com.example.chatgpt.ui.component.sub.dialog.LimitedUsesDialog
import com.example.chatgpt.ui.component.sub.dialog.MaxUsesDialog
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubUtilsTest {
    private val screens = GameScreens()

    @After
    fun tearDown() = screens.finish()

    @Test
    fun showRewardDialogPicksTheDialogByTheUsesLeft() = screens.run {
        start()
        // Each call overwrites the stored reward before it shows a dialog, so the three checks
        // don't depend on one another's state. The result is the class of the most recently shown
        // dialog, so the check only holds if showRewardDialog shows a dialog in every case.
        fun dialogWhenUsed(use: Int): Class<*> {
            Hawk.put("reward_model", Reward(use = use, total = 10))
            SubUtils.showRewardDialog(activity, showIAP = {}, onRewarded = {})
            return ShadowDialog.getLatestDialog().javaClass
        }

        assertEquals(MaxUsesDialog::class.java, dialogWhenUsed(0))
        // Only use changes between the calls, so this is the case where use equals total.
        assertEquals(LimitedUsesDialog::class.java, dialogWhenUsed(10))
        assertEquals(GetUsesMoreDialog::class.java, dialogWhenUsed(8))
    }
}
