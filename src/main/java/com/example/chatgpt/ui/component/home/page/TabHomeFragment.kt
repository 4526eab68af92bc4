/*
 * Shows the home tab: a banner pager, a row of style tags, and a list of trending videos filtered
 * by the selected tag. Video data from the activity-scoped view model arrives first, and only then
 * is style data observed. Each style with status true and at least one matching video becomes a
 * tag. The first tag is preselected and its videos are pushed into the trending adapter. Tapping a
 * tag filters the same stored video list again, and banner or video taps navigate through the home
 * fragment's directions.
 */
package com.example.chatgpt.ui.component.home.page

import android.util.Log
import androidx.fragment.app.activityViewModels
import com.example.chatgpt.data.dto.ItemBanner
import com.example.chatgpt.data.dto.video.VideoModel
import com.example.chatgpt.data.dto.video.VideoType
import com.example.chatgpt.ui.base.BaseFragment
import com.example.chatgpt.ui.component.home.HomeFragmentDirections
import com.example.chatgpt.ui.component.home.adapter.BannerPagerAdapter
import com.example.chatgpt.ui.component.home.adapter.StyleHomeAdapter
import com.example.chatgpt.ui.component.home.adapter.VideoTrendingAdapter
import com.example.chatgpt.ui.viewmodel.MainViewModel
import com.example.chatgpt.utils.AppUtils
import com.example.chatgpt.utils.logFirebaseEvent
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.bradenex.filter.doremi.voice.chickenrun.databinding.FragmentTabHomeBinding

class TabHomeFragment : BaseFragment<FragmentTabHomeBinding>() {
    private var videosTrendingAdapter: VideoTrendingAdapter? = null
    private val mainViewModel by activityViewModels<MainViewModel>()
    private var videoList: MutableList<VideoModel> = arrayListOf()

    override fun getDataBinding(): FragmentTabHomeBinding {
        return FragmentTabHomeBinding.inflate(layoutInflater)
    }

    override fun addObservers() {
        mainViewModel.dataVideoLiveData.observe(viewLifecycleOwner) {
            it?.let {
                videoList = it.data?.data?.toMutableList() ?: arrayListOf()
                // Observing styles inside the video observer means tags are built only after
                // videoList holds the latest videos.
                mainViewModel.dataStyleLiveData.observe(viewLifecycleOwner) {
                    updateTagList(it?.data?.data)
                }
            }
        }
    }

    private fun updateTagList(list: List<VideoType>?) {
        val arrayVideoName = mutableListOf<VideoType>()
        list?.forEach {
            // A style is kept only if its status is true and some video's trendingType id equals
            // its id; for example, styles A and B with videos only of A give the tag list [A].
            if (it.status == true) {
                val filter = videoList.filter { video ->
                    video.trendingType.id == it.id
                }
                if (filter.isNotEmpty()) {
                    arrayVideoName.add(it)
                }
            }
        }
        // Clears every selection flag and marks the first tag selected. With no qualifying tags,
        // the index access throws, the catch yields null, and the method returns without setting
        // the tag adapter or updating videos.
        val idDefault = try {
            arrayVideoName.forEach {
                it.selected = false
            }
            arrayVideoName[0].apply {
                selected = true
            }.id
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: return
        // Without an attached context no adapter is built, and rvTag's adapter is set to null.
        context?.let {
            StyleHomeAdapter(it, arrayVideoName)
        }?.apply {
            callback = object : StyleHomeAdapter.ICallBack {
                override fun onClickItem(item: VideoType) {
                    // Spaces are removed from the event name, so a tag named "Hot Trend " logs
                    // Home_Click_HotTrend.
                    logFirebaseEvent("Home_Click_${item.name.trim().replace(" ", "")}")
                    onUpdateVideoList(item.id)
                }
            }
        }.also {
            binding.rvTag.adapter = it
        }
        onUpdateVideoList(idDefault)
    }

    /**
     * Filters the full stored list every time, so switching tags never narrows an earlier result.
     */
    private fun onUpdateVideoList(idTag: String) {
        Log.d("dev_TabHomeFragment", "updateVideoList:id $idTag ")
        videoList.filter {
            it.trendingType.id == idTag
        }.toMutableList().also {
            videosTrendingAdapter?.updateList(it)
        }
    }

    override fun initView() {
        // The adapter starts with videoList as it is when the view is created; its shown contents
        // later come from updateList calls in onUpdateVideoList.
        videosTrendingAdapter = context?.let {
            VideoTrendingAdapter(it, videoList)
        }.also {
            it?.callback = object : VideoTrendingAdapter.ICallBack {
                override fun onClickItem(videoModel: VideoModel) {
                    // Navigation runs inside showInter's callback and passes the tapped video's id
                    // to the trending screen.
                    showInter("I_Home_Click_Video") {
                        HomeFragmentDirections.actionHomeFragmentToVideoTrendingFragment(videoModel.id)
                            .also {
                                mainNavigate(it)
                            }
                    }
                }
            }
        }
        binding.rvVideoTrending.adapter = videosTrendingAdapter
        loadViewPager()
    }

    private fun loadViewPager() {
        // Banner ids, texts and images are fixed here, and every banner tap follows the same path
        // whichever banner was tapped.
        val listBanner = arrayListOf(
            ItemBanner("1", getString(R.string.content_banner1), R.drawable.banner1),
            ItemBanner("2", getString(R.string.content_banner2), R.drawable.banner2)
        )
        context?.let {
            BannerPagerAdapter(it, listBanner)
        }.also {
            it?.callback = object : BannerPagerAdapter.ICallBack {
                override fun onClickItem(itemBanner: ItemBanner) {
                    // First camera launch shows the tutorial, otherwise the camera opens directly
                    if (context?.let { AppUtils.isFirstOpenCam(it) } == true) {
                        HomeFragmentDirections.actionHomeFragmentToTutorialFragment().also {
                            mainNavigate(it)
                        }
                    } else {
                        // The camera screen gets false and the view model's default filter as its
                        // arguments.
                        HomeFragmentDirections.actionHomeFragmentToCameraFragment(
                            false,
                            mainViewModel.getDefaultFilter()
                        ).also {
                            mainNavigate(it)
                        }
                    }
                }
            }
        }.also {
            binding.bannerViewPager.adapter = it
        }
        binding.dotsIndicator.attachTo(binding.bannerViewPager)
    }

    override fun addEvent() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes all observers on both live data sources for this view owner, including the style
        // observer registered inside the video observer.
        mainViewModel.dataStyleLiveData.removeObservers(viewLifecycleOwner)
        mainViewModel.dataVideoLiveData.removeObservers(viewLifecycleOwner)
    }
}
