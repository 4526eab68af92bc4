/*
 * Lists trending videos with a thumbnail, creator text, description and like count, and sends row
 * taps to the callback. updateList swaps the backing list reference and redraws everything. A
 * video without a like count shows a random number, drawn again on every bind, so that number can
 * change when the row scrolls back into view.
 */
package com.example.chatgpt.ui.component.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.chatgpt.data.dto.video.VideoModel
import com.example.chatgpt.ui.base.BaseAdapter
import com.example.chatgpt.ui.base.BaseViewHolder
import com.example.chatgpt.utils.formatSize
import com.example.chatgpt.utils.viewPerformClick
import com.bradenex.filter.doremi.voice.chickenrun.databinding.ItemVideoTrendingBinding
import kotlin.random.Random

class VideoTrendingAdapter(context: Context, mList: MutableList<VideoModel>) : BaseAdapter<VideoModel>(context, mList) {

    var callback: ICallBack? = null
    override fun viewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemVideoTrendingBinding.inflate(LayoutInflater.from(context), parent, false)
        return VideoViewHolder(binding)
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits the caller makes to that list
     * change the adapter's data without any notify.
     */
    fun updateList(list: MutableList<VideoModel>){
        mList = list
        notifyDataSetChanged()
    }
    override fun onBindView(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as VideoViewHolder).loadData(mList[position])
    }

    inner class VideoViewHolder(binding: ItemVideoTrendingBinding) : BaseViewHolder<ItemVideoTrendingBinding>(binding) {
        override fun loadData(data: Any?) {
            data as VideoModel
            binding.tvTitle.text = data.createTo
            binding.tvSubTitle.text = data.description
            Glide.with(context).load(data.thumb).into(binding.ivThumb)

            if(data.like != null){
                // The non-null assertion relies on the null check just above.
                binding.tvNumHeart.text = formatSize(data.like!!.toInt())
            }else{
                // The upper bound is exclusive, so the shown value lies between 100000 and
                // 4999999.
                binding.tvNumHeart.text = formatSize(Random.nextLong(100_000, 5000_000))
            }
            binding.root.viewPerformClick {
                callback?.onClickItem(data)
            }

        }

    }

    interface ICallBack {
        fun onClickItem(videoModel: VideoModel)
    }
}
