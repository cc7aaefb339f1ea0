/*
 * Runs the one-time Hilt injection step for the group area activity when its context becomes
 * available. The activity's constructor registers this listener, which checks and sets the
 * activity's shared injected flag before fetching the activity component, so later callbacks do
 * nothing.
 */
package com.pelbemex.module.group.area;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class GroupAreaContextListener implements OnContextAvailableListener {
    public final Hilt_GroupAreaActivity activity;

    public GroupAreaContextListener(Hilt_GroupAreaActivity hilt_GroupAreaActivity) {
        this.activity = hilt_GroupAreaActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_GroupAreaActivity hilt_GroupAreaActivity = this.activity;
        if (!hilt_GroupAreaActivity.injected) {
            hilt_GroupAreaActivity.injected = true;
            // generatedComponent builds the activity's component manager on its first call.
            GroupAreaEntryPoint entryPoint = (GroupAreaEntryPoint) hilt_GroupAreaActivity.generatedComponent();
            GroupAreaActivity groupAreaActivity = (GroupAreaActivity) hilt_GroupAreaActivity;
            entryPoint.getClass();
        }
    }
}
