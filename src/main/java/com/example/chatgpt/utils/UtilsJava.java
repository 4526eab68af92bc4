package com.example.chatgpt.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.RequiresApi;

import com.example.chatgpt.data.dto.file.MyFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class UtilsJava {
    public interface ICallBack {
        void onDelete();

        void onCancel();
    }

    public static int dpToPx(float dp, Context context) {
        // For example, 16 dp at a density of 2.75 gives 44 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** A launcher for MediaStore's delete request: onDelete when the user allows it, else onCancel. */
    public static ActivityResultLauncher<IntentSenderRequest> requestLauncher(ComponentActivity activity, ICallBack callBack) {
        // This must be called before the activity reaches STARTED, or registerForActivityResult
        // throws.
        return activity.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                callBack.onDelete();
            } else {
                callBack.onCancel();
            }
        });
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /**
     * Asks MediaStore to delete the files; the system asks the user, and launcher gets the answer
     * (see requestLauncher).
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    public static void deleteFileAndroid11(Activity activity, List<MyFile> files, ActivityResultLauncher<IntentSenderRequest> launcher) {
        List<Uri> uris = new ArrayList<>();
        for (MyFile file : files) {
            // A null MIME type, or any type that is not video, is looked up in the images
            // collection.
            Uri collection = file.getMimeType() != null && file.getMimeType().startsWith("video/")
                    ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            uris.add(ContentUris.withAppendedId(collection, file.getId()));
        }
        // One request covers all the files, so the user answers once for the whole list.
        PendingIntent request = MediaStore.createDeleteRequest(activity.getContentResolver(), uris);
        launcher.launch(new IntentSenderRequest.Builder(request.getIntentSender()).build());
    }

    /** A copy of src with watermark drawn in its bottom-right corner. */
    public static Bitmap addImageWatermark(Bitmap src, Bitmap watermark) {
        // A mutable ARGB_8888 copy lets the Canvas draw on it while src stays unchanged.
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        // For example, a 1080 px wide picture gets a 27 px margin. A watermark larger than src
        // gets a negative offset and is clipped.
        int margin = src.getWidth() / 40;
        new Canvas(result).drawBitmap(watermark, src.getWidth() - watermark.getWidth() - margin,
                src.getHeight() - watermark.getHeight() - margin, null);
        return result;
    }

    /**
     * Writes bitmap into the app's files (which its FileProvider shares), its longer side scaled
     * down to at most maxSize pixels, as a PNG or else a JPEG; returns the file.
     */
    public static File bitmapToFile(Activity activity, Bitmap bitmap, int maxSize, boolean png) throws IOException {
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer > maxSize) {
            // For example, 4000x3000 with a maxSize of 1080 scales by 0.27 to 1080x810. A picture
            // already within maxSize is written as it is.
            float scale = (float) maxSize / longer;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        // The name is unique only per millisecond; two writes in the same millisecond would share
        // one file.
        File file = new File(activity.getFilesDir(), "Voice_wm_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        // The stream is closed even when compress throws.
        try (OutputStream out = new FileOutputStream(file)) {
            // The quality of 95 applies to JPEG only; PNG is lossless and ignores it.
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }
}
