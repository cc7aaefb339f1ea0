/*
 * Injects the big image activity base once, when its context first becomes available. The
 * activity's injected flag is set before the lookup, which blocks repeat runs.
 */
package com.pelbemex.module.mine.image;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class BigImageContextListener implements OnContextAvailableListener {
    public final Hilt_BigImageActivity activity;

    public BigImageContextListener(Hilt_BigImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            BigImageEntryPoint entryPoint = (BigImageEntryPoint) activity.generatedComponent();
            // The cast to BigImageActivity fails with ClassCastException for any other subclass of
            // the base.
            BigImageActivity bigImageActivity = (BigImageActivity) activity;
            // Fails fast when no component is available
            entryPoint.getClass();
        }
    }
}
