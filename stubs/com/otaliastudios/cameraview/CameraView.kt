// Stand-in for the camera view (com.otaliastudios.cameraview.CameraView, in the customised form the
// app calls, with setOverlayDrawListener); there is no device camera. The camera opens and closes
// with the lifecycle owner, the preview is what the view itself draws, and a picture snapshot is
// that preview with the overlay view drawn over it.
package com.otaliastudios.cameraview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.otaliastudios.cameraview.controls.Facing

class CameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var facing: Facing = Facing.BACK

    private val listeners = mutableListOf<CameraListener>()
    private var lifecycle: Lifecycle? = null
    private var opened = false

    /** The game's surface; the Unity stand-in renders nothing into it, so snapshots leave it out. */
    private var overlaySurface: SurfaceView? = null
    private var overlayViewId = View.NO_ID

    private val observer = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> open()
            // Closing notifies no listener here, unlike the library, which calls onCameraClosed.
            Lifecycle.Event.ON_PAUSE -> opened = false
            Lifecycle.Event.ON_DESTROY -> setLifecycleOwner(null)
            else -> {}
        }
    }

    fun addCameraListener(listener: CameraListener) {
        listeners.add(listener)
    }

    fun setLifecycleOwner(owner: LifecycleOwner?) {
        lifecycle?.removeObserver(observer)
        lifecycle = owner?.lifecycle
        lifecycle?.addObserver(observer)
    }

    fun setOverlayDrawListener(surfaceView: SurfaceView?, overlayViewId: Int) {
        overlaySurface = surfaceView
        this.overlayViewId = overlayViewId
    }

    private fun open() {
        opened = true
        listeners.toList().forEach { it.onCameraOpened(CameraOptions()) }
    }

    /** Takes what the view shows now; listeners get the picture on the next frame. Ignored while closed. */
    fun takePictureSnapshot() {
        if (!opened || width == 0 || height == 0) return
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        draw(canvas)
        rootView.findViewById<View>(overlayViewId)?.let { drawOver(canvas, it) }
        val result = PictureResult(bitmap)
        post { listeners.toList().forEach { it.onPictureTaken(result) } }
    }

    private fun drawOver(canvas: Canvas, view: View) {
        if (view === this || view.visibility != View.VISIBLE) return
        val here = IntArray(2).also { getLocationInWindow(it) }
        val there = IntArray(2).also { view.getLocationInWindow(it) }
        canvas.save()
        canvas.translate((there[0] - here[0]).toFloat(), (there[1] - here[1]).toFloat())
        view.draw(canvas)
        canvas.restore()
    }
}
