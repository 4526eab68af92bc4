/*
 * Shows a progress screen while a watermarked copy of the image at the navigation argument's path
 * is prepared, then opens the result screen. Two coroutines run side by side: one decodes the
 * file, adds a scaled watermark and writes it out, and the other animates the seek bar and percent
 * label. Each calls startResult on the main thread when it finishes, and a counter lets navigation
 * happen only on the second call. Destroying the view cancels both coroutines, so neither can
 * navigate afterwards.
 */
package com.example.chatgpt.ui.component.generate

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.example.chatgpt.ui.base.BaseFragment
import com.example.chatgpt.utils.UtilsJava
import com.example.chatgpt.utils.viewPerformClick
import com.example.chatgpt.utils.watermark
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.bradenex.filter.doremi.voice.chickenrun.databinding.FragmentGenerateBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GenerateFragment : BaseFragment<FragmentGenerateBinding>() {
    private val args: GenerateFragmentArgs by navArgs()
    /**
     * The job handles are kept so onDestroyView can cancel the work.
     */
    private var job1: Job? = null
    private var job2: Job? = null
    var count = 0
    // Number of finished tasks; the result screen opens once both are done
    private var countTask = 0
    private var isMadeWm = false
    private lateinit var wmFile: File
    private var success = false
    override fun getDataBinding(): FragmentGenerateBinding =
        FragmentGenerateBinding.inflate(layoutInflater)

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val videoPath = args.videoPath
        context?.let {
            Glide.with(it)
                .load(videoPath)
                .into(binding.ivThumb)
        }
        loadProgress()
        loadNative("N_Generating", binding.frAds)
    }

    private fun loadProgress() {
        isMadeWm = false
        binding.customSeekBar.isEnabled=false
        // This is a placeholder path. job1 replaces wmFile with the file that bitmapToFile returns
        // before it calls startResult, so navigation always passes that replaced file.
        wmFile = File(context?.filesDir, "test_wm_${System.currentTimeMillis()}.jpg")
        watermark(args.videoPath, wmFile.absolutePath, 20, 70) {
        }
        // Decoding, watermarking and writing run on IO, so the progress animation keeps moving.
        job1 = lifecycleScope.launch(Dispatchers.IO) {
            // Built only when addImageWatermark first reads it, sized 74 by 53 dp.
            val wmBitmap by lazy {
                Bitmap.createScaledBitmap(
                    BitmapFactory.decodeResource(resources, R.drawable.ic_watermark),
                    UtilsJava.dpToPx(74f, context), UtilsJava.dpToPx(53f, context), false
                )
            }
            // A null decode throws here, so job1 never calls startResult and the screen does not
            // navigate.
            BitmapFactory.decodeFile(args.videoPath, BitmapFactory.Options())!!.let { bmResult ->
                val bmWithWatermark = UtilsJava.addImageWatermark(bmResult, wmBitmap)
                wmFile = UtilsJava.bitmapToFile(activity, bmWithWatermark, 1000, false)
            }
            Log.d("datcv_GenerateFragment", "startResult: 1")
            withContext(Dispatchers.Main) {
                startResult()
            }
        }
        job2 = lifecycleScope.launch {
            while (true) {
                // 93 steps of at least 70 ms each keep this screen up for about 6.5 seconds, even
                // if the watermark finishes sooner.
                if (count >= 93) break
                count++
                withContext(Dispatchers.Main) {
                    binding.customSeekBar.progress = count
                    // The label runs 6 ahead of the bar: count 1 shows 7%, and count 93 shows 99%.
                    binding.tvPercent.text = "${count + 6}%"
                }
                delay(70)
            }
            Log.d("datcv_GenerateFragment", "startResult: 2")
            withContext(Dispatchers.Main) {
                startResult()
            }
        }
    }

    fun startResult() {
        countTask++
        if (countTask<2) return
        success = true
        mainNavigate(
            GenerateFragmentDirections.actionGenerateFragmentToResultFragment(
                args.videoPath,
                wmFile.absolutePath
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        job1?.cancel()
        job2?.cancel()
    }

    override fun addEvent() {
        binding.ivBack.viewPerformClick {
        }
    }

    override fun addObservers() {
    }

    override fun canBack(): Boolean = false
}
