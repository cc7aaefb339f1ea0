package com.pelbemex.module.group.theme;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class GroupThemeContextListener implements OnContextAvailableListener {
    public GroupThemeContextListener(Hilt_GroupThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_GroupThemeActivity activity = this.activity;
        // Guards against running more than once per activity. The flag is set before generatedComponent() is
        // called.
        if (!activity.injected) {
            activity.injected = true;
            GroupThemeEntryPoint entryPoint = (GroupThemeEntryPoint) activity.generatedComponent();
            // Throws ClassCastException if the activity is not a GroupThemeActivity.
            GroupThemeActivity target = (GroupThemeActivity) activity;
            // Nothing to inject; only the component is cast and null-checked.
            entryPoint.getClass();
        }
    }

    public final Hilt_GroupThemeActivity activity;
}
