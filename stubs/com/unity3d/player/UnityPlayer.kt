// Stand-in for the Unity player (the game engine is not rebuilt here): a plain view holding the
// GL surface in the private field mGlView, which the app reads by reflection. It draws no game;
// once attached to a window it tells the game bridge (SharedClass) that the game has loaded.
package com.unity3d.player

import android.app.Activity
import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.FrameLayout
import com.unity.mynativeapp.SharedClass

open class UnityPlayer(context: Activity) : FrameLayout(context) {
    private val mGlView: SurfaceView = SurfaceView(context)

    init {
        addView(mGlView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SharedClass.playerAttached()
    }

    /**
     * Empty here; Unity's player resumes and pauses the game.
     */
    fun resume() {
    }

    fun pause() {
    }

    fun windowFocusChanged(hasFocus: Boolean) {
    }

    /** Quits the game: the player leaves its container and drops its surface. */
    fun destroy() {
        (parent as? ViewGroup)?.removeView(this)
        removeAllViews()
    }
}
