/*
 * Binds banner items to rows: each row loads its image with Glide, shows the content text and
 * sends taps on the try-now view to the callback. The callback is read when the tap happens, so
 * the host may assign it after binding.
 */
package com.example.chatgpt.ui.component.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.chatgpt.data.dto.ItemBanner
import com.example.chatgpt.ui.base.BaseAdapter
import com.example.chatgpt.ui.base.BaseViewHolder
import com.example.chatgpt.utils.viewPerformClick
import com.bradenex.filter.doremi.voice.chickenrun.databinding.ItemBannerBinding

class BannerPagerAdapter(context: Context, mList: MutableList<ItemBanner>) : BaseAdapter<ItemBanner>(context, mList) {

    /**
     * Stays null until the host assigns it; while it is null, the safe call ignores taps.
     */
    var callback: ICallBack? = null
    override fun viewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBannerBinding.inflate(LayoutInflater.from(context), parent, false)
        return BannerViewHolder(binding)
    }

    override fun onBindView(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as BannerViewHolder).loadData(mList[position])
    }

    inner class BannerViewHolder(binding: ItemBannerBinding) :BaseViewHolder<ItemBannerBinding>(binding){
        override fun loadData(data: Any?) {
            data as ItemBanner
            Glide.with(context).load(data.image).into(binding.ivBanner)
            // The lambda captures the item bound here, so the callback receives the item this row
            // showed when it was bound.
            binding.tvTryNow.viewPerformClick {
                callback?.onClickItem(data)
            }
            binding.tvContent.text = data.content
        }

    }

    interface ICallBack {
        fun onClickItem(itemBanner: ItemBanner)
    }
}
