/*
 * Performs a one-time injection step for a Hilt_MusicEditActivity when its context becomes
 * available. The injected flag makes each later callback do nothing.
 */
package com.pelbemex.module.group.music;

class MusicEditContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_MusicEditActivity activity;

    public MusicEditContextListener(Hilt_MusicEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context created) {
        if (!activity.injected) {
            // The flag is set before the lookup, so a thrown lookup is never retried.
            activity.injected = true;
            // The component has no members to inject into this activity.
            MusicEditComponent component = (MusicEditComponent) activity.generatedComponent();
            // Throws ClassCastException unless the activity is a MusicEditActivity.
            MusicEditActivity musicEditActivity = (MusicEditActivity) activity;
            // Throws NullPointerException if the component is null.
            component.getClass();
        }
    }
}
