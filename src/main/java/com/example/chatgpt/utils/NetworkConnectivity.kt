/*
 * Contract for reading the device's network info and connection state.
 */
package com.example.chatgpt.utils

import android.net.NetworkInfo

interface NetworkConnectivity {
    fun getNetworkInfo(): NetworkInfo
    // helper methods
    fun isConnected(): Boolean
}
