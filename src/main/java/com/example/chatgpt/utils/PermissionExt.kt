/*
 * Wraps PermissionX to request runtime permissions and to check whether they are already granted.
 */
package com.example.chatgpt.utils

import androidx.fragment.app.FragmentActivity

import com.permissionx.guolindev.PermissionX
import com.bradenex.filter.doremi.voice.chickenrun.R

object PermissionExt {

    /**
     * After a denial PermissionX may show a dialog explaining the reason. For permissions it can
     * no longer ask for, it offers a dialog leading to settings. onGranted only receives whether
     * all were granted, and the denied lists are dropped.
     */
    fun requestPermission(context: FragmentActivity, permissions: List<String>, onGranted: (Boolean) -> Unit) {
        PermissionX.init(context)
            .permissions(permissions)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "Core fundamental are based on these permissions",
                    "OK",
                    "Cancel")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList,
                    context.getString(R.string.you_need_to_allow_necessary_permissions_in_settings_manually),
                    context.getString(com.proxglobal.proxads.R.string.ok),
                    context.getString(com.proxglobal.proxads.R.string.cancel)
                )
            }
            .request { allGranted, _, _ ->
                onGranted(allGranted)
            }
    }

    fun checkPermission(context: FragmentActivity, permissions: List<String>): Boolean{
        return PermissionUtils.permissionGranted(context, permissions)
    }
}
