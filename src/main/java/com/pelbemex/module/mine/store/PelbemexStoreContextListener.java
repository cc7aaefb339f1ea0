/*
 * Injects the store activity once, on its first context-available callback.
 */
package com.pelbemex.module.mine.store;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class PelbemexStoreContextListener implements OnContextAvailableListener {
    public final Hilt_PelbemexStoreActivity activity;

    public PelbemexStoreContextListener(Hilt_PelbemexStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Checking and setting the activity's injected flag before any other work keeps later
        // callbacks from repeating the step.
        if (!activity.injected) {
            activity.injected = true;
            // Throws ClassCastException if the component does not implement
            // PelbemexStoreEntryPoint.
            PelbemexStoreEntryPoint entryPoint = (PelbemexStoreEntryPoint) activity.generatedComponent();
            PelbemexStoreActivity activity = (PelbemexStoreActivity) this.activity;
            // Throws if generatedComponent() returned null.
            entryPoint.getClass();
        }
    }
}
