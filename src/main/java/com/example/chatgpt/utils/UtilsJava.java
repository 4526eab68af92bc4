package com.example.chatgpt.utils;

import android.app.Activity;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

public class UtilsJava {
    public interface ICallBack {
        void onDelete();

        void onCancel();
    }

    public static int dpToPx(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** A launcher for MediaStore's delete request: onDelete when the user allows it, else onCancel. */
    public static ActivityResultLauncher<IntentSenderRequest> requestLauncher(ComponentActivity activity, ICallBack callBack) {
        return activity.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                callBack.onDelete();
            } else {
                callBack.onCancel();
            }
        });
    }
}
