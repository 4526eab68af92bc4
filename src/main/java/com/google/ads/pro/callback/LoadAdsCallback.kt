/*
 * Ad-load callback whose success and failure hooks do nothing unless a subclass overrides them.
 */
package com.google.ads.pro.callback

abstract class LoadAdsCallback {
    open fun onLoadSuccess() {
    }

    open fun onLoadFailed(message: String?) {
    }
}
