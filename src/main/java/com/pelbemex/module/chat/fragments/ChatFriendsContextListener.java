/*
 * On the first context callback for a ChatFriendsActivity, this listener fetches the activity's
 * component and casts it to ChatFriendsEntryPoint. It also casts the activity itself to
 * ChatFriendsActivity, so a mismatched type throws ClassCastException.
 */
package com.pelbemex.module.chat.fragments;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class ChatFriendsContextListener implements OnContextAvailableListener {
    public final Hilt_ChatFriendsActivity activity;

    public ChatFriendsContextListener(Hilt_ChatFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Setting injected before the casts makes later callbacks no-ops, including after a first
        // call that threw.
        if (!activity.injected) {
            activity.injected = true;
            // nothing to inject; the casts and getClass() only check the component and the activity
            ChatFriendsEntryPoint entryPoint = (ChatFriendsEntryPoint) activity.generatedComponent();
            ChatFriendsActivity unsafeActivity = (ChatFriendsActivity) activity;
            entryPoint.getClass();
        }
    }
}
