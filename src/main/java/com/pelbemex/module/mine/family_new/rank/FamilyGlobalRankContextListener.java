/*
 * Runs the one-time injection step for Hilt_FamilyGlobalRankActivity once its context is
 * available, a callback the activity's constructor registers.
 */
package com.pelbemex.module.mine.family_new.rank;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class FamilyGlobalRankContextListener implements OnContextAvailableListener {
    public final Hilt_FamilyGlobalRankActivity activity;

    public FamilyGlobalRankContextListener(Hilt_FamilyGlobalRankActivity hilt_FamilyGlobalRankActivity) {
        this.activity = hilt_FamilyGlobalRankActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_FamilyGlobalRankActivity hilt_FamilyGlobalRankActivity = this.activity;
        // Only the first callback passes this check. The flag is set before the lookup, so a
        // lookup that throws is never repeated.
        if (!hilt_FamilyGlobalRankActivity.injected) {
            hilt_FamilyGlobalRankActivity.injected = true;
            // generatedComponent creates the component manager on first call. The cast throws if
            // the component does not implement this entry point.
            FamilyGlobalRankEntryPoint entryPoint = (FamilyGlobalRankEntryPoint) hilt_FamilyGlobalRankActivity.generatedComponent();
            FamilyGlobalRankActivity familyGlobalRankActivity = (FamilyGlobalRankActivity) hilt_FamilyGlobalRankActivity;
            entryPoint.getClass();
        }
    }
}
