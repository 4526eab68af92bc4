/*
 * Shows an optional update prompt as a bottom sheet, filled from the PushUpdate saved in Hawk
 * under "push_update". While the sheet is open, MainActivity.isShowPopupUpdate is true, and
 * onDismiss clears it. The update button calls the listener and then closes the sheet; the close
 * icon only closes it.
 */
package com.example.chatgpt.ui.component.pushupdate

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.example.chatgpt.data.dto.config.PushUpdate
import com.example.chatgpt.ui.component.MainActivity
import com.example.chatgpt.utils.UtilsJava
import com.example.chatgpt.utils.toGone
import com.example.chatgpt.utils.viewPerformClick
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.orhanobut.hawk.Hawk
import com.bradenex.filter.doremi.voice.chickenrun.databinding.BottomDialogUpdateNorequiedBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BottomFragmentPushUpdateNoRequied(var listener: OnClickUpdate? = null) :
    BottomSheetDialogFragment() {
    interface OnClickUpdate {
        fun onClickUpdate()
    }

    /**
     * Set in onCreateView and then read with !!, so it may only be used after the view has been
     * created.
     */
    private var binding: BottomDialogUpdateNorequiedBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomDialogUpdateNorequiedBinding.inflate(inflater, container, false)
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
        // Back presses and outside taps no longer close the sheet, so only the two buttons, or the
        // missing-listener path, dismiss it.
        isCancelable = false
        // Hawk returns the fresh PushUpdate() default when nothing is stored under the key.
        val pushUpdate = Hawk.get("push_update", PushUpdate())
        binding!!.tvVersion.text = pushUpdate.versionName
        binding!!.tvDesUpdate1.text = pushUpdate.des1
        binding!!.tvDesUpdate2.text = pushUpdate.des2

        // A row whose text is null or empty is hidden entirely; for example, a present des1 and an
        // empty des2 show only the first row.
        if (UtilsJava.isNullOrEmpty(pushUpdate.des1)) {
            binding!!.llDesUpdate1.toGone()
        }
        if (UtilsJava.isNullOrEmpty(pushUpdate.des2)) {
            binding!!.llDesUpdate2.toGone()
        }

        addEvent()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal path, including the early one in onViewCreated, so the flag is
        // cleared however the sheet closes.
        MainActivity.isShowPopupUpdate = false
    }

    private fun addEvent() {
        binding!!.btnUpdate.viewPerformClick {
            listener?.onClickUpdate()
            dismiss()
        }
        binding!!.ivClose.viewPerformClick {
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
    }

}
