/*
 * Shows the finished video on a result screen: the thumbnail is loaded from the videoPath
 * navigation argument, a native ad fills frAds, and five seconds later a rating dialog is offered
 * if AppUtils does not report the app as rated. initDialogRate sets the dialog layout and listener
 * config before RateUtils.showAlways is called. Back and Finish both show the same interstitial
 * and then return to the camera screen. Each share button logs its own event and passes the same
 * video file to AppUtils.shareFile.
 */
package com.example.chatgpt.ui.component.share

import android.os.Handler
import android.os.Looper
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.example.chatgpt.rate.ProxRateConfig
import com.example.chatgpt.rate.RateUtils
import com.example.chatgpt.rate.RatingDialogListener
import com.example.chatgpt.ui.base.BaseFragment
import com.example.chatgpt.utils.AppUtils
import com.example.chatgpt.utils.logFirebaseEvent
import com.example.chatgpt.utils.viewPerformClick
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.bradenex.filter.doremi.voice.chickenrun.databinding.FragmentShareBinding
import java.io.File

class ShareFragment : BaseFragment<FragmentShareBinding>() {
    /**
     * Read through navArgs, so videoPath comes from the arguments this fragment was navigated
     * with; it is used for both the thumbnail and every shared File.
     */
    private val args: ShareFragmentArgs by navArgs()
    override fun getDataBinding() = FragmentShareBinding.inflate(layoutInflater)

    override fun initView() {
        val videoPath = args.videoPath
        // If the fragment has no context yet or any more, the thumbnail load is skipped.
        context?.let {
            Glide.with(it)
                .load(videoPath)
                .into(binding.ivThumb)
        }
        loadNative("N_Share", binding.frAds)
        // Offer the rating dialog a few seconds after opening, unless the user already rated
        Handler(Looper.getMainLooper()).postDelayed({
            // The runnable fires 5000 ms later and may outlive the screen, so a missing context
            // skips the rating prompt entirely.
            context?.let {
                if (!AppUtils.isRated(it)) {
                    // Config must be set before showing; any exception from either call is
                    // swallowed and the prompt is simply not shown.
                    try {
                        initDialogRate()
                        RateUtils.showAlways(childFragmentManager)
                    } catch (e: Exception) {
                    }
                }
            }
        }, 5000)
    }

    private fun initDialogRate() {
        val config = ProxRateConfig()
        config.listener = object : RatingDialogListener() {
            override fun onSubmitButtonClicked(rate: Int, comment: String) {
                logFirebaseEvent("Rate_Click_submit")
                context?.let {
                    AppUtils.forceRate(it)
                }
            }

            override fun onLaterButtonClicked() {
                logFirebaseEvent("Rate_Click_Later")
            }

            override fun onChangeStar(rate: Int) {
                logFirebaseEvent("Rate_Click_star")
                // Picking 3 stars only logs the event; picking 4 or 5 also calls forceRate, the
                // same as submitting.
                if (rate >= 4) {
                    context?.let {
                        AppUtils.forceRate(it)
                    }
                }
            }

            override fun onDone() {
            }
        }
        // Tapping outside the dialog dismisses it.
        config.isCanceledOnTouchOutside = true
        RateUtils.init(R.layout.dialog_rating_new)
        RateUtils.setConfig(config)
    }

    override fun addObservers() {
    }

    override fun addEvent() {
        binding.ivBack.viewPerformClick {
            showInter("I_Share_Back") {
                // With inclusive false, screens above cameraFragment are popped and the camera
                // screen itself stays.
                findNavController().popBackStack(R.id.cameraFragment, false)
            }
        }
        binding.tvFinish.viewPerformClick {
            showInter("I_Share_Back") {
                findNavController().popBackStack(R.id.cameraFragment, false)
            }
        }
        // The five share handlers differ only in the event name they log.
        binding.llShareInsta.viewPerformClick {
            logFirebaseEvent("Result_Click_Share_Instagram")
            context?.let {
                AppUtils.shareFile(it, File(args.videoPath), CONTENT_SHARE)
            }
        }
        binding.llShareTiktok.viewPerformClick {
            logFirebaseEvent("Result_Click_Share_Tiktok")
            context?.let {
                AppUtils.shareFile(it, File(args.videoPath), CONTENT_SHARE)
            }
        }
        binding.llShareFB.viewPerformClick {
            logFirebaseEvent("Result_Click_Share_FB")
            context?.let {
                AppUtils.shareFile(it, File(args.videoPath), CONTENT_SHARE)
            }
        }
        binding.llShareMess.viewPerformClick {
            logFirebaseEvent("Result_Click_Share_Mess")
            context?.let {
                AppUtils.shareFile(it, File(args.videoPath), CONTENT_SHARE)
            }
        }
        binding.llShare.viewPerformClick {
            logFirebaseEvent("Result_Click_Share")
            context?.let {
                AppUtils.shareFile(it, File(args.videoPath), CONTENT_SHARE)
            }
        }
    }

    companion object {
        /**
         * Passed as the third argument to every shareFile call.
         */
        private const val CONTENT_SHARE: String = ""
    }
}
