/*
 * Renders a list of languages as rows whose flag, name and status icon follow each item's status
 * flag, with a status-true row drawn in the semibold font and marked selected. viewHolder inflates
 * one row binding, and onBindView passes the item at that position to the holder's loadData.
 * Tapping a row clears status on every item in the shared list, sets it on the tapped item,
 * redraws all rows and then reports the choice through callback.
 */
package com.example.chatgpt.ui.component.language.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.chatgpt.data.dto.language.Language
import com.example.chatgpt.ui.base.BaseAdapter
import com.example.chatgpt.ui.base.BaseViewHolder
import com.example.chatgpt.utils.viewPerformClick
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.bradenex.filter.doremi.voice.chickenrun.databinding.ItemLanguageBinding

class LanguageAdapter(context: Context, mList: MutableList<Language>) :
    BaseAdapter<Language>(context, mList) {

    /**
     * Optional listener; when it is null a tap still updates the list, but no one is told about
     * the pick.
     */
    var callback: ICallBack? = null

    /**
     * Both fonts are loaded once per adapter instead of on every bind; either may be null if the
     * font resource cannot be loaded.
     */
    private val typefaceBold: Typeface? =
        ResourcesCompat.getFont(context, R.font.onest_semibold)

    private val typefaceNormal: Typeface? = ResourcesCompat.getFont(context, R.font.onest_regular)

    override fun viewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemLanguageBinding.inflate(LayoutInflater.from(context), parent, false)
        return LanguageViewHolder(binding)
    }

    override fun onBindView(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as LanguageViewHolder
        holder.loadData(mList[position])
    }

    inner class LanguageViewHolder(binding: ItemLanguageBinding) :
        BaseViewHolder<ItemLanguageBinding>(binding) {
        override fun loadData(data: Any?) {
            data as Language

            binding.icFlag.setImageResource(data.icon)

            // Both branches set the font, the icon and the selected state, so a recycled row never
            // keeps the look of the item it showed before.
            if (data.status) {
                binding.tvNameFlag.typeface = typefaceBold
                binding.icStatus.setImageResource(R.drawable.ic_enable)
                itemView.isSelected = true
            } else {
                binding.tvNameFlag.typeface = typefaceNormal
                binding.icStatus.setImageResource(R.drawable.ic_disable)
                itemView.isSelected = false
            }

            binding.tvNameFlag.text = data.langName

            // The listener is set again on each bind, so it always acts on the item currently
            // bound to this row.
            itemView.viewPerformClick {
                // Clearing every item before setting one leaves at most one item picked after a
                // tap. notifyDataSetChanged redraws all rows because the position of the old pick
                // is not tracked. For example, tapping row 3 while row 0 was picked turns row 0
                // normal and row 3 bold.
                mList.forEach {
                    it.status = false
                }
                data.status = true
                notifyDataSetChanged()
                callback?.onPickLanguage(data)
            }
        }

    }

    interface ICallBack {
        fun onPickLanguage(language: Language)
    }

}
