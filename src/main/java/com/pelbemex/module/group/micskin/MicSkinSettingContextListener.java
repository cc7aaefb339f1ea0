/*
 * Performs a one-time injection step for a Hilt_MicSkinSettingActivity once its context is
 * available. The shared injected flag turns every later call into a no-op.
 */
package com.pelbemex.module.group.micskin;

class MicSkinSettingContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_MicSkinSettingActivity activity;

    public MicSkinSettingContextListener(Hilt_MicSkinSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context created) {
        if (!activity.injected) {
            // The flag is set before the lookup, so a failing lookup is not retried on later
            // callbacks.
            activity.injected = true;
            // The component has no members to inject into this activity.
            MicSkinSettingComponent component = (MicSkinSettingComponent) activity.generatedComponent();
            // Throws ClassCastException unless the activity is a MicSkinSettingActivity.
            MicSkinSettingActivity micSkinSettingActivity = (MicSkinSettingActivity) activity;
            // Throws NullPointerException if the component is null.
            component.getClass();
        }
    }
}
