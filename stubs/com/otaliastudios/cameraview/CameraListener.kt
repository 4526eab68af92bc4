// Stand-in for the camera view's listener (com.otaliastudios.cameraview.CameraListener).
package com.otaliastudios.cameraview

abstract class CameraListener {
    open fun onCameraOpened(options: CameraOptions) {}

    open fun onPictureTaken(result: PictureResult) {}

    open fun onVideoTaken(result: VideoResult) {}
}
