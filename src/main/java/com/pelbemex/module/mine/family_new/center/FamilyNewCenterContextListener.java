/*
 * Runs the one-time injection step for Hilt_FamilyNewCenterActivity when the activity's context
 * becomes available, a callback the activity's constructor registers.
 */
package com.pelbemex.module.mine.family_new.center;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class FamilyNewCenterContextListener implements OnContextAvailableListener {
    public final Hilt_FamilyNewCenterActivity activity;

    public FamilyNewCenterContextListener(Hilt_FamilyNewCenterActivity hilt_FamilyNewCenterActivity) {
        this.activity = hilt_FamilyNewCenterActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_FamilyNewCenterActivity hilt_FamilyNewCenterActivity = this.activity;
        // The flag is set before the component lookup, so only the first callback does any work,
        // and a lookup that throws is not tried again.
        if (!hilt_FamilyNewCenterActivity.injected) {
            hilt_FamilyNewCenterActivity.injected = true;
            // generatedComponent creates the activity's component manager on first use. The cast
            // throws if the component does not implement this entry point.
            FamilyNewCenterEntryPoint entryPoint = (FamilyNewCenterEntryPoint) hilt_FamilyNewCenterActivity.generatedComponent();
            FamilyNewCenterActivity familyNewCenterActivity = (FamilyNewCenterActivity) hilt_FamilyNewCenterActivity;
            entryPoint.getClass();
        }
    }
}
