/*
 * Shows one trending video as a looping page and leads from it to the tutorial or camera screen.
 * newInstance stores the page position and the VideoModel in the arguments. initView reads them
 * back, fills the text views, builds an ExoPlayer with a state listener and starts loading the
 * media without autoplay. onResume plays only when VideoTrendingFragment.index equals this page's
 * position. onPause pauses and detaches the player, and onDestroyView releases it, so the player
 * exists only between initView and onDestroyView.
 */
package com.example.chatgpt.ui.component.videotrending.page

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.example.chatgpt.data.cache.ExoDataSourceManager
import com.example.chatgpt.data.dto.video.VideoModel
import com.example.chatgpt.ui.base.BaseFragment
import com.example.chatgpt.ui.component.videotrending.VideoTrendingFragment
import com.example.chatgpt.ui.component.videotrending.VideoTrendingFragmentDirections
import com.example.chatgpt.ui.viewmodel.MainViewModel
import com.example.chatgpt.utils.AppUtils
import com.example.chatgpt.utils.formatSize
import com.example.chatgpt.utils.toGone
import com.example.chatgpt.utils.toVisible
import com.example.chatgpt.utils.viewPerformClick
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.bradenex.filter.doremi.voice.chickenrun.databinding.LayoutPlayVideoBinding
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PageVideoFragment : BaseFragment<LayoutPlayVideoBinding>() {
    private val mainViewModel: MainViewModel by activityViewModels()

    companion object {

        var onClickItemListener: ((VideoModel, Int) -> Unit)? = null

        // The "pos" and "model" keys must match the ones initView reads, or the page falls back to
        // position 0 and shows no video.
        fun newInstance(pos: Int, trendingModel: VideoModel): PageVideoFragment {
            val bundle = Bundle()
            bundle.putInt("pos", pos)
            bundle.putParcelable("model", trendingModel)
            val fragment = PageVideoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var trendingModel: VideoModel? = null
    /**
     * Stays null when the arguments carry no model and again after onDestroyView, which is why
     * every player call uses a safe call.
     */
    var videoPlayer: ExoPlayer? = null
    private var position: Int = 0
    private var listener: Player.Listener? = null
    override fun getDataBinding(): LayoutPlayVideoBinding =
        LayoutPlayVideoBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()
        binding.ivPlay.toGone()
        binding.lottieLoading.toGone()
        binding.ivThumb.toGone()
        // The shared index selects the page that plays: with index 2, the page at position 2 plays
        // and the page at position 3 stays paused.
        if (VideoTrendingFragment.index == position) {
            videoPlayer?.playWhenReady = true
            // A page that has played more than a second restarts from the beginning; with
            // playWhenReady already true, the seek restarts playback. For example, 4500 ms seeks
            // to 0, while 800 ms simply resumes from 800.
            if ((videoPlayer?.currentPosition ?: 0) > 1000) {
                videoPlayer?.seekTo(0)
            } else {
                videoPlayer?.play()
            }
        } else {
            videoPlayer?.playWhenReady = false
            videoPlayer?.pause()
        }
        // Reattaches the view that onPause cleared.
        binding.playerView.player = videoPlayer
    }

    override fun initView() {
        position = arguments?.getInt("pos") ?: 0
        trendingModel = arguments?.getParcelable<VideoModel>("model")
        if (trendingModel != null) {
            Log.d("TAG", "initView: " + trendingModel?.url)
            binding.tvNameTrending.text = trendingModel?.createTo
            binding.tvDescriptionTrending.text = trendingModel?.description
            // A missing like count is replaced by a random value from 100000 up to, but not
            // including, 5000000, drawn again each time the view is built.
            binding.tvFavorite.text = if (trendingModel?.like != null) {
                formatSize(trendingModel?.like!!)
            } else {
                formatSize(Random.nextLong(100000, 5000000))
            }

            binding.tvEffect.text = trendingModel?.trendingType?.name
            videoPlayer = ExoPlayer.Builder(requireContext()).build()
            // Kept in a field so that onDestroyView can remove this same instance.
            listener = object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_BUFFERING -> binding.lottieLoading.toVisible()
                        Player.STATE_READY -> binding.lottieLoading.toGone()
                        Player.STATE_ENDED -> {
                            binding.lottieLoading.toGone()
                            videoPlayer?.seekTo(0)
                        }
                    }
                }
            }
            videoPlayer?.addListener(listener!!)
            videoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
            playVideo()
        }
    }

    /**
     * The listener is removed and playback stopped before release, and the field is nulled so
     * later lifecycle calls do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            videoPlayer?.removeListener(listener!!)
            videoPlayer?.stop()
            videoPlayer?.release()
            videoPlayer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The default false means the media is only prepared here; onResume decides whether it plays.
     */
    private fun playVideo(autoPlay: Boolean = false) {
        videoPlayer?.playWhenReady = autoPlay
        lifecycleScope.launch(Dispatchers.IO) {
            // prefer a locally cached copy of the video when present
            val fi = File(context?.filesDir, "r_${trendingModel?.id}.mp4")
            if (fi.exists()) {
                val mediaItem = MediaItem.fromUri(fi.absolutePath)
                // Player calls are switched back to the main thread because the file check and
                // source building run on IO; the player is gone if the view was destroyed meanwhile.
                withContext(Dispatchers.Main) {
                    videoPlayer?.setMediaItem(mediaItem)
                    videoPlayer?.prepare()
                }
            } else {
                // The non-null assertion holds because playVideo is only called inside initView's
                // null check.
                val source = ExoDataSourceManager.getInstance().toMediaSource(trendingModel!!)
                withContext(Dispatchers.Main) {
                    videoPlayer?.setMediaSource(source, true)
                    videoPlayer?.prepare()
                }
            }
        }

    }

    override fun onPause() {
        super.onPause()
        videoPlayer?.playWhenReady = false
        videoPlayer?.pause()
        // Pairs with the reattachment in onResume, so a paused page holds no player view binding.
        binding.playerView.player = null
    }

    override fun addObservers() {

    }

    override fun addEvent() = with(binding) {
        llTryNow.viewPerformClick {
            onActionNext()
        }
        llEffect.viewPerformClick {
            onActionNext()
        }
        // Tapping anywhere on the page toggles playback, and the play icon is visible only while
        // paused.
        root.setOnClickListener {
            if (videoPlayer?.isPlaying == true) {
                videoPlayer?.playWhenReady = false
                videoPlayer?.pause()
                binding.ivPlay.toVisible()
            } else {
                videoPlayer?.playWhenReady = true
                videoPlayer?.play()
                binding.ivPlay.toGone()
            }
        }
    }

    private fun onActionNext() {
        // The navigation runs in the callback given to showInter. On a first camera open it goes
        // to the tutorial; otherwise it opens the camera with the model's trending type, or the
        // activity view model's default filter when that type is missing.
        showInter("I_Trending_Detail") {
            if (context != null && AppUtils.isFirstOpenCam(context!!)) {
                mainNavigate(
                    VideoTrendingFragmentDirections.actionVideoTrendingFragmentToTutorialFragment(
                    )
                )
            } else {
                mainNavigate(
                    VideoTrendingFragmentDirections.actionVideoTrendingFragmentToCameraFragment(
                        false, trendingModel?.trendingType
                            ?: mainViewModel.getDefaultFilter()
                    )
                )
            }
        }

    }
}
