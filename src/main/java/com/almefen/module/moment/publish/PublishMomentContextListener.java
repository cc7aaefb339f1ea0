/*
 * Runs the one-time injection step for the publish activity when its context becomes available,
 * guarded by the activity's injected flag.
 */
package com.almefen.module.moment.publish;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class  PublishMomentContextListener implements OnContextAvailableListener {

    public final Hilt_PublishMomentActivity activity;

    public PublishMomentContextListener(Hilt_PublishMomentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            // Both casts throw ClassCastException if the component or the activity is not of the
            // expected type; the flag is already set, so a later callback does not retry.
            PublishMomentEntryPoint entryPoint = (PublishMomentEntryPoint) activity.generatedComponent();
            PublishMomentActivity publishActivity = (PublishMomentActivity) activity;
            // nothing to inject; the component is only checked for null
            entryPoint.getClass();
        }
    }
}
