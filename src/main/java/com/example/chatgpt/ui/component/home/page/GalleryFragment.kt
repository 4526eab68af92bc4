/*
 * Lists gallery files in a RecyclerView and deletes them when action strings are posted to the
 * activity-scoped MainViewModel. The gallery observer refills videoList in place and toggles the
 * empty view, while the action observer switches multi-select mode or deletes all or only the
 * selected items. On Android 11 and later, deletion is handed to UtilsJava with the activity's
 * launcher. On older versions, files are deleted directly and fetchGallery is called to reload the
 * list.
 */
package com.example.chatgpt.ui.component.home.page

import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import com.example.chatgpt.data.dto.file.MyFile
import com.example.chatgpt.ui.base.BaseFragment
import com.example.chatgpt.ui.component.MainActivity
import com.example.chatgpt.ui.component.home.HomeFragmentDirections
import com.example.chatgpt.ui.component.home.adapter.GalleryAdapter
import com.example.chatgpt.ui.viewmodel.MainViewModel
import com.example.chatgpt.utils.UtilsJava
import com.example.chatgpt.utils.logFirebaseEvent
import com.example.chatgpt.utils.toGone
import com.example.chatgpt.utils.toVisible
import com.bradenex.filter.doremi.voice.chickenrun.databinding.FragmentGalleryBinding
import java.io.File

class GalleryFragment : BaseFragment<FragmentGalleryBinding>() {
    private var adapter: GalleryAdapter? = null
    private var videoList : MutableList<MyFile> = mutableListOf()

    private val mainViewModel: MainViewModel by activityViewModels()

    override fun getDataBinding() = FragmentGalleryBinding.inflate(layoutInflater)

    override fun addObservers() {
        mainViewModel.onEventAction.observe(viewLifecycleOwner) { action ->
            adapter?.multiSelect = false
            // multiSelect was just reset to false for every action, so only this action turns it
            // on, and the list is redrawn here and for ACTION_DELETE but not for other actions.
            if(action == "ACTION_SELECT_FILE"){
                adapter?.multiSelect = true
                adapter?.notifyDataSetChanged()
            }
            if(action == "ACTION_DELETE_ALL"){
                deleteAllFiles()
            }
            if(action == "ACTION_DELETE"){
                adapter?.multiSelect = false
                adapter?.notifyDataSetChanged()
                deleteSelectFiles()
            }
        }

        // Every delivered file has isSelected cleared before display, so a reload after a deletion
        // starts with nothing selected.
        mainViewModel.dataGalleryLiveData.observe(viewLifecycleOwner){
            it.forEach { file ->
                file.isSelected = false
            }
            // The list is refilled in place rather than replaced, and the adapter is only
            // notified.
            videoList.clear()
            videoList.addAll(it)

            if(videoList.isEmpty()) binding.llEmpty.toVisible()
            else binding.llEmpty.toGone()
            mainViewModel.gallerySelectedLiveData.value = true

            adapter?.notifyDataSetChanged()
        }

    }

    /**
     * Marks every adapter item as selected so that getSelectedList returns the whole list, and a
     * missing or empty adapter returns before anything is deleted.
     */
    private fun deleteAllFiles() {
        adapter?.mList?.forEach { file ->
            file.isSelected = true
        }

        val listSelected = adapter?.getSelectedList()?: mutableListOf()
        if (listSelected.isEmpty()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            UtilsJava.deleteFileAndroid11(activity as AppCompatActivity?, listSelected, MainActivity.launcher)
        } else {
            // Below Android 11 the files are deleted directly
            try {
                val listFile: MutableList<File?> = ArrayList()
                for (fileModel in listSelected) {
                    // A null data path throws here before any file is deleted, and the catch skips
                    // the rest, but fetchGallery still runs.
                    listFile.add(File(fileModel.data!!))
                }
                for (file in listFile) {
                    file!!.delete()
                }
                // The result of delete is ignored, so the list is cleared and the empty view is
                // shown even if some deletions failed.
                videoList.clear()
                binding.llEmpty.toVisible()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mainViewModel.fetchGallery()
        }
    }

    private fun deleteSelectFiles() {
        val listSelected = adapter?.getSelectedList()?: mutableListOf()
        if (listSelected.isEmpty()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            UtilsJava.deleteFileAndroid11(activity as AppCompatActivity?, listSelected, MainActivity.launcher)
        } else {
            // Below Android 11 the files are deleted directly
            try {
                val listFile: MutableList<File?> = ArrayList()
                for (fileModel in listSelected) {
                    listFile.add(File(fileModel.data!!))
                }
                for (file in listFile) {
                    file!!.delete()
                }

                // Keeps only items whose path still exists on disk, so deleted items and items
                // with null data drop out. For example, 5 items with 2 deleted leave 3.
                val listData = adapter?.mList?.filter { it.data?.let { data -> File(data).exists() } == true }?.toMutableList()!!
                adapter?.updateData(listData)
                if(listData.isEmpty()) binding.llEmpty.toVisible()

            } catch (e: Exception) {
                e.printStackTrace()
            }

            mainViewModel.fetchGallery()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mainViewModel.dataGalleryLiveData.removeObservers(viewLifecycleOwner)
        mainViewModel.onEventAction.removeObservers(viewLifecycleOwner)
        // LiveData hands its current value to new observers, so resetting it keeps a recreated
        // view from replaying the last select or delete action.
        mainViewModel.onEventAction.value = "ACTION_NONE"
    }


    override fun initView() {

        adapter = context?.let { GalleryAdapter(it, videoList) }
        adapter?.callback = object : GalleryAdapter.ICallBack {
            override fun onClickItem(myFile: MyFile) {
                logFirebaseEvent( "Gallery_Click_Select_Detail")
                val action =
                    HomeFragmentDirections.actionHomeFragmentToGalleryVideoFileFragment(myFile)
                mainNavigate(action)
            }
        }
        binding.rvGallery.adapter = adapter
        // Turns off item animations for the full redraws triggered by notifyDataSetChanged.
        binding.rvGallery.itemAnimator = null
    }

    override fun addEvent() {
    }


}
