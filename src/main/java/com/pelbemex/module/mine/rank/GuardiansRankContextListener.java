package com.pelbemex.module.mine.rank;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class GuardiansRankContextListener implements OnContextAvailableListener {
    public final Hilt_GuardiansRankActivity activity;

    public GuardiansRankContextListener(Hilt_GuardiansRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Runs the entry-point steps once per activity. The flag is set first, so a throw from generatedComponent()
        // is not retried.
        if (!activity.injected) {
            activity.injected = true;
            // The entry point declares no members, so injection only checks the component and activity types.
            GuardiansRankEntryPoint entryPoint = (GuardiansRankEntryPoint) activity.generatedComponent();
            // Fails unless the activity is a GuardiansRankActivity.
            GuardiansRankActivity target = (GuardiansRankActivity) activity;
            entryPoint.getClass();
        }
    }
}
