// Stand-in for GSYVideoPlayer's OrientationUtils: turns the activity to landscape or back to portrait for full-screen video.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private Activity activity;
    private int isLand;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        this.activity = activity;
    }

    /** Sensor-driven rotation: no orientation sensor is listened to here, so only clicks rotate. */
    public void setEnable(boolean enable) {
    }

    public int getIsLand() {
        return isLand;
    }

    /** Switches between landscape and portrait, as the full-screen button does. */
    public void resolveByClick() {
        if (activity == null) {
            return;
        }
        if (isLand == 0) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            isLand = 1;
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            isLand = 0;
        }
    }

    public int backToProtVideo() {
        if (activity != null && isLand > 0) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            isLand = 0;
        }
        return 0;
    }

    public void releaseListener() {
        activity = null;
    }
}
