package com.example.chatgpt.ui.component.result

import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.cynetra.fileutils.copyFile
import com.example.chatgpt.ui.base.BaseFragment
import com.example.chatgpt.ui.viewmodel.MainViewModel
import com.example.chatgpt.utils.FileUtilsEditor
import com.example.chatgpt.utils.SubUtils
import com.example.chatgpt.utils.logFirebaseEvent
import com.example.chatgpt.utils.toGone
import com.example.chatgpt.utils.toVisible
import com.example.chatgpt.utils.viewPerformClick
import com.proxglobal.purchase.PurchaseUtils
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.bradenex.filter.doremi.voice.chickenrun.databinding.FragmentResultBinding
import java.io.File

/**
 * The finished game's picture. It carries the watermark until a reward ad removes it or the user
 * has bought premium; from here the user saves it to the gallery and shares it, plays again, or
 * picks another filter.
 */
class ResultFragment : BaseFragment<FragmentResultBinding>() {
    /**
     * This ViewModel is scoped to the activity, so fetchGallery refreshes the same data that the
     * other screens observe.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val args by navArgs<ResultFragmentArgs>()

    // Set once a reward ad has removed the watermark
    private var watermarkRemoved = false

    override fun getDataBinding() = FragmentResultBinding.inflate(layoutInflater)

    override fun canBack(): Boolean = false

    override fun onBackPress() {
        logFirebaseEvent("Result_Click_Back")
        backToCamera()
    }

    override fun initView() {
        logFirebaseEvent("Result_View")
        loadBanner("C_Result", binding.bannerContainer)
    }

    override fun onResume() {
        super.onResume()
        // Checked again on every return, so a purchase made on the subscription screen shows the
        // picture without its watermark.
        showResult()
    }

    /**
     * watermarkRemoved is a plain field that is not saved in state, so a recreated fragment shows
     * the watermark again until ad removal is bought.
     */
    private fun hasWatermark() = !watermarkRemoved && !PurchaseUtils.isRemoveAds_2()

    // The clean snapshot once the watermark is removed, else the one with the watermark
    private fun resultPath() = if (hasWatermark()) args.videoPathWithWm else args.videoPath

    /**
     * The watermark overlay and both images are set on every call, so a change in hasWatermark
     * swaps all three together.
     */
    private fun showResult() {
        if (hasWatermark()) {
            binding.frWatermark.toVisible()
        } else {
            binding.frWatermark.toGone()
        }
        // When the fragment is detached, context is null and nothing is loaded.
        context?.let {
            Glide.with(it)
                .load(resultPath())
                .into(binding.ivThumb)
            Glide.with(it)
                .load(resultPath())
                .into(binding.ivBg)
        }
    }

    override fun addObservers() {
    }

    override fun addEvent() {
        // Watching a reward ad removes the watermark for this fragment only; showIAP opens the
        // purchase screen instead.
        binding.ivCloseWatermark.viewPerformClick {
            logFirebaseEvent("Result_Click_Remove_Watermark")
            SubUtils.showRewardRemoveWatermarkDialog(activity, showIAP = {
                // An empty price means the product details are not loaded, so the purchase screen
                // is not opened.
                if (PurchaseUtils.getPrice("premium-yearly").isEmpty()) {
                    Toast.makeText(context, getString(R.string.error), Toast.LENGTH_SHORT).show()
                } else {
                    showSub(ResultFragmentDirections.actionResultFragmentToSubFragment("IAP_Watermark", false, false))
                }
            }, onRewarded = {
                watermarkRemoved = true
                showResult()
            }, onShowed = {
            }, onDismiss = {
            })
        }
        binding.ivDownload.viewPerformClick {
            logFirebaseEvent("Result_Click_Download")
            // The save runs in the interstitial's callback, so it happens only after the ad step
            // finishes.
            showInter("I_Save") {
                saveToGallery()
            }
        }
        binding.btRetry.viewPerformClick {
            logFirebaseEvent("Result_Click_Retry")
            backToCamera()
        }
        binding.ivBack.viewPerformClick {
            logFirebaseEvent("Result_Click_Back")
            backToCamera()
        }
        binding.btNextLevel.viewPerformClick {
            logFirebaseEvent("Result_Click_Next_Level")
            showInter("I_Results_Filter") {
                mainNavigate(ResultFragmentDirections.actionResultFragmentToFilterFragment(false))
            }
        }
    }

    // The camera screen stays on the stack under this one, so the same filter is played again.
    private fun backToCamera() {
        showInter("I_Preview") {
            // Passing inclusive false keeps the camera screen and pops everything above it.
            findNavController().popBackStack(R.id.cameraFragment, false)
        }
    }

    /**
     * Copies the picture into the folder the gallery lists; the gallery is refetched once the media
     * scan has indexed it. Then the share screen opens with the same picture.
     */
    private fun saveToGallery() {
        // Once the fragment is detached, context is null and nothing is saved.
        val context = context ?: return
        // The ViewModel is captured now because the copy callback may run after the fragment has
        // been detached, when activityViewModels would throw.
        val viewModel = mainViewModel
        // The path is read once, so the gallery copy and the share screen get the same file even
        // if the watermark is removed later.
        val path = resultPath()
        // The folder may not exist yet on first save. mkdirs returns false when it already exists,
        // and that result is ignored.
        val folder = File(FileUtilsEditor(context).pathFolder).apply { mkdirs() }
        context.copyFile(File(path), folder) {
            viewModel.fetchGallery()
        }
        // Navigation does not wait for the copy to finish; the share screen gets the chosen path
        // and the watermarked one.
        mainNavigate(ResultFragmentDirections.actionResultFragmentToShareFragment(path, args.videoPathWithWm))
    }
}
