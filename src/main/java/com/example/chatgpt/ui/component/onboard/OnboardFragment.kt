/*
 * Runs a three-page onboarding pager in which each page has its own ad slot and the last page ends
 * onboarding. initView builds the pages and wires the dot indicator. On every page change it shows
 * only that page's ad container, fills it with the native ad stored for that position in
 * SplashActivity.onboardNativeList, and relabels the button. The button in addEvent moves forward
 * one page. On the last page it records that the app has been opened, broadcasts the splash finish
 * action, and then either pops back to home or opens the subscription screen, depending on
 * remove-ads status, network and price.
 */
package com.example.chatgpt.ui.component.onboard

import android.content.Intent
import android.util.Log
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.example.chatgpt.data.dto.guide.Guide
import com.example.chatgpt.ui.base.BaseFragment
import com.example.chatgpt.ui.component.SplashActivity
import com.example.chatgpt.ui.component.onboard.adapter.GuideStateAdapter
import com.example.chatgpt.utils.AppUtils
import com.example.chatgpt.utils.NetworkUtil
import com.example.chatgpt.utils.gone
import com.example.chatgpt.utils.logFirebaseEvent
import com.example.chatgpt.utils.viewPerformClick
import com.example.chatgpt.utils.visible
import com.proxglobal.purchase.PurchaseUtils
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.bradenex.filter.doremi.voice.chickenrun.databinding.FragmentOnboardBinding

class OnboardFragment : BaseFragment<FragmentOnboardBinding>() {

    private val list by lazy { mutableListOf<Guide>() }

    override fun getDataBinding(): FragmentOnboardBinding {
        return FragmentOnboardBinding.inflate(layoutInflater)
    }

    override fun initView() {
        logFirebaseEvent("Onboard_View")  // firebase

        list.add(
            Guide(
                0,
                getString(R.string.sound_overcoming_all_obstacles),
                R.drawable.ob1
            )
        )
        list.add(
            Guide(
                1,
                getString(R.string.practice_your_voice_by_playing_games),
                R.drawable.ob2
            )
        )
        list.add(
            Guide(
                2,
                getString(R.string.discover_many_unique_filters),
                R.drawable.ob3
            )
        )


        // Page fragments are tied to this fragment's child manager and lifecycle, so they live and
        // die with the onboarding screen.
        val adapter = GuideStateAdapter(childFragmentManager, lifecycle, list)
        binding.viewPager.adapter = adapter
        binding.dotIndicator.attachTo(binding.viewPager)

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // All three containers are hidden first, so only the current page's ad slot is
                // ever visible after a swipe.
                binding.frAd1.gone(true)
                binding.frAd2.gone(true)
                binding.frAd3.gone(true)

                // The ad is looked up by page index; a null result leaves the container visible
                // but empty, because showAds is called through ?.
                val nativeAds = SplashActivity.onboardNativeList[position]

                when (position) {
                    0 -> {
                        logFirebaseEvent("Onboard1_View")
                        binding.frAd1.visible(true)
                        nativeAds?.showAds(binding.frAd1)
                    }

                    1 -> {
                        logFirebaseEvent("Onboard2_View")
                        binding.frAd2.visible(true)
                        nativeAds?.showAds(binding.frAd2)
                    }

                    2 -> {
                        logFirebaseEvent("Onboard3_View")
                        binding.frAd3.visible(true)
                        nativeAds?.showAds(binding.frAd3)
                    }
                }

                // Index 2 is the last of the three pages, so its button reads begin and every
                // other page reads next.
                if (position == 2) {
                    binding.tvNext.text = context?.getString(R.string.begin)
                } else {
                    binding.tvNext.text = context?.getString(R.string.next)
                }
            }
        })

    }

    /**
     * Returns false for this screen, whatever the base class does with that value.
     */
    override fun canBack(): Boolean {
        return false
    }

    override fun addEvent() {
        binding.tvNext.viewPerformClick {
            val currentItem = binding.viewPager.currentItem
            // The event uses a 1-based page number; for example, currentItem 0 logs
            // Onboard1_Click_Next.
            logFirebaseEvent("Onboard${currentItem + 1}_Click_Next")  // firebase
            // Only the last page finishes onboarding; the first-open flag and the finish broadcast
            // are sent before any navigation choice is made.
            if (currentItem == 2) {
                context?.let { AppUtils.setFirstOpenApp(it) }
                context?.sendBroadcast(Intent(SplashActivity.ACTION_FINISH))

                // Users who have the remove-ads purchase skip the paywall and go straight back to
                // home.
                val removeAds = PurchaseUtils.isRemoveAds_2()
                Log.d("tester_HomeFragment", "removeAd_OB: $removeAds")
                if (removeAds) {
                    findNavController().popBackStack(R.id.homeFragment, false)
                } else {
                    // With no connection the paywall is skipped, and return@viewPerformClick
                    // leaves only this click lambda, not the fragment.
                    context?.let {
                        if (!NetworkUtil.isConnection(it)) {
                            findNavController().popBackStack(R.id.homeFragment, false)
                            return@viewPerformClick
                        }
                    }
                    // When no price string is returned for premium-yearly, home is shown instead
                    // of a paywall that would have no price to display.
                    if (PurchaseUtils.getPrice("premium-yearly").isEmpty()) {
                        findNavController().popBackStack(R.id.homeFragment, false)
                        return@viewPerformClick
                    }
                    // Reached only when ads are not removed, the device is online and a yearly
                    // price exists.
                    mainNavigate(
                        OnboardFragmentDirections.actionOnboardFragmentToSubFragment(
                            "IAP_Splash",
                            true,
                            false
                        )
                    )
                }
            } else {
                // On pages 0 and 1 this advances by one, and onPageSelected then swaps the ad slot
                // and the button label.
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            }
        }
    }

    override fun addObservers() {

    }

}
