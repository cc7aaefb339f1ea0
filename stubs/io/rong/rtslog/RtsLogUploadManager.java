// Stand-in for the Rong Cloud IM SDK's RtsLogUploadManager: the SDK's log upload, which has nowhere to upload to here.
package io.rong.rtslog;

public class RtsLogUploadManager {
    private boolean uploading;

    /** Ends a log upload round. */
    public static void a(RtsLogUploadManager manager) {
        manager.uploading = false;
    }
}
