/*
 * Fetches the activity's component and casts it to EventsActivityInjector when the activity's
 * context first becomes available. The activity's injected flag makes this happen at most once for
 * each activity.
 */
package com.pelbemex.module.group.events;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class EventsActivityContextListener implements OnContextAvailableListener {
    public final Hilt_EventsActivity activity;

    public EventsActivityContextListener(Hilt_EventsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before the component lookup, so a later context callback skips the
        // lookup entirely.
        if ((!this.activity.injected)) {
            this.activity.injected = true;
            EventsActivityInjector injector = (EventsActivityInjector) this.activity.generatedComponent();
            // getClass() throws NullPointerException when generatedComponent() returned null.
            injector.getClass();
        }
    }
}
