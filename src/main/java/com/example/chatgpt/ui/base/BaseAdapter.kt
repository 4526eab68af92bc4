package com.example.chatgpt.ui.base

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over mList, which it holds by reference: callers may change the list and notify.
 */
abstract class BaseAdapter<T>(val context: Context, var mList: MutableList<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun viewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun onBindView(viewHolder: RecyclerView.ViewHolder, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = viewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = onBindView(holder, position)

    /**
     * The count is read live from mList, so after changing the list, notify the adapter before the
     * next layout.
     */
    override fun getItemCount() = mList.size
}
