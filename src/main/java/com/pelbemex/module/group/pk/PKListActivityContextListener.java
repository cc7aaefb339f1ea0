/*
 * Injects a Hilt_PKListActivity at most once when its context becomes available, with the
 * activity's injected flag as the guard.
 */
package com.pelbemex.module.group.pk;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class PKListActivityContextListener implements OnContextAvailableListener {
    public final Hilt_PKListActivity activity;

    public PKListActivityContextListener(Hilt_PKListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before the lookup, so a later callback cannot inject a second time,
            // even if this one throws.
            activity.injected = true;
            PKListActivity_GeneratedInjector injector = (PKListActivity_GeneratedInjector) activity.generatedComponent();
            PKListActivity target = (PKListActivity) activity;
            // The injector declares no members, so only its presence is checked.
            injector.getClass();
        }
    }
}
