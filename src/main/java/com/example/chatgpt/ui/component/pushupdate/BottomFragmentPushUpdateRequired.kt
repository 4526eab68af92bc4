/*
 * Shows a mandatory update prompt as a bottom sheet with the stored version name and an update
 * button. It reads PushUpdate from Hawk under "push_update", marks MainActivity.isShowPopupUpdate
 * while the sheet is open and clears it on dismissal.
 */
package com.example.chatgpt.ui.component.pushupdate

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.example.chatgpt.data.dto.config.PushUpdate
import com.example.chatgpt.ui.component.MainActivity
import com.example.chatgpt.utils.viewPerformClick
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.orhanobut.hawk.Hawk
import com.bradenex.filter.doremi.voice.chickenrun.databinding.BottomDialogUpdateRequiedBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BottomFragmentPushUpdateRequired(var listener: OnClickUpdate? = null) :
    BottomSheetDialogFragment() {
    interface OnClickUpdate {
        fun onClickUpdate()
    }

    private var binding: BottomDialogUpdateRequiedBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomDialogUpdateRequiedBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet rebuilt after the activity is re-created has no listener; home offers a new one.
        if (listener == null) {
            dismiss()
            return
        }
        MainActivity.isShowPopupUpdate = true
        // Cancelling is disabled and only btnUpdate gets a click action, so the update button is
        // the user's only way out of the sheet.
        isCancelable = false
        // Falls back to an empty PushUpdate when nothing has been saved.
        val pushUpdate = Hawk.get("push_update", PushUpdate())
        binding!!.tvVersion.text = pushUpdate.versionName
        binding!!.btnUpdate.viewPerformClick {
            listener?.onClickUpdate()
            dismiss()
        }
    }

    /**
     * Also runs after the early dismiss for a missing listener, resetting a flag that path never
     * set.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        MainActivity.isShowPopupUpdate = false
    }
}
