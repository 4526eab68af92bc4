package com.example.chatgpt.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.example.chatgpt.data.dto.file.MyFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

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

    /**
     * Deletes the files from MediaStore. From Android 11 the system asks the user through a delete
     * request launched on the launcher, whose callback reports the answer; before, they are deleted
     * directly.
     */
    public static void deleteFileAndroid11(AppCompatActivity activity, List<MyFile> files, ActivityResultLauncher<IntentSenderRequest> launcher) {
        if (activity == null || files.isEmpty()) return;
        List<Uri> uris = new ArrayList<>();
        for (MyFile file : files) {
            uris.add(ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), file.getId()));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PendingIntent request = MediaStore.createDeleteRequest(activity.getContentResolver(), uris);
            launcher.launch(new IntentSenderRequest.Builder(request.getIntentSender()).build());
        } else {
            for (int i = 0; i < files.size(); i++) {
                if (!isNullOrEmpty(files.get(i).getData())) new File(files.get(i).getData()).delete();
                activity.getContentResolver().delete(uris.get(i), null, null);
            }
        }
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
