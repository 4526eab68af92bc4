// Stand-in for the vendor ads SDK's ad objects (the SDK is not served by any registry): a plain
// ad that shows a labelled placeholder view in its container.
package com.google.ads.pro.base

import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

open class Ads<T>(val idName: String) {
    var destroyed = false
        private set

    fun showAds(container: FrameLayout) {
        container.addView(TextView(container.context).apply {
            text = "Ad: $idName"
            gravity = Gravity.CENTER
        })
    }

    fun destroyAds() {
        destroyed = true
    }
}

class NativeAds<T>(idName: String) : Ads<T>(idName)

class BannerAds<T>(idName: String) : Ads<T>(idName)

class InterstitialAds<T>(idName: String) : Ads<T>(idName) {
    enum class Status { LOADED, FAILED }
}
