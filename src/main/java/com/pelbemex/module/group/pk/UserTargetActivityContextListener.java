/*
 * Runs injection for a Hilt_PKChooseUserTargetActivity once its context is available, and uses the
 * activity's injected flag to make sure it happens at most once.
 */
package com.pelbemex.module.group.pk;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class UserTargetActivityContextListener implements OnContextAvailableListener {

    public final Hilt_PKChooseUserTargetActivity activity;

    public UserTargetActivityContextListener(Hilt_PKChooseUserTargetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            // Throws ClassCastException if the component lacks this interface. The next cast
            // throws likewise if the activity is not a PKChooseUserTargetActivity.
            PKChooseUserTargetActivity_GeneratedInjector injector = (PKChooseUserTargetActivity_GeneratedInjector) activity.generatedComponent();
            PKChooseUserTargetActivity target = (PKChooseUserTargetActivity) activity;
            // The injector declares no members, so only its presence is checked.
            injector.getClass();
        }
    }
}
