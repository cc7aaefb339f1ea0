/*
 * Listener that runs on the first context callback for AppMedalActivity. It fetches the activity's
 * Hilt component and casts it to AppMedalEntryPoint.
 */
package com.pelbemex.module.mine.medal.version620.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class AppMedalContextListener implements OnContextAvailableListener {

    public final Hilt_AppMedalActivity activity;

    public AppMedalContextListener(final Hilt_AppMedalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag sits on the activity and is set before generatedComponent() runs, so later
        // callbacks return without repeating the lookup.
        if (!activity.contextInjected) {
            activity.contextInjected = true;
            // The entry point declares no injections; only the casts and the null check remain.
            AppMedalEntryPoint entryPoint = (AppMedalEntryPoint) activity.generatedComponent();
            AppMedalActivity appMedalActivity = (AppMedalActivity) activity;
            entryPoint.getClass();
        }
    }
}
