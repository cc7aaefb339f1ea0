/*
 * Injects the friend list activity the first time its context becomes available, casting the
 * generated component to the entry point type.
 */
package com.almefen.module.moment.friend;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class FriendListContextListener implements OnContextAvailableListener {
    public final Hilt_FriendListActivity activity;

    public FriendListContextListener(Hilt_FriendListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag on the activity makes every later call return without touching the
        // component.
        if (!activity.injected) {
            activity.injected = true;
            FriendListEntryPoint entryPoint = (FriendListEntryPoint) activity.generatedComponent();
            // Throws ClassCastException if the activity is not a FriendListActivity.
            FriendListActivity friendListActivity = (FriendListActivity) activity;
            // The entry point declares no methods, so only the casts and a null check run.
            entryPoint.getClass();
        }
    }
}
