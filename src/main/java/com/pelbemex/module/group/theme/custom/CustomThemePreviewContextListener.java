package com.pelbemex.module.group.theme.custom;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class CustomThemePreviewContextListener implements OnContextAvailableListener {
    public CustomThemePreviewContextListener(Hilt_CustomThemePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_CustomThemePreviewActivity activity = this.activity;
        // Ensures the body runs once per activity, even if the listener fires again. The flag is
        // set before generatedComponent() runs.
        if (!activity.injected) {
            activity.injected = true;
            CustomThemePreviewEntryPoint entryPoint = (CustomThemePreviewEntryPoint) activity.generatedComponent();
            // Throws ClassCastException unless the activity is a CustomThemePreviewActivity, so
            // only that subclass may extend the base.
            CustomThemePreviewActivity target = (CustomThemePreviewActivity) activity;
            // Nothing to inject; only the component is cast and null-checked.
            entryPoint.getClass();
        }
    }

    public final Hilt_CustomThemePreviewActivity activity;
}
