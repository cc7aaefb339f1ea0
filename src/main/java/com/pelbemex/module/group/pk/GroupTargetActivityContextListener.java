/*
 * Injects a Hilt_PKChooseGroupTargetActivity at most once, when its context is available, with the
 * activity's injected flag as the guard.
 */
package com.pelbemex.module.group.pk;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class GroupTargetActivityContextListener implements OnContextAvailableListener {

    public final Hilt_PKChooseGroupTargetActivity activity;

    public GroupTargetActivityContextListener(Hilt_PKChooseGroupTargetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            // Both casts throw ClassCastException if the component does not implement the injector
            // interface or the activity is not a PKChooseGroupTargetActivity.
            PKChooseGroupTargetActivity_GeneratedInjector injector = (PKChooseGroupTargetActivity_GeneratedInjector) activity.generatedComponent();
            PKChooseGroupTargetActivity target = (PKChooseGroupTargetActivity) activity;
            // The injector declares no members, so only its presence is checked.
            injector.getClass();
        }
    }
}
