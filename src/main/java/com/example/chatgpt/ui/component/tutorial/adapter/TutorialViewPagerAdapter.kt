/*
 * Supplies a ViewPager2 with one SlideTutorialFragment page per Guide, using the list's size as
 * the page count and its elements in order as each page's data.
 */
package com.example.chatgpt.ui.component.tutorial.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.example.chatgpt.data.dto.guide.Guide
import com.example.chatgpt.ui.component.tutorial.page.SlideTutorialFragment

class TutorialViewPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    var list: MutableList<Guide> = mutableListOf()
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The pager asks for positions from 0 up to getItemCount minus one, so list[position] stays in
     * range.
     */
    override fun createFragment(position: Int): Fragment {
        return SlideTutorialFragment.newInstance(list[position])
    }

}
