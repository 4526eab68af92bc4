/*
 * Shows the app's upgrade and reward prompts and starts in-app purchases. showRewardDialog reads a
 * use-limit config and a usage record from Hawk, works out the remaining uses and opens one of
 * three dialogs. In each dialog, choosing to upgrade calls the caller's showIAP. Choosing to watch
 * an ad plays a rewarded ad, and the caller's onRewarded runs only from that ad's reward callback.
 * If the ad fails to show, a toast appears instead. Most button taps are logged through
 * logFirebaseEvent before the action runs.
 */
package com.example.chatgpt.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.example.chatgpt.data.dto.config.ConfigLimit
import com.example.chatgpt.data.dto.reward.Reward
import com.example.chatgpt.ui.component.sub.dialog.GetUsesMoreDialog
import com.example.chatgpt.ui.component.sub.dialog.LimitedUsesDialog
import com.example.chatgpt.ui.component.sub.dialog.MaxUsesDialog
import com.example.chatgpt.ui.component.sub.dialog.RemoveWatermarkDialog
import com.google.ads.pro.callback.ShowAdsCallback
import com.orhanobut.hawk.Hawk
import com.proxglobal.ads.AdsUtils
import com.proxglobal.purchase.PurchaseUtils

object SubUtils {


    /**
     * The result comes from the lambdas passed to PurchaseUtils.buy. The third reports false, and
     * the fourth, which receives a purchase, reports true. The first two are empty, so onSuccess
     * is not called when either of them fires.
     */
    fun buyIAP(activity: Activity,
        id: String, onSuccess: (Boolean) -> Unit,
    ) {
        PurchaseUtils.buy(activity, id, { purchase, sku ->

        }, { purchase ->

        }, {
            onSuccess.invoke(false)
        }, { purchase ->
            onSuccess.invoke(true)
        })
    }

