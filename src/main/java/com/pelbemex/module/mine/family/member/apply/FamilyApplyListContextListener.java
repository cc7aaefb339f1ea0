/*
 * Runs the one-time component step for FamilyApplyListActivity once the activity's context is
 * available.
 */
package com.pelbemex.module.mine.family.member.apply;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class FamilyApplyListContextListener implements OnContextAvailableListener {
    public final Hilt_FamilyApplyListActivity activity;

    public FamilyApplyListContextListener(Hilt_FamilyApplyListActivity hilt_FamilyApplyListActivity) {
        this.activity = hilt_FamilyApplyListActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before the component is fetched, so a repeated callback does nothing.
        if (!this.activity.injected) {
            this.activity.injected = true;
            // generatedComponent builds the manager on first use; the cast throws
            // ClassCastException if the component lacks this interface.
            FamilyApplyListEntryPoint entryPoint = (FamilyApplyListEntryPoint) this.activity.generatedComponent();
            FamilyApplyListActivity target = (FamilyApplyListActivity) this.activity;
            // Nothing to inject: only the component and the activity type are checked
            entryPoint.getClass();
        }
    }
}
