/*
 * Runs the one-time injection step for the share activity when its context becomes available.
 */
package com.pelbemex.module.mine.share;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class ShareActivityContextListener implements OnContextAvailableListener {
    public final Hilt_ShareActivity activity;

    public ShareActivityContextListener(Hilt_ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag on the activity makes any later callback a no-op.
        if (!activity.injected) {
            activity.injected = true;
            ShareActivityEntryPoint entryPoint = (ShareActivityEntryPoint) activity.generatedComponent();
            ShareActivity activity = (ShareActivity) this.activity;
            // Only dereferences the entry point, so a null component fails here with a
            // NullPointerException.
            entryPoint.getClass();
        }
    }
}
