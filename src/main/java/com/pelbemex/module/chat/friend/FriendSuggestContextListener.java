/*
 * Listens for the first available context of a FriendSuggestActivity. It then casts the activity's
 * component to FriendSuggestEntryPoint and the activity to FriendSuggestActivity, so mismatched
 * types fail with ClassCastException.
 */
package com.pelbemex.module.chat.friend;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class FriendSuggestContextListener implements OnContextAvailableListener {
    public final Hilt_FriendSuggestActivity activity;

    public FriendSuggestContextListener(Hilt_FriendSuggestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // injected is flipped before any cast, so only the first callback reaches them, whether or
        // not that first callback succeeds.
        if (!activity.injected) {
            activity.injected = true;
            // nothing to inject; the casts and getClass() only check the component and the activity
            FriendSuggestEntryPoint entryPoint = (FriendSuggestEntryPoint) activity.generatedComponent();
            FriendSuggestActivity unsafeActivity = (FriendSuggestActivity) activity;
            entryPoint.getClass();
        }
    }
}
