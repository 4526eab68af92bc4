// Stand-in for the camera view's video result (com.otaliastudios.cameraview); the stand-in camera
// takes no videos.
package com.otaliastudios.cameraview

class VideoResult internal constructor()