    /**
     * onShowed and onDismiss follow the dialog's own show and dismiss events. onRewarded runs only
     * when the ad grants a reward, so a failed ad leaves the watermark in place.
     */
    fun showRewardRemoveWatermarkDialog(
        activity: FragmentActivity?, showIAP: () -> Unit, onRewarded: () -> Unit,
        onShowed: () -> Unit, onDismiss: () -> Unit,
    ) {
        // Without an activity no dialog is shown
        if (activity == null) return
        RemoveWatermarkDialog(
            activity,
            object : RemoveWatermarkDialog.RemoveWatermarkDialogListener {
                override fun onUpgrade() {
                    logFirebaseEvent("Watermark_Click_Premium")
                    showIAP.invoke()
                }

                override fun onWatchAd() {
                    logFirebaseEvent("Watermark_Click_Watch_Ads")
                    // All three rewarded-ad paths in this object use the placement "R_Camera".
                    AdsUtils.showRewardAds(
                        activity,
                        "R_Camera",
                        object : ShowAdsCallback() {
                            override fun onGetReward(amount: Int, type: String) {
                                onRewarded.invoke()
                            }

                            override fun onShowFailed(error: String?) {
                                Log.d("CameraActivity.TAG", "onShowFailed: ")
                                Toast.makeText(
                                    activity,
                                    "Reward ad show fail!, please check your internet and try later.",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        })
                }
            },
        ).apply {
            // Both listeners are set before show() so that the first show event reaches onShowed.
            setOnShowListener {
                onShowed.invoke()
            }
            setOnDismissListener {
                onDismiss.invoke()
            }
        }.show()
    }

    fun showRewardDialog(
        activity: AppCompatActivity,
        showIAP: () -> Unit,
        onRewarded: () -> Unit,
    ) {
        // When no config is stored, a default ConfigLimit is used.
        val config =
            Hawk.get("config_limit", ConfigLimit())
        // If no usage record is stored, a fallback is built whose total equals config.max.
        val usesModel = Hawk.get(
            "reward_model",
            Reward(total = config.max)
        )
        // The !! throws if Hawk returns null. For example, with a total of 20: 5 used leaves 15,
        // which opens MaxUsesDialog. 20 used leaves 0, which opens LimitedUsesDialog. 12 used
        // leaves 8, which opens GetUsesMoreDialog. A negative value, where uses exceed the total,
        // also falls to the else branch.
        val usesLeft = usesModel!!.total - usesModel.use
        when {
            usesLeft >= 10 -> {
                logFirebaseEvent("Uses_Show_Pop_Limit")
                showFreeUseDialogIfMax(activity, showIAP)
            }

            usesLeft == 0 -> {
                logFirebaseEvent("Uses_Show_Pop_No_Uses")
                showLimitedDialog(activity, showIAP, onRewarded)
            }

            else -> {
                logFirebaseEvent("Uses_Show_Pop_Free_Uses")
                showFreeUseDialog(activity, showIAP, onRewarded)
            }
        }

    }

    private fun showLimitedDialog(
        activity: AppCompatActivity, showIAP: () -> Unit,
        onRewarded: () -> Unit,
    ) {
        LimitedUsesDialog(
            activity,
            object : LimitedUsesDialog.RunOutOfUseDialogListener {
                override fun onUpgrade() {
                    showIAP.invoke()
                    // Upgrading runs the caller's showIAP and then showSub with the placement
                    // "IAP_Uses".
                    showSub(activity, false, false, "IAP_Uses")
                }

                override fun onWatchAd() {
                    AdsUtils.showRewardAds(
                        activity,
                        "R_Camera",
                        object : ShowAdsCallback() {
                            override fun onGetReward(amount: Int, type: String) {
                                onRewarded.invoke()
                            }

                            override fun onShowFailed(error: String?) {
                                // When the ad cannot be shown, onRewarded is never called, so the
                                // caller gets no extra use.
                                showDialogCMP(activity)
                                Log.d("RecordActivity.TAG", "onShowFailed: ")
                                Toast.makeText(
                                    activity,
                                    "Reward ad show fail!, please check your internet and try later.",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        })
                }
            },
        ).show()
    }

    private fun showFreeUseDialog(
        activity: AppCompatActivity,
        showIAP: () -> Unit,
        onRewarded: () -> Unit,
    ) {
        // This is the prompt shown when some uses remain but fewer than 10. It offers both
        // upgrading and a rewarded ad.
        GetUsesMoreDialog(
            activity,
            object : GetUsesMoreDialog.FreeUsesDialogListener {
                override fun onUpgrade() {
                    logFirebaseEvent("Uses_Click_Premium")
                    showIAP.invoke()
                    showSub(activity, false, false, "IAP_Uses")
                }

                override fun onWatchAd() {
                    logFirebaseEvent("Uses_Click_Watch_Ads")
                    AdsUtils.showRewardAds(
                        activity,
                        "R_Camera",
                        object : ShowAdsCallback() {
                            override fun onGetReward(amount: Int, type: String) {
                                onRewarded.invoke()
                            }

                            override fun onShowFailed(error: String?) {
                                showDialogCMP(activity)
                                Log.d("RecordActivity.TAG", "onShowFailed: ")
                                Toast.makeText(
                                    activity,
                                    "Reward ad show fail!, please check your internet and try later.",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        })
                }
            },
        ).show()
    }

    private fun showFreeUseDialogIfMax(
        activity: AppCompatActivity,
        showIAP: () -> Unit,
    ) {
        // This dialog's listener only handles upgrading, so no onRewarded callback is taken or
        // passed on.
        MaxUsesDialog(
            activity,
            object : MaxUsesDialog.FreeUsesDialogListener {
                override fun onUpgrade() {
                    logFirebaseEvent("Uses_Click_Premium")
                    showIAP.invoke()
                    showSub(activity, false, false, "IAP_Uses")
                }
            },
        ).show()
    }

    private fun showIAP(activity: AppCompatActivity) {
        showSub(activity)
    }


    internal fun showDialogCMP(context: AppCompatActivity) {
    }

    private fun hideSystemUI(activity: FragmentActivity) {
    }


    fun showSub(context: Context, fromSplash: Boolean = false, fromOnboard: Boolean = false, placementName : String = "") {

    }
}
