/*
 * Renders tabs for video types and marks the selected one through the root view's selected state
 * and a bold font. Tapping a tab clears the flag on every item, sets it on the tapped one, redraws
 * all rows and then reports the item to the callback. After any tap, exactly one item is selected.
 * Both fonts are loaded once at construction and shared by all rows.
 */
package com.example.chatgpt.ui.component.home.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.chatgpt.data.dto.video.VideoType
import com.example.chatgpt.ui.base.BaseAdapter
import com.example.chatgpt.ui.base.BaseViewHolder
import com.example.chatgpt.utils.viewPerformClick
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.bradenex.filter.doremi.voice.chickenrun.databinding.ItemTabHomeBinding

class StyleHomeAdapter(context: Context, mList: MutableList<VideoType>) : BaseAdapter<VideoType>(context, mList) {

    var callback: ICallBack? = null
    private var typefaceBold: Typeface? = null
    private var typefaceNormal: Typeface? = null

    /**
     * Fonts are resolved once here and reused on every bind instead of being looked up for each
     * row.
     */
    init {
        this.typefaceBold = ResourcesCompat.getFont(context, R.font.nunitosans_extrabold)
        this.typefaceNormal = ResourcesCompat.getFont(context, R.font.nunitosans_regular)
    }
    override fun viewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemTabHomeBinding.inflate(LayoutInflater.from(context), parent, false)
        return StyleViewHolder(binding)
    }

    override fun onBindView(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as StyleViewHolder).loadData(mList[position])
    }

    interface ICallBack {
        fun onClickItem(item: VideoType)
    }

    inner class StyleViewHolder(binding: ItemTabHomeBinding) : BaseViewHolder<ItemTabHomeBinding>(binding) {
        override fun loadData(data: Any?) {
            data as VideoType
            binding.tvTag.text = data.name
            // The selected flag drives both the root view's selected state and the choice of font
            // below.
            binding.root.isSelected = data.selected

            if (data.selected) {
                binding.tvTag.typeface = typefaceBold
            } else {
                binding.tvTag.typeface = typefaceNormal
            }

            binding.root.viewPerformClick {
                // All flags are cleared before this one is set, so a single tab stays selected. A
                // full redraw is used because the position of the previous tab is not tracked.
                mList.forEach {
                    it.selected = false
                }
                data.selected = true
                notifyDataSetChanged()

                // The callback runs after the flags are updated, so the host already sees the new
                // selection stored on the items.
                callback?.onClickItem(data)
            }

        }

    }
}
