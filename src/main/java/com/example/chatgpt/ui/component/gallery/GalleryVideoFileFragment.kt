/*
 * Shows one gallery video passed in through navigation arguments, with its display name and a
 * thumbnail loaded by Glide from its data path. Back pops the screen. Try-again shows an
 * interstitial and then opens the camera with the default filter from the activity-scoped
 * MainViewModel. Delete confirms through DeleteDialog and then removes the file. On Android 11 and
 * above this goes through UtilsJava with MainActivity.launcher, and otherwise the file is deleted
 * directly and the shared gallery is refetched, before the screen is popped.
 */
package com.example.chatgpt.ui.component.gallery

import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.example.chatgpt.ui.base.BaseFragment
import com.example.chatgpt.ui.component.MainActivity
import com.example.chatgpt.ui.component.home.dialog.DeleteDialog
import com.example.chatgpt.ui.viewmodel.MainViewModel
import com.example.chatgpt.utils.UtilsJava
import com.example.chatgpt.utils.logFirebaseEvent
import com.example.chatgpt.utils.viewPerformClick
import com.bradenex.filter.doremi.voice.chickenrun.databinding.FragmentGalleryVideoFileBinding
import java.io.File

class GalleryVideoFileFragment : BaseFragment<FragmentGalleryVideoFileBinding>() {

    private val navArgs by navArgs<GalleryVideoFileFragmentArgs>()

    private val mainViewModel: MainViewModel by activityViewModels()

    override fun getDataBinding(): FragmentGalleryVideoFileBinding {
        return FragmentGalleryVideoFileBinding.inflate(layoutInflater)
    }

    override fun initView() {
        loadBanner("C_Gallery", binding.frAds)
        binding.tvFileName.text = navArgs.myFile.displayName

        // context is null once the fragment is detached, and in that case the thumbnail load is
        // skipped.
        context?.let {
            Glide.with(it)
                .load(navArgs.myFile.data)
                .into(binding.ivThumb)
        }
    }

    override fun addEvent() {
        binding.ivBack.viewPerformClick {
            logFirebaseEvent("Gallery_Click_Escape")
            findNavController().popBackStack()
        }

        binding.ivDelete.viewPerformClick {
            logFirebaseEvent("Item_Click_Delete")
            showDeleteDialog()
        }

        binding.llTryAgain.viewPerformClick {
            // The navigation is passed as the block to showInter, so the camera opens from that
            // callback.
            showInter("I_Gallery") {
                mainNavigate(
                    GalleryVideoFileFragmentDirections.actionGalleryVideoFileFragmentToCameraFragment(
                        false,
                        mainViewModel.getDefaultFilter()
                    )
                )
            }
        }
    }

    /**
     * The dialog is built and shown only while a context exists, since show is chained through the
     * safe call.
     */
    private fun showDeleteDialog() {
        context?.let {
            DeleteDialog(it, object : DeleteDialog.DeleteDialogListener {
                override fun onDelete() {
                    // On this path the screen pops right after handing off to the helper and does
                    // not call fetchGallery.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        UtilsJava.deleteFileAndroid11(
                            (activity as AppCompatActivity?),
                            listOf(navArgs.myFile),
                            MainActivity.launcher
                        )
                        findNavController().popBackStack()
                    } else {
                        // A null data path throws inside the try and is caught, so the gallery is
                        // still refetched and the screen still pops.
                        try {
                            listOf(navArgs.myFile).map {
                                File(it.data!!)
                            }.forEach {
                                it.delete()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Refetching through the activity-scoped view model lets gallery screens
                        // sharing it drop the deleted file.
                        mainViewModel.fetchGallery()
                        findNavController().popBackStack()
                    }
                }
            })
        }?.show()
    }

    /**
     * This screen observes nothing.
     */
    override fun addObservers() {

    }
}
