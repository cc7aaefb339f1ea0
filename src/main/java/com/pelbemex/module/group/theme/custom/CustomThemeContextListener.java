package com.pelbemex.module.group.theme.custom;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class CustomThemeContextListener implements OnContextAvailableListener {
    public CustomThemeContextListener(Hilt_CustomThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_CustomThemeActivity activity = this.activity;
        // Limits the body to a single run per activity. The flag is set before generatedComponent() is called.
        if (!activity.injected) {
            activity.injected = true;
            CustomThemeEntryPoint entryPoint = (CustomThemeEntryPoint) activity.generatedComponent();
            // Throws ClassCastException unless the activity is a CustomThemeActivity, so no other
            // subclass may extend the base.
            CustomThemeActivity target = (CustomThemeActivity) activity;
            // Nothing to inject; only the component is cast and null-checked.
            entryPoint.getClass();
        }
    }

    public final Hilt_CustomThemeActivity activity;
}
