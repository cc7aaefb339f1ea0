/*
 * Runs the one-time injection step for Hilt_FamilyHonorRankActivity once its context is available,
 * a callback registered in the activity's constructor.
 */
package com.pelbemex.module.mine.family_new.rank;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class FamilyHonorRankContextListener implements OnContextAvailableListener {
    public final Hilt_FamilyHonorRankActivity activity;

    public FamilyHonorRankContextListener(Hilt_FamilyHonorRankActivity hilt_FamilyHonorRankActivity) {
        this.activity = hilt_FamilyHonorRankActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_FamilyHonorRankActivity hilt_FamilyHonorRankActivity = this.activity;
        // The flag is set before the component lookup, so later callbacks, and a retry after a
        // failed lookup, do nothing.
        if (!hilt_FamilyHonorRankActivity.injected) {
            hilt_FamilyHonorRankActivity.injected = true;
            // Creates the component manager on first use. The cast fails if the component does not
            // implement this entry point.
            FamilyHonorRankEntryPoint entryPoint = (FamilyHonorRankEntryPoint) hilt_FamilyHonorRankActivity.generatedComponent();
            FamilyHonorRankActivity familyHonorRankActivity = (FamilyHonorRankActivity) hilt_FamilyHonorRankActivity;
            entryPoint.getClass();
        }
    }
}
