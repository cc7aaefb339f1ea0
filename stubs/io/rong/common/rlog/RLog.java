// Stand-in for the Rong Cloud IM SDK's RLog: the SDK's logger, writing to the Android log.
package io.rong.common.rlog;

import android.util.Log;

public class RLog {
    public static int d(String tag, String msg) {
        return Log.d(tag, msg);
    }

    public static int e(String tag, String msg) {
        return Log.e(tag, msg);
    }
}
