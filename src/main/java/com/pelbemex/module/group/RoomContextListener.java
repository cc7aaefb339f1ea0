package com.pelbemex.module.group;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Resolves the component through q() once for each activity instance.
 */
class RoomContextListener implements OnContextAvailableListener {
    public final Hilt_RoomActivity activity;

    public RoomContextListener(Hilt_RoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            // Set first, so a throw from generatedComponent() or a cast is not retried.
            this.activity.injected = true;
            RoomActivityInjector injector = (RoomActivityInjector) this.activity.generatedComponent();
            // Throws ClassCastException for any subclass other than RoomActivity.
            RoomActivity activity = (RoomActivity) this.activity;
            // Throws if the component is missing.
            injector.getClass();
        }
    }
}
