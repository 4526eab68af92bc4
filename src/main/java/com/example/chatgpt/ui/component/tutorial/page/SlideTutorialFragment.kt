/*
 * Shows one tutorial slide built from a Guide. newInstance stores the Guide in the arguments
 * bundle under "data", and initView reads it back to load the image, render the HTML title and set
 * the step label. addEvent and addObservers are empty, so all work happens in initView.
 */
package com.example.chatgpt.ui.component.tutorial.page

import android.os.Bundle
import android.text.Html
import com.bumptech.glide.Glide
import com.example.chatgpt.data.dto.guide.Guide
import com.example.chatgpt.ui.base.BaseFragment
import com.example.chatgpt.utils.inVisible
import com.example.chatgpt.utils.visible
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.bradenex.filter.doremi.voice.chickenrun.databinding.FragmentSlideTutorialBinding

class SlideTutorialFragment : BaseFragment<FragmentSlideTutorialBinding>() {

    override fun getDataBinding(): FragmentSlideTutorialBinding {
        return FragmentSlideTutorialBinding.inflate(layoutInflater)
    }

    override fun addEvent() {

    }

    override fun initView() {
        // The cast has no null check, so the fragment must be created through newInstance or this
        // line throws.
        val data = arguments?.getSerializable("data") as Guide
        // The image is only loaded while the fragment has a context.
        context?.let { context ->
            Glide.with(context).load(data.image).into(binding.ivThumb)
        }
        binding.tvContent.text = Html.fromHtml(data.title, 0)
        binding.tvContent2.text = Html.fromHtml(data.title, 0)
        // Guides with id 1 or 2 show tvContent, and every other id shows tvContent2; for example,
        // id 3 shows tvContent2.
        if (data.id == 1 || data.id == 2) {
            binding.tvContent.visible()
            binding.tvContent2.inVisible()
        } else {
            binding.tvContent2.visible()
            binding.tvContent.inVisible()
        }

        // Ids 1 to 3 map to step labels, and any other id leaves the step text empty.
        binding.tvStep.text = when(data.id) {
            1 -> {
                getString(R.string.step_1_of_3)
            }
            2 -> {
                getString(R.string.step_2_of_3)
            }
            3 -> {
                getString(R.string.step_3_of_3)
            }
            else -> ""
        }
    }

    override fun addObservers() {

    }

    companion object {
        fun newInstance(data: Guide): SlideTutorialFragment {
            return SlideTutorialFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("data", data)
                }
            }
        }

    }

}
