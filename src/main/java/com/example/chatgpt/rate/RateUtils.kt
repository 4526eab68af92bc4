/*
 * Object whose every member forwards unchanged to ProxRateDialog, marked @JvmStatic so Java
 * callers can call RateUtils.init() and the rest directly; instance returns the object itself.
 */
package com.example.chatgpt.rate

import android.content.Context

import androidx.fragment.app.FragmentManager

import kotlin.jvm.JvmStatic

object RateUtils {
    @JvmStatic
    val instance: RateUtils get() = this

    @JvmStatic
    fun init() {
        ProxRateDialog.init()
    }

    @JvmStatic
    fun init(layoutId: Int) {
        ProxRateDialog.init(layoutId)
    }

    @JvmStatic
    fun setConfig(config: ProxRateConfig) {
        ProxRateDialog.setConfig(config)
    }

    @JvmStatic
    fun isRated(context: Context): Boolean {
        return ProxRateDialog.isRated(context)
    }

    @JvmStatic
    fun showAlways(fm: FragmentManager) {
        ProxRateDialog.showAlways(fm)
    }

    @JvmStatic
    fun showIfNeed(context: Context, fm: FragmentManager) {
        ProxRateDialog.showIfNeed(context, fm)
    }
}
