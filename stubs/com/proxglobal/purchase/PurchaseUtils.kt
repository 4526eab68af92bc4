// Stand-in for the vendor billing library (not served by any registry): prices come from a small
// product table, and every purchase answers unpaid. Only a test's own call to setPaid() makes a
// purchase succeed and removes ads.
// A test's own call to setProductsLoaded(false) stands for a store that has sent no product
// details: prices and currencies are then empty.
package com.proxglobal.purchase

import android.app.Activity
import android.os.Handler
import android.os.Looper

object PurchaseUtils {
    private class Product(val price: Double, val currency: String)

    private val products = mapOf(
        "premium-weekly" to Product(2.99, "USD"),
        "premium-monthly" to Product(7.99, "USD"),
        "premium-yearly" to Product(29.99, "USD")
    )

    private var paid = false

    fun setPaid(paid: Boolean) {
        this.paid = paid
    }

    private var productsLoaded = true

    fun setProductsLoaded(loaded: Boolean) {
        productsLoaded = loaded
    }

    private fun product(productId: String) = if (productsLoaded) products[productId] else null

    fun isRemoveAds_2(): Boolean = paid

    fun getPrice(productId: String): String =
        product(productId)?.let { "$" + String.format(java.util.Locale.US, "%.2f", it.price) } ?: ""

    fun getCurrency(productId: String): String = product(productId)?.currency ?: ""

    fun getPriceWithoutCurrency(productId: String): Double = product(productId)?.price ?: 0.0

    fun addInitBillingFinishListener(listener: () -> Unit) {
        Handler(Looper.getMainLooper()).post { listener() }
    }

    /** onFailed runs for an unpaid purchase, onPurchased when a test has set paid. */
    fun buy(
        activity: Activity, productId: String,
        onPurchaseUpdated: (Any?, String) -> Unit,
        onPurchaseAcknowledged: (Any?) -> Unit,
        onFailed: () -> Unit,
        onPurchased: (Any?) -> Unit
    ) {
        Handler(Looper.getMainLooper()).post {
            if (paid && product(productId) != null) onPurchased(productId) else onFailed()
        }
    }
}
