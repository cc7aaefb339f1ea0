/*
 * Runs a single injection step for a Hilt_MusicActivity when its context becomes available,
 * guarded by the activity's injected flag.
 */
package com.pelbemex.module.group.music;

class MusicContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_MusicActivity activity;

    public MusicContextListener(Hilt_MusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context created) {
        if (!activity.injected) {
            // The flag is set before the lookup, so later callbacks skip this block even if it
            // throws.
            activity.injected = true;
            // The component has no members to inject into this activity.
            MusicComponent component = (MusicComponent) activity.generatedComponent();
            // Throws ClassCastException unless the activity is a MusicActivity.
            MusicActivity musicActivity = (MusicActivity) activity;
            // Throws NullPointerException on a null component.
            component.getClass();
        }
    }
}
