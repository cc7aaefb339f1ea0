/*
 * Performs the group area filter activity's single injection pass once a context is attached. The
 * listener is added in that activity's constructor. It flips the activity's injected flag first,
 * so a repeated context callback skips the work, and then obtains the component through the
 * activity's lazily built manager.
 */
package com.pelbemex.module.group.area;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class GroupAreaFilterContextListener implements OnContextAvailableListener {
    public final Hilt_GroupAreaFilterActivity activity;

    public GroupAreaFilterContextListener(Hilt_GroupAreaFilterActivity hilt_GroupAreaFilterActivity) {
        this.activity = hilt_GroupAreaFilterActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_GroupAreaFilterActivity hilt_GroupAreaFilterActivity = this.activity;
        if (!hilt_GroupAreaFilterActivity.injected) {
            hilt_GroupAreaFilterActivity.injected = true;
            GroupAreaFilterEntryPoint entryPoint = (GroupAreaFilterEntryPoint) hilt_GroupAreaFilterActivity.generatedComponent();
            GroupAreaFilterActivity groupAreaFilterActivity = (GroupAreaFilterActivity) hilt_GroupAreaFilterActivity;
            entryPoint.getClass();
        }
    }
}
