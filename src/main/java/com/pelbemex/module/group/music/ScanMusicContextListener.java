/*
 * Performs one injection step for a Hilt_ScanMusicActivity as soon as its context is available.
 * The activity's injected flag makes repeated callbacks no-ops.
 */
package com.pelbemex.module.group.music;

class ScanMusicContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_ScanMusicActivity activity;

    public ScanMusicContextListener(Hilt_ScanMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context created) {
        if (!activity.injected) {
            // Setting the flag first means that a lookup failure is not repeated on a later
            // callback.
            activity.injected = true;
            // The component has no members to inject into this activity.
            ScanMusicComponent component = (ScanMusicComponent) activity.generatedComponent();
            // Throws ClassCastException unless the activity is a ScanMusicActivity.
            ScanMusicActivity scanMusicActivity = (ScanMusicActivity) activity;
            // Throws NullPointerException if the component is null.
            component.getClass();
        }
    }
}
