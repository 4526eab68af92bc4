/*
 * Shows a two-tab switcher, trending and gallery, over a nested navigation host, and keeps the
 * chosen tab in an activity-scoped view model. initView must run before addEvent, because addEvent
 * reads the nested controller to restore the saved tab. It then wires the two tab clicks. Both
 * select methods set the shared flag and the two views' selected states as a pair, then optionally
 * navigate.
 */
package com.example.chatgpt.ui.component.home.page

import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.example.chatgpt.ui.base.BaseFragment
import com.example.chatgpt.ui.viewmodel.MainViewModel
import com.example.chatgpt.utils.logFirebaseEvent
import com.example.chatgpt.utils.viewPerformClick
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.bradenex.filter.doremi.voice.chickenrun.databinding.FragmentTabToptrendBinding

class TabTopTrendFragment : BaseFragment<FragmentTabToptrendBinding>(){

    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Stays null if no fragment is found under R.id.nav_toptrend, so every navigate call is
     * skipped.
     */
    private var navController: NavController? = null

    override fun getDataBinding(): FragmentTabToptrendBinding = FragmentTabToptrendBinding.inflate(layoutInflater)
    override fun initView() {
        val fragment =
            childFragmentManager.findFragmentById(R.id.nav_toptrend)
        if (fragment != null) { navController = NavHostFragment.findNavController(fragment) }
    }


    override fun addEvent() {
        // Restores the last chosen tab without navigating; for trending the nested graph is
        // assumed to already show it, while gallery navigates unless the restored graph shows it.
        if (mainViewModel.gallerySelectedLiveData.value == true)
            selectTabGallery(navController?.currentDestination?.id != R.id.galleryFragment)
        else selectTabTopTrending(false)

        binding.tvTopTrending.viewPerformClick {
            logFirebaseEvent("Home_Click_Trending")
            selectTabTopTrending()
        }
        binding.tvGallery.viewPerformClick {
            logFirebaseEvent("Home_Click_Gallery")
            selectTabGallery()
        }
    }

    override fun addObservers() {
    }

    private fun selectTabTopTrending(navigate :Boolean = true) {
        // Tapping the already active tab does nothing, so the same destination is not navigated to
        // again.
        if (binding.tvTopTrending.isSelected) return
        // Writing the flag here lets the restore step in addEvent reopen this tab when the view is
        // recreated.
        mainViewModel.gallerySelectedLiveData.value = false
        binding.tvGallery.isSelected = false
        binding.tvTopTrending.isSelected = true
        // Passing false only updates the tab highlight and the saved flag, leaving the nested
        // destination as it is.
        if (navigate) navController?.navigate(R.id.topTrendingFragment)
    }

    private fun selectTabGallery(navigate :Boolean = true) {
        if (binding.tvGallery.isSelected) return
        mainViewModel.gallerySelectedLiveData.value = true
        binding.tvGallery.isSelected = true
        binding.tvTopTrending.isSelected = false
        if (navigate) navController?.navigate(R.id.galleryFragment)
    }

}
