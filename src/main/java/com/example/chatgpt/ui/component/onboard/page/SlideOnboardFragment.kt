/*
 * Shows one onboarding page. newInstance stores the Guide as a serializable argument, and initView
 * reads it back to load the image with Glide and set the title.
 */
package com.example.chatgpt.ui.component.onboard.page

import android.os.Bundle

import com.bumptech.glide.Glide
import com.example.chatgpt.data.dto.guide.Guide
import com.example.chatgpt.ui.base.BaseFragment
import com.bradenex.filter.doremi.voice.chickenrun.databinding.FragmentSlideOnboardBinding

class SlideOnboardFragment : BaseFragment<FragmentSlideOnboardBinding>() {
    companion object {
        fun newInstance(guide: Guide): SlideOnboardFragment {
            val bundle = Bundle()
            bundle.putSerializable("data", guide)
            val slideOnbroadFragment = SlideOnboardFragment()
            slideOnbroadFragment.arguments = bundle
            return slideOnbroadFragment
        }
    }

    override fun getDataBinding(): FragmentSlideOnboardBinding {
        return FragmentSlideOnboardBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The cast is non-null, so the fragment must be created through newInstance; without the
        // "data" argument this line throws.
        val data = getArguments()?.getSerializable("data") as Guide
        // Glide needs a context, so a detached fragment skips the image load but still sets the
        // title.
        context?.let {
            Glide.with(it)
                .load(data.image)
                .into(binding.ivThumb)
        }
        binding.tvTitle.text = data.title
    }

    override fun addEvent() {
    }

    override fun addObservers() {

    }
}
