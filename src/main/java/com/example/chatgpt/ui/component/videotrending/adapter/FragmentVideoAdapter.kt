/*
 * Feeds a ViewPager2 with one PageVideoFragment per VideoModel in a private list, creating each
 * page from its position and item. setList swaps the whole list and refreshes every page. The
 * click listener is kept on the PageVideoFragment class itself rather than on this adapter, so all
 * pages share it until removeListener clears it.
 */
package com.example.chatgpt.ui.component.videotrending.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.example.chatgpt.data.dto.video.VideoModel
import com.example.chatgpt.ui.component.videotrending.page.PageVideoFragment

class FragmentVideoAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {
    private val list = mutableListOf<VideoModel>()
    override fun createFragment(position: Int): Fragment {
        return PageVideoFragment.newInstance(position, list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setOnClickItemListener(listener: (VideoModel, Int) -> Unit) {
        // This replaces any listener set earlier, even one set through another adapter instance,
        // because the slot is shared.
        PageVideoFragment.onClickItemListener = listener
    }

    fun removeListener() {
        PageVideoFragment.onClickItemListener = null
    }

    fun setList(list: List<VideoModel>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }
}
