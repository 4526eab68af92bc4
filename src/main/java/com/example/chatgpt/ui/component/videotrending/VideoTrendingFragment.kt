/*
 * Shows trending videos in a vertical pager, opening at the video whose id came in the navigation
 * arguments and pre-caching the next clips after each swipe. initView finds the start position in
 * the list held by the activity-scoped MainViewModel, then initScrollView builds the pager and
 * jumps to it. The companion index keeps the current page. A remaining-uses counter stored in Hawk
 * is drawn in onResume and redrawn from the second callback given to the reward dialog.
 */
package com.example.chatgpt.ui.component.videotrending

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.example.chatgpt.data.cache.ExoDataSourceManager
import com.example.chatgpt.data.dto.config.ConfigLimit
import com.example.chatgpt.data.dto.reward.Reward
import com.example.chatgpt.data.dto.video.VideoModel
import com.example.chatgpt.ui.base.BaseFragment
import com.example.chatgpt.ui.component.MainActivity
import com.example.chatgpt.ui.component.videotrending.adapter.FragmentVideoAdapter
import com.example.chatgpt.ui.viewmodel.MainViewModel
import com.example.chatgpt.utils.SubUtils
import com.example.chatgpt.utils.gone
import com.example.chatgpt.utils.logFirebaseEvent
import com.example.chatgpt.utils.toGone
import com.example.chatgpt.utils.viewPerformClick
import com.example.chatgpt.utils.visible
import com.orhanobut.hawk.Hawk
import com.proxglobal.purchase.PurchaseUtils
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.bradenex.filter.doremi.voice.chickenrun.databinding.FragmentVideoTrendingBinding

class VideoTrendingFragment : BaseFragment<FragmentVideoTrendingBinding>() {
    private lateinit var adapter: FragmentVideoAdapter
    /**
     * Filled once in initView; the pager adapter and the caching thread both index into this same
     * list.
     */
    private var videoList: List<VideoModel> = mutableListOf()

    private val mainViewModel by activityViewModels<MainViewModel>()
    private val navArg by navArgs<VideoTrendingFragmentArgs>()

    companion object {
        // Lives in the companion, so it outlives this fragment instance; it is set to -1 when the
        // requested id is not in the list.
        var index = 0
    }

    override fun getDataBinding(): FragmentVideoTrendingBinding =
        FragmentVideoTrendingBinding.inflate(layoutInflater)

    override fun addObservers() {

    }

    override fun initView() {
        val idVideo = navArg.idVideo

        videoList = mainViewModel.dataVideoLiveData.value?.data?.data ?: mutableListOf()
        // Only the first match counts, so duplicate ids open at the earliest one.
        val video = videoList.firstOrNull { it.id == idVideo }
        if (video != null) {
            index = videoList.indexOf(video)
            Log.d("appdev_VideoTrendingFragment", "initView: $index")
        } else {
            Log.e("appdev_VideoTrendingFragment", "initView: No video found with ID $idVideo")
            // With -1 the index > 0 check in initScrollView skips the jump, so the pager stays on
            // page 0.
            index = -1
        }
        Log.d("appdev_VideoTrendingFragment", "initView: $index")

        initScrollView()

        loadBanner("C_Trending_Detail", binding.bannerContainer)

    }

    override fun onResume() {
        super.onResume()
        updateLimitCount()
        // Premium users never see the counter; everyone else does, unless updateLimitCount hid it
        // by config.
        if (PurchaseUtils.isRemoveAds_2()) {
            binding.llLimit.gone(true)
        } else {
            binding.llLimit.visible(true)
        }
    }

    fun updateLimitCount() {
        val configLimit = Hawk.get("config_limit", ConfigLimit())
        // When no reward record is stored, the default has total equal to the configured max.
        val reward = Hawk.get("reward_model", Reward(total = configLimit.max))
        if (!configLimit.status) {
            binding.llLimit.toGone()
        }
        if (!configLimit.status_text) {
            binding.tvLimit.toGone()
        }
        // Remaining uses are total minus use. For example, total 10 and use 4 show 6.
        var total = reward.total - reward.use
        if (total > 0) {
            // Caps the remaining count at max and rewrites the record. With max 5, total 10 and
            // use 2, remaining 8 becomes 5 and Reward(0, 5) is stored.
            if (total > configLimit.max) {
                total = configLimit.max
                Hawk.put("reward_model", Reward(0, total))
            }
            binding.tvLimit.text = "$total"
        } else {
            // Zero or negative remaining shows "+" instead of a number.
            binding.tvLimit.text = "+"
        }
    }

    private fun initScrollView() {

        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        adapter = FragmentVideoAdapter(
            childFragmentManager,
            lifecycle
        )
        adapter.setList(videoList)
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                logFirebaseEvent("Trending_Swipe")
                super.onPageSelected(position)
                index = position
                // Stop caching the current video and pre-cache the next six
                Thread {
                    ExoDataSourceManager.getInstance().cancelCaching(videoList[position])
                    for (i in position + 1 until position + 7) {
                        try {
                            ExoDataSourceManager.getInstance().cache(videoList[i], 30)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }.start()
            }
        })
        binding.viewPager.keepScreenOn = true
        // Page 0 is already the default. false jumps without a scroll animation.
        if (index > 0) {
            binding.viewPager.setCurrentItem(index, false)
        }
    }

    override fun addEvent() {
        binding.ivBack.viewPerformClick {
            findNavController().popBackStack()
        }
        binding.llLimit.viewPerformClick {
            logFirebaseEvent("Trending_Click_Uses")
            SubUtils.showRewardDialog(activity as MainActivity, {
                // An empty price for the yearly plan shows an error toast instead of opening the
                // subscription screen.
                if (PurchaseUtils.getPrice("premium-yearly").isEmpty()) {
                    Toast.makeText(context, getString(R.string.error), Toast.LENGTH_SHORT).show()
                } else {
                    logFirebaseEvent("IAP_Watermark_Click")
                    showSub(
                        VideoTrendingFragmentDirections.actionVideoTrendingFragmentToSubFragment(
                            "IAP_Watermark", false, false
                        )
                    )
                }
            }, {
                val configLimit = Hawk.get("config_limit", ConfigLimit())
                val reward = Hawk.get("reward_model", Reward(total = configLimit.max))
                // Lowering use by 3 grants three more uses, but never below -max. With max 5,
                // total 5 and use 0, use becomes -3 and remaining 8; updateLimitCount then caps
                // it, storing Reward(0, 5) and showing 5.
                var use = reward.use - 3
                if (use < -configLimit.max) use = -configLimit.max
                Hawk.put("reward_model", Reward(use, reward.total))
                updateLimitCount()
            })
        }
    }
}
