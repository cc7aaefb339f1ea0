/*
 * Listener that runs the first time LanguageActivity's context becomes available. It fetches the
 * activity's Hilt component and casts it to LanguageEntryPoint.
 */
package com.pelbemex.module.mine.language;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class LanguageContextListener implements OnContextAvailableListener {

    public final Hilt_LanguageActivity activity;

    public LanguageContextListener(final Hilt_LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // contextInjected lives on the activity and is set before the lookup, so any repeated
        // context callback skips it.
        if (!activity.contextInjected) {
            activity.contextInjected = true;
            // The entry point declares no injections; only the casts and the null check remain.
            LanguageEntryPoint entryPoint = (LanguageEntryPoint) activity.generatedComponent();
            LanguageActivity languageActivity = (LanguageActivity) activity;
            entryPoint.getClass();
        }
    }
}
