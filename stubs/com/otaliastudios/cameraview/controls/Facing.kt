// Stand-in for the camera view's facing control (com.otaliastudios.cameraview.controls.Facing).
package com.otaliastudios.cameraview.controls

enum class Facing { BACK, FRONT }
