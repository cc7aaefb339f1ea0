package com.pelbemex.host;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The device's media scanner: the media store already holds what the test put there, so each path reports done. */
@Implements(MediaScannerConnection.class)
public class ShadowMediaScannerConnection {
    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) {
        if (callback == null || paths == null) return;
        Handler main = new Handler(Looper.getMainLooper());
        for (String path : paths) {
            main.post(() -> callback.onScanCompleted(path, null));
        }
    }
}
