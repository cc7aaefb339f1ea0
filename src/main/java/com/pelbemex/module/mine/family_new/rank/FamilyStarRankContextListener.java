/*
 * Runs the one-time injection step for Hilt_FamilyStarRankActivity when its context becomes
 * available, a callback its constructor registers.
 */
package com.pelbemex.module.mine.family_new.rank;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class FamilyStarRankContextListener implements OnContextAvailableListener {
    public final Hilt_FamilyStarRankActivity activity;

    public FamilyStarRankContextListener(Hilt_FamilyStarRankActivity hilt_FamilyStarRankActivity) {
        this.activity = hilt_FamilyStarRankActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_FamilyStarRankActivity hilt_FamilyStarRankActivity = this.activity;
        // Only the first callback gets past this check, because the flag is set before the lookup,
        // even if the lookup throws.
        if (!hilt_FamilyStarRankActivity.injected) {
            hilt_FamilyStarRankActivity.injected = true;
            // The first call builds the component manager. The cast throws when the component
            // lacks this entry point.
            FamilyStarRankEntryPoint entryPoint = (FamilyStarRankEntryPoint) hilt_FamilyStarRankActivity.generatedComponent();
            FamilyStarRankActivity familyStarRankActivity = (FamilyStarRankActivity) hilt_FamilyStarRankActivity;
            entryPoint.getClass();
        }
    }
}
