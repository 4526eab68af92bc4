/*
 * Shows a three-page tutorial pager with a native ad slot under it, then moves on to the camera
 * screen. initView loads the two ad slots held in MainActivity.nativeTutorialList only when they
 * are null, so an ad loaded on an earlier visit is reused. Slot 0 serves pages 0 and 1, and slot 1
 * serves page 2. A page callback swaps the ad view and updates the dots and button text. addEvent
 * moves to the next page, or on the last page records the first camera open and navigates.
 */
package com.example.chatgpt.ui.component.tutorial

import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.example.chatgpt.data.dto.guide.Guide
import com.example.chatgpt.ui.base.BaseFragment
import com.example.chatgpt.ui.component.MainActivity
import com.example.chatgpt.ui.component.tutorial.adapter.TutorialViewPagerAdapter
import com.example.chatgpt.ui.viewmodel.MainViewModel
import com.example.chatgpt.utils.AppUtils
import com.example.chatgpt.utils.viewPerformClick
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.proxglobal.ads.AdsUtils
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.bradenex.filter.doremi.voice.chickenrun.databinding.FragmentTutorialBinding

class TutorialFragment : BaseFragment<FragmentTutorialBinding>() {
    private val list = ArrayList<Guide>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * The ad now shown in frAd. onPageSelected compares against it so the container is only
     * cleared and refilled when the page's ad changes.
     */
    private var nativeAd: NativeAds<*>?  = null
    override fun getDataBinding(): FragmentTutorialBinding = FragmentTutorialBinding.inflate(layoutInflater)

    override fun initView() {
        // Slot 1 is loaded here but not shown. It is displayed when page 2 is selected. If
        // activity is null, the slot stays null.
        if(MainActivity.nativeTutorialList[1] == null) {
            MainActivity.nativeTutorialList[1] = activity?.let {
                AdsUtils.loadNativeAds(
                    it,
                    null,
                    "N_Tutorial34",
                    object : LoadAdsCallback() {
                        override fun onLoadSuccess() {
                            super.onLoadSuccess()
                            Log.d("TAG", "onLoadSuccess: N_Tutorial34")
                        }

                        override fun onLoadFailed(message: String?) {
                            super.onLoadFailed(message)
                            // Clearing the slot on failure lets the next initView try to load it
                            // again.
                            MainActivity.nativeTutorialList[1] = null
                            Log.d("TAG", "onLoadFailed: N_Tutorial34")
                        }
                    }
                )
            }
        }
        if(MainActivity.nativeTutorialList[0] == null) {
            MainActivity.nativeTutorialList[0] =
                activity?.let {
                    AdsUtils.loadNativeAds(
                        it,
                        null,
                        "N_Tutorial12",
                        object : LoadAdsCallback() {
                            override fun onLoadSuccess() {
                                super.onLoadSuccess()
                                Log.d("TAG", "onLoadSuccess: N_Tutorial12")
                                // Slot 0 is shown as soon as it loads, since the first two pages
                                // both use it.
                                MainActivity.nativeTutorialList[0]?.showAds(binding.frAd)
                            }

                            override fun onLoadFailed(message: String?) {
                                super.onLoadFailed(message)
                                // A failed load empties the ad container and nulls the slot, so a
                                // later initView retries.
                                binding.frAd.removeAllViews()
                                MainActivity.nativeTutorialList[0] = null
                                Log.d("TAG", "onLoadFailed: N_Tutorial12")
                            }
                        }
                    )
                }
        }else{
           // An ad already in slot 0 from an earlier visit is shown at once, with no new load.
           MainActivity.nativeTutorialList[0]?.showAds(binding.frAd)
        }
        // Three pages, matching the positions 0 to 2 that the page callback and addEvent check.
        list.add(Guide(1,getString(R.string.content_tur1),R.drawable.tur1))
        list.add(Guide(2,getString(R.string.content_tur2),R.drawable.tur2))
        list.add(Guide(3,getString(R.string.content_tur3),R.drawable.tur3))

        val adapter = TutorialViewPagerAdapter(
            childFragmentManager,
            lifecycle,
            list
        )
        binding.viewPager.adapter=adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                // The first two pages share one native ad, the last page uses the second one
                val adsNative = when (position) {
                    1,0 -> MainActivity.nativeTutorialList[0]
                    else -> MainActivity.nativeTutorialList[1]
                }
                // Moving from page 0 to page 1 keeps the slot-0 ad, so the view is left alone.
                // Moving from page 1 to page 2 clears frAd and shows slot 1. If that slot is null,
                // frAd stays empty.
                if(nativeAd != adsNative){
                    binding.frAd.removeAllViews()
                    adsNative?.showAds(binding.frAd)
                }
                nativeAd = adsNative
                // Resetting all dots first leaves exactly one checked for positions 0 to 2.
                resetDot()
                when (position) {
                    0 -> {
                        binding.ivDot1.setImageResource(R.drawable.dot_checked)
                        binding.tvNext.text=context?.getString(R.string.next)
                    }
                    1 -> {
                        binding.ivDot2.setImageResource(R.drawable.dot_checked)
                        binding.tvNext.text=context?.getString(R.string.next)
                    }
                    2 -> {
                        // The last page shows the start label because addEvent navigates instead
                        // of advancing at this position.
                        binding.tvNext.text=context?.getString(R.string.start)
                        binding.ivDot3.setImageResource(R.drawable.dot_checked)
                    }
                }
            }

            private fun resetDot() {
                binding.ivDot1.setImageResource(R.drawable.dot_uncheck)
                binding.ivDot2.setImageResource(R.drawable.dot_uncheck)
                binding.ivDot3.setImageResource(R.drawable.dot_uncheck)
            }
        })

    }

    override fun addObservers() {

    }

    override fun addEvent() {
      binding.tvNext.viewPerformClick {
          // Position 2 is the last of the three pages.
          if(binding.viewPager.currentItem==2){
              context?.let {
                  AppUtils.setFirstOpenCam(it)
              }

              activity?.runOnUiThread {
                  // Passes true and the view model's default filter as navigation arguments to the
                  // camera screen.
                  val action = TutorialFragmentDirections.actionTutorialFragmentToCameraFragment(true, mainViewModel.getDefaultFilter())
                  mainNavigate(action)
              }
          }else{
              // On earlier pages this advances one page, and onPageSelected then updates the ad,
              // dots and label.
              binding.viewPager.currentItem=binding.viewPager.currentItem+1
          }
      }

    }

    override fun canBack() = false

}
