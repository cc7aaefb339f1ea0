package com.pelbemex.module.group.setting.update;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class GroupAnnouncementUpdateContextListener implements OnContextAvailableListener {
    public GroupAnnouncementUpdateContextListener(Hilt_GroupAnnouncementUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_GroupAnnouncementUpdateActivity activity = this.activity;
        // The flag keeps the body to one run per activity, even if the listener fires again. It is
        // set before generatedComponent() runs.
        if (!activity.injected) {
            activity.injected = true;
            GroupAnnouncementUpdateEntryPoint entryPoint = (GroupAnnouncementUpdateEntryPoint) activity.generatedComponent();
            // Throws ClassCastException unless the activity is a GroupAnnouncementUpdateActivity,
            // so only that subclass may extend the base.
            GroupAnnouncementUpdateActivity target = (GroupAnnouncementUpdateActivity) activity;
            // Nothing to inject; only the component is cast and null-checked.
            entryPoint.getClass();
        }
    }

    public final Hilt_GroupAnnouncementUpdateActivity activity;
}
