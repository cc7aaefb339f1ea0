/*
 * Runs the one-time component step for FamilyNewChatSettingActivity once the activity's context is
 * available.
 */
package com.pelbemex.module.mine.family_new;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class FamilyNewChatSettingContextListener implements OnContextAvailableListener {
    public final Hilt_FamilyNewChatSettingActivity activity;

    public FamilyNewChatSettingContextListener(Hilt_FamilyNewChatSettingActivity hilt_FamilyNewChatSettingActivity) {
        this.activity = hilt_FamilyNewChatSettingActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before the component is fetched, so a repeated callback does nothing.
        if (!this.activity.injected) {
            this.activity.injected = true;
            // generatedComponent builds the manager on first use; the cast throws
            // ClassCastException if the component lacks this interface.
            FamilyNewChatSettingEntryPoint entryPoint = (FamilyNewChatSettingEntryPoint) this.activity.generatedComponent();
            FamilyNewChatSettingActivity target = (FamilyNewChatSettingActivity) this.activity;
            // Nothing to inject: only the component and the activity type are checked
            entryPoint.getClass();
        }
    }
}
