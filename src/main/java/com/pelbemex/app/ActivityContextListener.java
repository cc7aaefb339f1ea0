/*
 * Hilt_MainActivity registers this listener in its constructor. When the context becomes
 * available, it marks the activity injected and fetches its component, which forces the activity
 * component to be created once per activity instance.
 */
package com.pelbemex.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class ActivityContextListener implements OnContextAvailableListener {
    public final Hilt_MainActivity activity;

    public ActivityContextListener(Hilt_MainActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            AppComponent injector = (AppComponent) this.activity.generatedComponent();
            MainActivity mainActivity = (MainActivity) this.activity;
            // null check on the injector
            injector.getClass();
        }
    }
}
