// Stand-in for the vendor ads SDK (not served by any registry): a plain ad network with no fill.
// Every load and show reports failure through its callback, unless a test's own call to fill()
// makes it fill; a filled reward ad then grants its reward.
package com.proxglobal.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback

object AdsUtils {
    private const val NO_FILL = "No fill"

    /** Whether the network has ads to serve; only tests set it. */
    private var filled = false

    val shimmerBanner: Int = 0
    val shimmerBaseColor: Int = 0xFFE0E0E0.toInt()
    val shimmerHighlightColor: Int = 0xFFF5F5F5.toInt()

    fun fill(filled: Boolean) {
        this.filled = filled
    }

    fun observeLoadAds(owner: LifecycleOwner, onReady: () -> Unit) {
        onReady()
    }

    /** Answers come later on the main thread, as from a network. */
    private fun answer(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    private fun report(callback: LoadAdsCallback) = answer {
        if (filled) callback.onLoadSuccess() else callback.onLoadFailed(NO_FILL)
    }

    private fun show(callback: ShowAdsCallback, reward: Boolean = false) = answer {
        if (filled) {
            callback.onShowSuccess()
            if (reward) callback.onGetReward(1, "reward")
            callback.onAdClosed()
        } else {
            callback.onShowFailed(NO_FILL)
        }
    }

    fun loadSplashAds(activity: Activity, owner: LifecycleOwner, onResult: (InterstitialAds.Status) -> Unit): InterstitialAds<*> {
        answer { onResult(if (filled) InterstitialAds.Status.LOADED else InterstitialAds.Status.FAILED) }
        return InterstitialAds<Any>("Splash")
    }

    fun showSplashAds(activity: Activity, callback: ShowAdsCallback) = show(callback)

    fun loadInterstitialAds(activity: Activity, idName: String, callback: LoadAdsCallback) = report(callback)

    fun showInterstitialAds(activity: Activity, idName: String, callback: ShowAdsCallback) = show(callback)

    fun showRewardAds(activity: Activity, idName: String, callback: ShowAdsCallback) = show(callback, true)

    fun loadRewardAds(activity: Activity, idName: String, callback: LoadAdsCallback) = report(callback)

    fun loadNativeAds(activity: Activity, container: FrameLayout? = null, id: String, callback: LoadAdsCallback): NativeAds<*> =
        NativeAds<Any>(id).also { report(callback) }

    fun loadBannerAds(
        activity: Activity, container: FrameLayout, idName: String, callback: LoadAdsCallback,
        shimmer: Int, shimmerBaseColor: Int, shimmerHighlightColor: Int
    ): BannerAds<*> = BannerAds<Any>(idName).also { report(callback) }
}
