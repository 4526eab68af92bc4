/*
 * Shows a themed confirmation dialog in which cancel logs an event and closes it, while delete
 * calls the listener's onDelete and then closes it, so the dialog itself removes nothing.
 */
package com.example.chatgpt.ui.component.home.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.example.chatgpt.utils.logFirebaseEvent
import com.example.chatgpt.utils.viewPerformClick
import com.bradenex.filter.doremi.voice.chickenrun.R
import com.bradenex.filter.doremi.voice.chickenrun.databinding.DialogDeleteBinding

class DeleteDialog(context: Context, private  val listener : DeleteDialogListener) : Dialog(context, R.style.DialogTheme){

    private lateinit var binding: DialogDeleteBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogDeleteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btCancel.viewPerformClick {
            logFirebaseEvent("Item_Click_Delete_Discard")
            dismiss()
        }

        binding.btDelete.viewPerformClick {
            listener.onDelete()
            dismiss()
        }

    }

    /**
     * Implemented by the caller, and onDelete runs before dismiss on each tap of the delete
     * button.
     */
    interface DeleteDialogListener{
        fun onDelete()
    }

}
