/*
 * Holds an item's view binding, whose root is the item view; subclasses fill it in loadData.
 */
package com.example.chatgpt.ui.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<T : ViewBinding>(
    protected var binding: T
) : RecyclerView.ViewHolder(binding.root) {
    abstract fun loadData(data: Any?)
}
