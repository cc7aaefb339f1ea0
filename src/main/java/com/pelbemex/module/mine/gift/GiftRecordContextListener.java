/*
 * Runs one-time injection for the GiftRecord activity base when its context becomes available: the
 * activity's injected flag guards the step, then the activity's component is fetched and cast to
 * the entry point.
 */
package com.pelbemex.module.mine.gift;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class GiftRecordContextListener implements OnContextAvailableListener {
    public final Hilt_GiftRecordActivity activity;

    public GiftRecordContextListener(Hilt_GiftRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before the component lookup, so a second context callback does nothing.
        if (!activity.injected) {
            activity.injected = true;
            GiftRecordEntryPoint entryPoint = (GiftRecordEntryPoint) activity.generatedComponent();
            GiftRecordActivity giftRecordActivity = (GiftRecordActivity) activity;
            // Fails fast when no component is available
            entryPoint.getClass();
        }
    }
}
