/*
 * Performs the one-time injection for a Hilt_WebViewActivity when the activity's context becomes
 * available, resolving the activity's component through generatedComponent().
 */
package com.pelbemex.module.login.web;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class ContextAvailableListener implements OnContextAvailableListener {
    public final Hilt_WebViewActivity activity;

    public ContextAvailableListener(Hilt_WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            // Set before the lookup, so if a cast below throws, later callbacks still skip
            // injection.
            activity.injected = true;
            // Throws ClassCastException if generatedComponent() returns an object that does not implement
            // WebViewActivityEntryPoint.
            WebViewActivityEntryPoint entryPoint = ((WebViewActivityEntryPoint) activity.generatedComponent());
            WebViewActivity activity1 = ((WebViewActivity) activity);
            entryPoint.getClass();
        }
    }
}
