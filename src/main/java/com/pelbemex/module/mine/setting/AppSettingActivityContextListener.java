/*
 * Performs the app-setting activity's injection step when its context becomes available; the
 * activity registers it in its constructor and both use the activity's injected flag.
 */
package com.pelbemex.module.mine.setting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class AppSettingActivityContextListener implements OnContextAvailableListener {
    public AppSettingActivityContextListener(Hilt_AppSettingActivity activity) {
        this.activity = activity;
    }

    public final Hilt_AppSettingActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_AppSettingActivity activity = this.activity;
        // Once the flag is set, later callbacks do nothing; mismatched component or activity types
        // throw ClassCastException here.
        if (!activity.injected) {
            activity.injected = true;
            // The component injects nothing, so only the type checks remain.
            AppSettingActivityComponent component = (AppSettingActivityComponent) activity.generatedComponent();
            AppSettingActivity appSettingActivity = (AppSettingActivity) activity;
        }
    }
}
