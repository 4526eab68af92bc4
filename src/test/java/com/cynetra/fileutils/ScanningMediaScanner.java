package com.cynetra.fileutils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * MediaScannerConnection.scanFile as Android 10+ runs it: the media provider scans each path
 * (its "scan_file" call), then the path is reported. Robolectric's own shadow only records paths.
 */
@Implements(MediaScannerConnection.class)
public class ScanningMediaScanner {
    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                   MediaScannerConnection.OnScanCompletedListener callback) {
        for (String path : paths) {
            // The call goes through the content resolver, so whichever provider the test
            // registered for the media authority does the indexing.
            context.getContentResolver().call(MediaStore.AUTHORITY_URI, "scan_file", path, null);
            // The path is reported after the call returns, so its row already exists when the
            // listener runs.
            if (callback != null) callback.onScanCompleted(path, null);
        }
    }
}
