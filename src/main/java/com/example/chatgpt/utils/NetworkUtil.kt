/*
 * A shortcut that builds a new Network on each call and checks whether it is connected.
 */
package com.example.chatgpt.utils

import android.content.Context

object NetworkUtil {
    fun isConnection(context: Context) = Network(context).isConnected()
}
