/*
 * Shows files with a thumbnail and name, in two modes chosen by multiSelect. In single mode a tap
 * goes to the callback. In multi mode a tap flips the file's selected flag and redraws only that
 * row. The selection is stored on the MyFile objects themselves, so getSelectedList reads it back
 * by scanning mList.
 */
package com.example.chatgpt.ui.component.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.chatgpt.data.dto.file.MyFile
import com.example.chatgpt.ui.base.BaseAdapter
import com.example.chatgpt.ui.base.BaseViewHolder
import com.example.chatgpt.utils.toGone
import com.example.chatgpt.utils.toVisible
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.bradenex.filter.doremi.voice.chickenrun.databinding.ItemGalleryBinding

class GalleryAdapter(context: Context, mList: MutableList<MyFile>) : BaseAdapter<MyFile>(context, mList) {
    var callback: ICallBack? = null
    /**
     * Read on every bind and tap; changing it does not refresh rows already on screen, so the host
     * has to notify the adapter after switching modes.
     */
    var multiSelect: Boolean = false
    override fun viewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemGalleryBinding.inflate(LayoutInflater.from(context), parent, false)
        return GalleryViewHolder(binding)
    }

    override fun onBindView(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as GalleryViewHolder).loadData(mList[position])
    }

    /**
     * Keeps the order of mList and returns an empty list when nothing is selected.
     */
    fun getSelectedList(): List<MyFile> {
        val list = mutableListOf<MyFile>()
        mList.forEach {
            if (it.selected) list.add(it)
        }
        return list
    }

    fun updateData(list: MutableList<MyFile>) {
        // Refills the existing list instead of replacing the reference, then redraws every row, so
        // the selection flags come from the new objects.
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    private inner class GalleryViewHolder(binding: ItemGalleryBinding) : BaseViewHolder<ItemGalleryBinding>(binding) {
        override fun loadData(data: Any?) {
            data as MyFile
            if (multiSelect) {
                binding.ivSelect.toVisible()
            } else {
                binding.ivSelect.toGone()
            }
            if (data.selected) {
                binding.ivSelect.setImageResource(R.drawable.ic_gallery_checked)
            } else {
                binding.ivSelect.setImageResource(R.drawable.ic_gallery_unchecked)
            }
            Glide.with(context).load(data.data).into(binding.ivThumb)
            binding.tvFileName.text = data.displayName

            binding.root.setOnClickListener {
                if (multiSelect) {
                    data.selected = !data.selected
                    // Looks up the position when the tap happens instead of using the bind
                    // position, because the row may have moved since binding.
                    notifyItemChanged(mList.indexOf(data))
                } else {
                    callback?.onClickItem(data)
                }
            }
        }
    }

    interface ICallBack {
        fun onClickItem(myFile: MyFile)
    }
}
