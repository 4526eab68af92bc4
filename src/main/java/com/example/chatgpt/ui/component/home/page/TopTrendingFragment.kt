/*
 * Lists only the videos whose trending status is set, taken from video data shared across the
 * activity. Each emission filters the data, builds a new adapter with a click callback and sets it
 * on the recycler view. A tap navigates to the video trending screen with that video's id.
 */
package com.example.chatgpt.ui.component.home.page

import androidx.fragment.app.activityViewModels
import com.example.chatgpt.data.dto.video.VideoModel
import com.example.chatgpt.ui.base.BaseFragment
import com.example.chatgpt.ui.component.home.HomeFragmentDirections
import com.example.chatgpt.ui.component.home.adapter.VideoTrendingAdapter
import com.example.chatgpt.ui.viewmodel.MainViewModel
import com.bradenex.filter.doremi.voice.chickenrun.databinding.FragmentTopTrendingBinding

class TopTrendingFragment : BaseFragment<FragmentTopTrendingBinding>() {

    private val mainViewModel: MainViewModel by activityViewModels()

    override fun getDataBinding(): FragmentTopTrendingBinding = FragmentTopTrendingBinding.inflate(layoutInflater)

    override fun initView() {
    }

    override fun addEvent() {
    }

    override fun addObservers() {
        mainViewModel.dataVideoLiveData.observe(viewLifecycleOwner){
            // A null response or missing inner data gives an empty list, so the view is cleared
            // rather than keeping stale items.
            val data = it?.data?.data ?: arrayListOf()
            val listVideoTrending = data.filter { video -> video.trendingType.status }
            updateList(listVideoTrending.toMutableList())
        }
    }

    private fun updateList(videoModels: MutableList<VideoModel>) {
        // With no context the adapter is null, and the recycler view is then given a null adapter.
        val adapter = context?.let { VideoTrendingAdapter( it , videoModels ) }
        adapter?.callback = object : VideoTrendingAdapter.ICallBack {
            override fun onClickItem(videoModel: VideoModel) {
                val action = HomeFragmentDirections.actionHomeFragmentToVideoTrendingFragment(videoModel.id)
                mainNavigate(action)
            }
        }

        binding.rvVideoTrending.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mainViewModel.dataVideoLiveData.removeObservers(viewLifecycleOwner)
    }
}
