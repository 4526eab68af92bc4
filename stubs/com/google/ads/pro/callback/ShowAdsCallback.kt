// Stand-in for the vendor ads SDK's show callback (the SDK is not served by any registry).
package com.google.ads.pro.callback

abstract class ShowAdsCallback {
    open fun onShowSuccess() {
    }

    open fun onShowFailed(message: String?) {
    }

    open fun onAdClosed() {
    }

    open fun onGetReward(amount: Int, type: String) {
    }
}
