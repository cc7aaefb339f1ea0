/*
 * Runs the relations activity's injection step when its context first becomes available; the
 * activity registers this listener in its constructor and shares its injected flag with it.
 */
package com.pelbemex.module.mine.relations;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class RelationsActivityContextListener implements OnContextAvailableListener {
    public RelationsActivityContextListener(Hilt_RelationsActivity activity) {
        this.activity = activity;
    }

    public final Hilt_RelationsActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_RelationsActivity activity = this.activity;
        // The flag lives on the activity, so a repeated context callback finds it set and does
        // nothing; a wrong component or activity type throws ClassCastException here.
        if (!activity.injected) {
            activity.injected = true;
            // The component injects nothing, so only the type checks remain.
            RelationsActivityComponent component = (RelationsActivityComponent) activity.generatedComponent();
            RelationsActivity relationsActivity = (RelationsActivity) activity;
        }
    }
}
