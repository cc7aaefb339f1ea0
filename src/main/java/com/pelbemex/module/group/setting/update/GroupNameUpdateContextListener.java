package com.pelbemex.module.group.setting.update;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class GroupNameUpdateContextListener implements OnContextAvailableListener {
    public GroupNameUpdateContextListener(Hilt_GroupNameUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_GroupNameUpdateActivity activity = this.activity;
        // Runs the body once per activity. The flag is set before generatedComponent() is called, so a repeat call
        // is skipped.
        if (!activity.injected) {
            activity.injected = true;
            GroupNameUpdateEntryPoint entryPoint = (GroupNameUpdateEntryPoint) activity.generatedComponent();
            // Throws ClassCastException unless the activity really is a GroupNameUpdateActivity.
            GroupNameUpdateActivity target = (GroupNameUpdateActivity) activity;
            // Nothing to inject; only the component is cast and null-checked.
            entryPoint.getClass();
        }
    }

    public final Hilt_GroupNameUpdateActivity activity;
}
