/*
 * Answers connectivity from the active network, fetching ConnectivityManager again on each call.
 * With no active network, isConnected returns false while getNetworkInfo throws.
 */
package com.example.chatgpt.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

class Network(val context: Context) : NetworkConnectivity {
    private val connectivityManager
        get() = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun getNetworkInfo(): NetworkInfo = connectivityManager.activeNetworkInfo!!

    override fun isConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true
}
