/*
 * Runs the one-time injection step for Hilt_FamilyNewSettingActivity when its context becomes
 * available, a callback its constructor registers.
 */
package com.pelbemex.module.mine.family_new.center;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class FamilyNewSettingContextListener implements OnContextAvailableListener {
    public final Hilt_FamilyNewSettingActivity activity;

    public FamilyNewSettingContextListener(Hilt_FamilyNewSettingActivity hilt_FamilyNewSettingActivity) {
        this.activity = hilt_FamilyNewSettingActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_FamilyNewSettingActivity hilt_FamilyNewSettingActivity = this.activity;
        // Only the first callback passes this check. The flag is set before the lookup, so a
        // lookup that throws is not repeated on a later callback.
        if (!hilt_FamilyNewSettingActivity.injected) {
            hilt_FamilyNewSettingActivity.injected = true;
            // Builds the component manager on first use through generatedComponent. The cast
            // throws if the component lacks this entry point.
            FamilyNewSettingEntryPoint entryPoint = (FamilyNewSettingEntryPoint) hilt_FamilyNewSettingActivity.generatedComponent();
            FamilyNewSettingActivity familyNewSettingActivity = (FamilyNewSettingActivity) hilt_FamilyNewSettingActivity;
            entryPoint.getClass();
        }
    }
}
