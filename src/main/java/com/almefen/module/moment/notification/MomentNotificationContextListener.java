/*
 * Runs the one-time injection step for the notification activity when its context becomes
 * available, guarded by the activity's injected flag.
 */
package com.almefen.module.moment.notification;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class  MomentNotificationContextListener implements OnContextAvailableListener {

    public final Hilt_MomentNotificationActivity activity;

    public MomentNotificationContextListener(Hilt_MomentNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            // Both casts throw ClassCastException if the component or the activity is not of the
            // expected type; the flag is already set, so a later callback does not retry.
            MomentNotificationEntryPoint entryPoint = (MomentNotificationEntryPoint) activity.generatedComponent();
            MomentNotificationActivity notificationActivity = (MomentNotificationActivity) activity;
            // nothing to inject; the component is only checked for null
            entryPoint.getClass();
        }
    }
}
