package com.pelbemex.module.mine.medal.version620.wear;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class WearMedalOrTitleContextListener implements OnContextAvailableListener {
    public final Hilt_WearMedalOrTitleActivity activity;

    public WearMedalOrTitleContextListener(Hilt_WearMedalOrTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Runs the entry-point steps only once per activity. The flag is set first, so a throw
        // from generatedComponent() is not retried.
        if (!activity.injected) {
            activity.injected = true;
            // The entry point declares no members, so injection only checks the component and activity types.
            WearMedalOrTitleEntryPoint entryPoint = (WearMedalOrTitleEntryPoint) activity.generatedComponent();
            // Fails unless the activity is a WearMedalOrTitleActivity.
            WearMedalOrTitleActivity target = (WearMedalOrTitleActivity) activity;
            entryPoint.getClass();
        }
    }
}
