/*
 * Records an ad click by writing it to Logcat and sending an admob_ad_click Firebase Analytics
 * event whose bundle carries the ad name, ad id and format.
 */
package com.example.chatgpt.utils

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object ClickAdsUtils {
    /**
     * Format strings passed as the formatType argument of logEvent.
     */
    const val TYPE_NATIVE = "native"
    const val TYPE_INTER = "interstitial"
    const val TYPE_BANNER = "banner"
    const val TYPE_REWARD = "reward"

    fun logEvent(idName: String, idAds: String, formatType: String) {
        Log.d("TAG", "ClickAd: $idName \n $idAds \n $formatType")
        val bundle = Bundle().apply {
            putString("ads_name", idName)
            putString("ads_id", idAds)
            putString("format_type", formatType)
        }
        Firebase.analytics.logEvent("admob_ad_click", bundle)
    }
}
