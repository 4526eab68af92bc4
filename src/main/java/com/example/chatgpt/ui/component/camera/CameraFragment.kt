/*
 * Runs a camera preview with a Unity player surface layered over it, and ties a timed round of the
 * game to the microphone's loudness. Commands arrive as strings on mainViewModel.onEventAction. A
 * start command launches two coroutines: a per-second timer that publishes progress, and a loop
 * that passes loud microphone readings to the game. A game result or a stop command cancels or
 * ends those loops and calls stopVideo, which takes a picture snapshot. The listener that initGame
 * registers saves that snapshot and navigates with its path. isRecording is the shared flag that
 * gates stopVideo and the loudness loop.
 */
package com.example.chatgpt.ui.component.camera

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.SurfaceView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.example.chatgpt.cameraPermission
import com.example.chatgpt.ui.base.BaseFragment
import com.example.chatgpt.ui.component.MainActivity
import com.example.chatgpt.ui.viewmodel.MainViewModel
import com.example.chatgpt.utils.PermissionExt
import com.example.chatgpt.utils.SoundMeter
import com.example.chatgpt.utils.logFirebaseEvent
import com.example.chatgpt.utils.visible
import com.orhanobut.hawk.Hawk
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Facing
import com.proxglobal.purchase.PurchaseUtils
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.bradenex.filter.doremi.voice.chickenrun.databinding.FragmentCameraBinding
import com.unity.mynativeapp.SharedClass
import com.unity3d.player.IUnityPlayerLifecycleEvents
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CameraFragment : BaseFragment<FragmentCameraBinding>(), IUnityPlayerLifecycleEvents {
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val args by navArgs<CameraFragmentArgs>()
    /**
     * Set true only in startRecord and false only in stopVideo; it ends the loudness loop and
     * makes a second stopVideo call a no-op.
     */
    private var isRecording = false

    /**
     * job runs the seconds timer and job2 the loudness loop; both are cancelled on a game result
     * and in onDestroyView.
     */
    private var job: Job? = null
    private var job2: Job? = null
    override fun getDataBinding(): FragmentCameraBinding {
        return FragmentCameraBinding.inflate(layoutInflater)
    }

    override fun canBack(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("datcv_CameraFragment", "onCreate: ")
        // Storing the navigation argument in the activity-scoped view model lets initView,
        // initGame and getFileterName read the same filter.
        mainViewModel.currentFilter = args.videoType
    }

    override fun addEvent() {

    }

    override fun addObservers() {
        // Each command string maps to one branch; any other value, such as "ACTION_NONE", is
        // ignored.
        mainViewModel.onEventAction.observe(viewLifecycleOwner) {
            if (it == "ACTION_SHOW_SUB") {
                // An empty price string for the yearly product shows an error toast and stops
                // before the subscription screen opens.
                if (PurchaseUtils.getPrice("premium-yearly")
                        .isEmpty()
                ) {
                    Toast.makeText(context, getString(R.string.error), Toast.LENGTH_SHORT).show()
                    return@observe
                }
                logFirebaseEvent("IAP_Watermark_Click")
                val fragment = CameraFragmentDirections.actionCameraFragmentToSubFragment("IAP_Watermark", false, false)
                showSub(fragment)
            } else if (it == "ACTION_CHOOSE_FILTER") {
                logFirebaseEvent("Camera_Click_Filter")
                val fragment = CameraFragmentDirections.actionCameraFragmentToFilterFragment(true)
                mainNavigate(fragment)
            } else if (it == "ACTION_ROTATE") {
                logFirebaseEvent("Camera_Click_Change")
                // Flips between the two lenses: BACK becomes FRONT, and any other facing becomes
                // BACK.
                binding.cameraView.facing =
                    if (binding.cameraView.facing == Facing.BACK) {
                        Facing.FRONT
                    } else {
                        Facing.BACK
                    }
            } else if (it == "ACTION_BACK_GAME") {
                logFirebaseEvent("Camera_Click_Escape")
                // Navigation runs inside the showInter callback; when the screen was reached from
                // the tutorial, the stack is popped back to homeFragment, which itself stays on
                // the stack.
                showInter("I_Camera_Back") {
                    if (args.fromTutorial) {
                        findNavController().popBackStack(R.id.homeFragment, false)
                    } else {
                        findNavController().popBackStack()
                    }
                }
            } else if (it == "ACTION_START_RECORD") {
                logFirebaseEvent("Camera_Click_Start")
                startRecord()
            } else if (it == "ACTION_STOP_RECORD") {
                stopVideo()
            }
        }
    }

    override fun initView() {
        // Republishes the current filter to observers of filterLiveData each time the view is
        // built.
        mainViewModel.filterLiveData.value = mainViewModel.currentFilter
        SharedClass.setProtocol(object : SharedClass.UnityGameProtocol {
            override fun gameReady() {
                mainViewModel.onGameReady = true
                Log.d("datcv_CameraFragment", "gameReady: ")
                // Setting onGameReady first lets a later initView call initGame directly; the UI
                // work is posted to cameraView so it runs on the main thread.
                binding.cameraView.post {
                    (activity as MainActivity).showActionGame()
                    initGame()
                }
            }

            override fun resultGame(type: String?) {
                if (type == "Lose") {
                    // Event names use the filter name with spaces removed, so a filter named
                    // "Level One" logs "LevelOne_Lose"; any type other than "Lose", null included,
                    // is logged as a win.
                    logFirebaseEvent("${getFileterName()}_Lose")
                } else {
                    logFirebaseEvent("${getFileterName()}_Win")
                }
                binding.cameraView.post {
                    // Stops the timer and loudness loops at once, then stops recording one second
                    // later through stopVideo.
                    job2?.cancel()
                    job?.cancel()
                    (activity as MainActivity).hideProgress()
                    Handler(Looper.getMainLooper()).postDelayed({
                        stopVideo()
                    }, 1000)
                }
                Log.d("datcv_CameraFragment", "resultGame: $type")
            }
        })

        (activity as MainActivity).showGame()

        // If the Unity player is already loaded and ready, the game is set up now; otherwise
        // initGameFirst is called and setup waits for the gameReady callback.
        if (mainViewModel.onGameReady && mainViewModel.mUnityPlayer != null) {
            initGame()
        } else {
            (activity as MainActivity).initGameFirst()
        }
        // The permission result is only logged; the camera setup does not wait for it.
        activity?.also { activity ->
            PermissionExt.requestPermission(
                activity,
                cameraPermission
            ) {
                if (it) {
                    logFirebaseEvent("Request_Camera_Success")
                } else {
                    logFirebaseEvent("Request_Camera_Fail")
                }
            }
        }
    }

    internal var count = 0
    private fun startRecord() {
        // timeRecording 0 gives 60 seconds, 1 gives 45, and any other value gives 30.
        val gameSecond =
            when (mainViewModel.timeRecording) {
                0 -> 60
                1 -> 45
                else -> 30
            }


        count = 0
        isRecording = true
        // Each pass checks the limit, counts up, waits one second and then publishes progress;
        // with a 30-second limit, progress reaches 30 and the next pass calls makeLose and ends
        // the coroutine.
        job = lifecycleScope.launch {
            while (true) {
                if (count >= gameSecond) {
                    withContext(Dispatchers.Main) {
                        SharedClass.makeLose()
                    }

                    return@launch
                }
                count++
                Log.d("datcv_CameraFragment", "startRecord: $count")
                delay(1000)
                withContext(Dispatchers.Main) {
                    mainViewModel.progressLiveData.value = count
                }
            }
        }

        // A timestamped path under filesDir that nothing here writes to; onVideoTaken navigates
        // with it.
        file = File(context?.filesDir, "test_" + System.currentTimeMillis() + ".png")
        if (file!!.exists()) {
            file?.delete()
        }
        try {
            // Errors while creating or starting the meter are caught, so recording still starts
            // and the loop below reads 0 in their place.
            soundMeter = SoundMeter()
            soundMeter?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Feeds microphone loudness to the game while recording
        job2 = lifecycleScope.launch(Dispatchers.Default) {
            // Readings above 50 go to the game and are followed by a 100 ms pause; readings of 50
            // or less, and failed reads counted as 0, are not sent.
            while (isRecording) {
                val decibel = try {
                    soundMeter?.decibel?.toInt() ?: 0
                } catch (e: Exception) {
                    0
                }
                Log.d("datcv_CameraFragment", "Decibel: $decibel")
                if (decibel > 50) {
                    withContext(Dispatchers.Main) {
                        SharedClass.setVoice(decibel)
                    }
                    delay(100)
                }
            }
        }

        Log.d("datcv_CameraFragment", "startRecord: ")
        // The game starts only after both loops have been launched.
        SharedClass.startPlay()

        logFirebaseEvent("${getFileterName()}_Start")
    }


    private fun stopVideo() {
        // The guard makes repeated calls harmless, for example a stop command followed by the
        // delayed stop after a game result.
        if (!isRecording) return
        mainViewModel.progressLiveData.value = 0
        isRecording = false
        binding.linearLayout.visible()

        // The snapshot result is delivered to onPictureTaken in the listener that initGame
        // registers.
        binding.cameraView.takePictureSnapshot()
        soundMeter?.stop()
    }

    private fun initGame() {
        // Posted to cameraView so the listener, surfaces and game setup run on the main thread
        // after the view's pending work.
        binding.cameraView.post {
            binding.cameraView.addCameraListener(object : CameraListener() {
                override fun onCameraOpened(options: CameraOptions) {
                    super.onCameraOpened(options)

                }

                override fun onVideoTaken(result: VideoResult) {
                    super.onVideoTaken(result)
                    Log.d("datcv_CameraFragment", "onVideoTaken: ")

                    mainNavigate(
                        CameraFragmentDirections.actionCameraFragmentToGenerateFragment(
                            file!!.absolutePath
                        )
                    )
                }

                override fun onPictureTaken(result: PictureResult) {
                    super.onPictureTaken(result)
                    // After a 2000 ms delay the game is stopped, the snapshot is written as a
                    // timestamped JPEG under filesDir, and that file's path is passed on.
                    Handler(Looper.getMainLooper()).postDelayed({
                        SharedClass.stopPlay()
                        result.toFile(
                            File(
                                context?.filesDir,
                                "Voice_image_" + System.currentTimeMillis() + ".jpg"
                            )
                        ) {
                            // A snapshot that could not be saved leaves the game ready to record again.
                            if (it == null) {
                                Toast.makeText(context, getString(R.string.error), Toast.LENGTH_SHORT).show()
                                (activity as MainActivity).showGame()
                                return@toFile
                            }
                            // The save callback may arrive off the main thread, so navigation is
                            // launched on Dispatchers.Main.
                            lifecycleScope.launch(Dispatchers.Main) {
                                mainNavigate(
                                    CameraFragmentDirections.actionCameraFragmentToGenerateFragment(
                                        it.absolutePath
                                    )
                                )
                            }
                        }
                    }, 2000)


                }
            })
            // Binding to viewLifecycleOwner opens and closes the camera with the fragment's view.
            binding.cameraView.setLifecycleOwner(viewLifecycleOwner)
            val surfaceViewUnity = getSurfaceViewUnity()

            // Makes the Unity surface a media overlay, so it draws above the camera preview but
            // not above the rest of the window.
            surfaceViewUnity?.setZOrderOnTop(false)
            surfaceViewUnity?.setZOrderMediaOverlay(true);

            binding.cameraView.setOverlayDrawListener(
                surfaceViewUnity,
                R.id.linearLayout
            )

            // Sets up the game for the filter chosen in onCreate, using its id.
            SharedClass.initMaps(mainViewModel.currentFilter.id)
            // Reads the game configuration from Hawk and falls back to the string "5,35,65,75"
            // when none is stored.
            SharedClass.setGameConfig(Hawk.get("CONFIG_GAME", "5,35,65,75"))
            logFirebaseEvent("${getFileterName()}_View")
        }
    }


    private fun getFileterName(): String {
        // Only spaces are removed, so the event names built from this contain no spaces.
        return mainViewModel.currentFilter.name.replace(" ", "").trim()
    }

    internal var file: File? = null

    // Unity keeps its render surface in a private field, so it is read via reflection
    private fun getSurfaceViewUnity(): SurfaceView? {
        // Returns null when there is no player, when the field is not present, or when its value
        // cannot be read as a SurfaceView.
        try {
            if (mainViewModel.mUnityPlayer != null) {
                val cls: Class<*> = mainViewModel.mUnityPlayer!!.javaClass

                val declaredField = cls.getDeclaredField("mGlView")
                declaredField.isAccessible = true

                return try {
                    declaredField[mainViewModel.mUnityPlayer] as SurfaceView
                } catch (e: Exception) {
                    Log.i("Unity", "Error in open unity: " + e.message)
                    null
                }
            }
        } catch (e: NoSuchFieldException) {
        }
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as MainActivity).hideGame()
        mainViewModel.onEventAction.removeObservers(viewLifecycleOwner)
        // LiveData hands its latest value to new observers, so resetting it to "ACTION_NONE" keeps
        // the last command from running again when the view is rebuilt.
        mainViewModel.onEventAction.value = "ACTION_NONE"

        // Cancels both loops and stops the meter and the game, so nothing keeps recording or
        // playing after the view is gone.
        job2?.cancel()
        job?.cancel()
        soundMeter?.stop()
        SharedClass.stopPlay()
    }

    override fun onResume() {
        super.onResume()
        // Resuming the player and giving it focus keeps the Unity player in step with the
        // fragment's resume, as onPause does for pause.
        mainViewModel.mUnityPlayer?.resume()
        mainViewModel.mUnityPlayer?.requestFocus()
        onWindowFocusChanged(true)
    }

    override fun onPause() {
        super.onPause()
        if (mainViewModel.mUnityPlayer != null)
            mainViewModel.mUnityPlayer!!.pause()
        onWindowFocusChanged(false)
    }

    override fun onUnityPlayerUnloaded() {
        Log.d("datcv_CameraFragment", "onUnityPlayerUnloaded: ")
    }

    override fun onUnityPlayerQuitted() {
        Log.d("datcv_CameraFragment", "onUnityPlayerQuitted: ")
    }

    /**
     * Does nothing when no Unity player exists.
     */
    private fun onWindowFocusChanged(hasFocus: Boolean) {
        if (mainViewModel.mUnityPlayer == null) return
        mainViewModel.mUnityPlayer!!.windowFocusChanged(hasFocus)
    }

    /**
     * Created in each startRecord call and stopped in stopVideo and onDestroyView.
     */
    private var soundMeter: SoundMeter? = null
}
