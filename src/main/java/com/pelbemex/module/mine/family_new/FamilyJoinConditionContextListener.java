/*
 * Runs the one-time component step for FamilyJoinConditionActivity once the activity's context is
 * available.
 */
package com.pelbemex.module.mine.family_new;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class FamilyJoinConditionContextListener implements OnContextAvailableListener {
    public final Hilt_FamilyJoinConditionActivity activity;

    public FamilyJoinConditionContextListener(Hilt_FamilyJoinConditionActivity hilt_FamilyJoinConditionActivity) {
        this.activity = hilt_FamilyJoinConditionActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before the component is fetched, so a repeated callback does nothing.
        if (!this.activity.injected) {
            this.activity.injected = true;
            // generatedComponent builds the manager on first use; the cast throws
            // ClassCastException if the component lacks this interface.
            FamilyJoinConditionEntryPoint entryPoint = (FamilyJoinConditionEntryPoint) this.activity.generatedComponent();
            FamilyJoinConditionActivity target = (FamilyJoinConditionActivity) this.activity;
            // Nothing to inject: only the component and the activity type are checked
            entryPoint.getClass();
        }
    }
}
