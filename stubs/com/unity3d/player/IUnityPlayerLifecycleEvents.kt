// Stand-in for the Unity player's lifecycle callbacks (the game engine is not rebuilt here).
package com.unity3d.player

interface IUnityPlayerLifecycleEvents {
    fun onUnityPlayerUnloaded()
    fun onUnityPlayerQuitted()
}
