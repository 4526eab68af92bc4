/*
 * Lists filter styles from the activity-scoped MainViewModel and lets the user pick one, which
 * Done writes back to currentFilter. Each style update rebuilds the adapter through updateData,
 * which clears premium flags when ads are removed and decides which item is selected. The
 * companion itemType holds a premium item tapped before the purchase screen, so it can be selected
 * on return and outlives this fragment instance. Back and Done clear it, then pop either this
 * screen or back to cameraFragment.
 */
package com.example.chatgpt.ui.component.filter

import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.example.chatgpt.data.dto.video.VideoType
import com.example.chatgpt.ui.base.BaseFragment
import com.example.chatgpt.ui.component.filter.adapter.StyleAdapter
import com.example.chatgpt.ui.viewmodel.MainViewModel
import com.example.chatgpt.utils.logFirebaseEvent
import com.example.chatgpt.utils.viewPerformClick
import com.proxglobal.purchase.PurchaseUtils
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.bradenex.filter.doremi.voice.chickenrun.databinding.FragmentFilterBinding

class FilterFragment : BaseFragment<FragmentFilterBinding>() {

    private val mainViewModel: MainViewModel by activityViewModels()
    private val navArgs: FilterFragmentArgs by navArgs()

    private var adapter: StyleAdapter? = null
    private var filterName: String? = null

    override fun getDataBinding() = FragmentFilterBinding.inflate(layoutInflater)

    override fun addObservers() {
        mainViewModel.dataStyleLiveData.observe(this) {
            // A null response or null inner list becomes an empty list, so updateData always gets
            // a non-null list here.
            val data = if (it?.data?.data == null) arrayListOf<VideoType>() else it.data!!.data
            if (PurchaseUtils.isRemoveAds_2()) {
                data.forEach { value ->
                    value.premium = false
                }
            }
            updateData(data)
        }
    }

    override fun onResume() {
        super.onResume()
        // A purchase may finish on the subscription screen, so the flag is refreshed and rows
        // redrawn on every return.
        adapter?.isPurchase = PurchaseUtils.isRemoveAds_2()
        adapter?.notifyDataSetChanged()
    }

    private fun updateData(videoTypes: List<VideoType>?) {
        // Copied once, so every item in the loop still takes the first branch after a match sets
        // itemType to null.
        val picked = itemType
        videoTypes?.forEach { videoType ->
            videoType.selected = false
            // With a stored item and ads removed, only that item is selected and currentFilter is
            // ignored for all items. Otherwise the item whose id equals currentFilter.id is
            // selected.
            if (picked != null && PurchaseUtils.isRemoveAds_2()) {
                if (videoType.id == picked.id) {
                    videoType.premium = false
                    videoType.selected = true
                    itemType = null
                }
            } else {
                if (videoType.id == mainViewModel.currentFilter.id) {
                    videoType.selected = true
                }
            }
        }
        // A detached fragment gets a null adapter, so the list shows no adapter.
        adapter = context?.let { StyleAdapter(it, videoTypes.orEmpty().toMutableList()) }
        adapter?.callback = object : StyleAdapter.ICallBack {
            override fun onClickItem(item: VideoType) {
                // For example "Night Vision" becomes "NightVision", used in the event name sent on
                // Done.
                filterName = item.name.replace(" ", "").trim()
            }

            override fun onShowIAP(item: VideoType) {
                val price = PurchaseUtils.getPrice("premium-yearly")
                // An empty price shows an error and does not store the item or open the purchase
                // screen.
                if (price.isEmpty()) {
                    Toast.makeText(context, getString(R.string.error), Toast.LENGTH_SHORT)
                        .show()
                } else {
                    itemType = item
                    showSub(
                        FilterFragmentDirections.actionFilterFragmentToSubFragment(
                            "PremiumFilter",
                            false,
                            false,
                        ),
                    )
                }
            }
        }
        binding.rvFilter.adapter = adapter
    }

    override fun canBack(): Boolean {
        return false
    }

    override fun initView() {
        loadNative("N_Filter", binding.frAds)
    }

    override fun addEvent() {
        binding.apply {
            ivBack.viewPerformClick {
                logFirebaseEvent("Filter_Click_Back")
                itemType = null
                // fromCamera pops only this screen; otherwise the stack pops back to
                // cameraFragment, which stays.
                if (navArgs.fromCamera) {
                    findNavController().popBackStack()
                } else {
                    findNavController().popBackStack(R.id.cameraFragment, false)
                }
            }
            tvDone.viewPerformClick {
                itemType = null
                if (filterName != null) {
                    logFirebaseEvent("Filter_Click_$filterName")
                }
                val styleSelected = adapter?.getStyleSelected()
                // With nothing selected, currentFilter keeps its previous value.
                if (styleSelected != null) {
                    mainViewModel.currentFilter = styleSelected
                }
                if (navArgs.fromCamera) {
                    findNavController().popBackStack()
                } else {
                    findNavController().popBackStack(R.id.cameraFragment, false)
                }
            }
        }
    }

    companion object {
        // Premium item picked before opening the purchase screen; selected again once ads are removed
        var itemType: VideoType? = null
    }
}
