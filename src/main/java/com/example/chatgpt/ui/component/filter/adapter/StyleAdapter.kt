/*
 * Shows each VideoType as a filter-style row with a Glide-loaded thumbnail, a name, a premium
 * badge and a check mark. A tap does one of three things: it shows a coming-soon toast, asks the
 * callback to show a purchase screen, or selects the item. Selecting clears the flag on every item
 * in the shared list and rebinds all rows, so at most one tick shows after a tap. getStyleSelected
 * reads that same flag back.
 */
package com.example.chatgpt.ui.component.filter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.chatgpt.data.dto.video.VideoType
import com.example.chatgpt.ui.base.BaseAdapter
import com.example.chatgpt.ui.base.BaseViewHolder
import com.example.chatgpt.utils.inVisible
import com.example.chatgpt.utils.toInvisible
import com.example.chatgpt.utils.toVisible
import com.example.chatgpt.utils.visible
import com.proxglobal.purchase.PurchaseUtils
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.bradenex.filter.doremi.voice.chickenrun.databinding.ItemFilterBinding

class StyleAdapter(context: Context, mList: MutableList<VideoType>) : BaseAdapter<VideoType>(context, mList) {

    var callback: ICallBack? = null
    /**
     * Read once when the adapter is built, so a later purchase only changes the badges and tap
     * handling once this field is reassigned.
     */
    var isPurchase = PurchaseUtils.isRemoveAds_2()

    override fun viewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFilterBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ItemStyleViewHolder(binding)
    }

    /**
     * The cast holds because viewHolder is the only place holders are created.
     */
    override fun onBindView(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = mList[position]
        val itemStyleViewHolder = viewHolder as ItemStyleViewHolder
        itemStyleViewHolder.loadData(item)

    }

    inner class ItemStyleViewHolder(binding: ItemFilterBinding) :
        BaseViewHolder<ItemFilterBinding>(binding) {

        override fun loadData(data: Any?) {

            val filterStyle = (data as VideoType)

            Glide.with(context)
                .load(filterStyle.thumb)
                .into(binding.ivStyle)

            binding.tvStyle.text = filterStyle.name

            // A new listener is set on every bind and captures this bound item, so recycled rows
            // act on their current data.
            binding.root.setOnClickListener {
                // Style with id "6" is not available yet
                if (filterStyle.id == "6") {
                    Toast.makeText(
                        context,
                        context.getString(R.string.comming_soon),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (filterStyle.premium == true && !isPurchase) {
                    // The selection flags are left untouched here, so the previous tick stays
                    // where it was.
                    callback?.onShowIAP(filterStyle)
                } else {
                    callback?.onClickItem(filterStyle)
                    // Clearing every flag before setting this one keeps a single selection, and
                    // notifyDataSetChanged rebinds the old row so its tick disappears.
                    mList.forEach {
                        it.selected = false
                    }
                    filterStyle.selected = true
                    notifyDataSetChanged()
                }

            }

            if (filterStyle.premium == true && !isPurchase) {
                binding.llPremium.visible()
            } else {
                binding.llPremium.inVisible()
            }

            // Sets both the tick and itemView.isSelected, so selected-state drawables on the row
            // follow the flag.
            if (filterStyle.selected) {
                binding.ivChecked.toVisible()
                itemView.isSelected = true
            } else {
                itemView.isSelected = false
                binding.ivChecked.toInvisible()
            }
        }
    }

    /**
     * Returns the first item whose flag is set, or null when none is, for example before any tap.
     */
    fun getStyleSelected(): VideoType? {
        return mList.firstOrNull { it.selected }
    }

    interface ICallBack {
        fun onClickItem(data: VideoType)
        fun onShowIAP(data: VideoType)
    }
}
