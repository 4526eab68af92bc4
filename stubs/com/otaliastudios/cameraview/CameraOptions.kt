// Stand-in for the camera view's options of an opened camera (com.otaliastudios.cameraview).
package com.otaliastudios.cameraview

class CameraOptions internal constructor()
