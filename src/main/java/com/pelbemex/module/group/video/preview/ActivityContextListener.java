package com.pelbemex.module.group.video.preview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs the one-time injection step for a Hilt_VideoPreviewActivity once its context becomes
 * available. The activity's injected flag guards the step, so any later callback does nothing.
 */
class ActivityContextListener implements OnContextAvailableListener {
    public final Hilt_VideoPreviewActivity activity;

    public ActivityContextListener(Hilt_VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_VideoPreviewActivity activity = this.activity;
        // The flag is set before the component is fetched, so re-entry skips this block.
        // generatedComponent builds the component manager lazily if it does not exist yet.
        if (!activity.injected) {
            activity.injected = true;
            VideoPreviewEntryPoint entryPoint = (VideoPreviewEntryPoint) activity.generatedComponent();
            VideoPreviewActivity previewActivity = (VideoPreviewActivity) activity;
            entryPoint.getClass();
        }
    }
}
