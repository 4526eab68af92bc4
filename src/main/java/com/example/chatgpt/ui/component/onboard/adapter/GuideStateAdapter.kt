/*
 * Supplies the onboarding pager with one SlideOnboardFragment per Guide in list, created lazily by
 * FragmentStateAdapter as pages come into view.
 */
package com.example.chatgpt.ui.component.onboard.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.example.chatgpt.data.dto.guide.Guide
import com.example.chatgpt.ui.component.onboard.page.SlideOnboardFragment

class GuideStateAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    var list: MutableList<Guide> = mutableListOf()
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        return SlideOnboardFragment.newInstance(list[position])
    }
}
