/*
 * Runs the privacy activity's injection step when its context becomes available; the activity adds
 * this listener in its constructor and the two share its injected flag.
 */
package com.pelbemex.module.mine.setting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class PrivacyActivityContextListener implements OnContextAvailableListener {
    public PrivacyActivityContextListener(Hilt_PrivacyActivity activity) {
        this.activity = activity;
    }

    public final Hilt_PrivacyActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_PrivacyActivity activity = this.activity;
        // With the flag already set, later callbacks return at once; wrong component or activity
        // types throw ClassCastException on the casts.
        if (!activity.injected) {
            activity.injected = true;
            // The component injects nothing, so only the type checks remain.
            PrivacyActivityComponent component = (PrivacyActivityComponent) activity.generatedComponent();
            PrivacyActivity privacyActivity = (PrivacyActivity) activity;
        }
    }
}
