/*
 * Thin wrappers over AdsUtils reward ads. Loading only logs failures. Showing maps the library's
 * callbacks onto the caller's three lambdas, so screens do not subclass ShowAdsCallback
 * themselves.
 */
package com.example.chatgpt.utils

import android.app.Activity
import android.util.Log
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.proxglobal.ads.AdsUtils

object RewardUtils {
    fun loadReward(activity: Activity, idName: String) {
        AdsUtils.loadRewardAds(activity, idName, object : LoadAdsCallback() {
            override fun onLoadFailed(message: String?) {
                // A failed load is only logged; a later showReward for this id goes to onError if
                // no ad is ready.
                Log.d("RewardUtils", "onLoadFailed: $idName $message")
            }
        })
    }

    /** onRewarded when the reward is earned, onError when the ad can't show, onClose after it. */
    fun showReward(
        activity: Activity, idName: String, onRewarded: () -> Unit, onError: () -> Unit,
        onClose: () -> Unit
    ) {
        AdsUtils.showRewardAds(activity, idName, object : ShowAdsCallback() {
            // The amount and type are dropped; the caller only learns that a reward was earned.
            override fun onGetReward(amount: Int, type: String) {
                onRewarded()
            }

            override fun onShowFailed(message: String?) {
                onError()
            }

            override fun onAdClosed() {
                onClose()
            }
        })
    }
}
