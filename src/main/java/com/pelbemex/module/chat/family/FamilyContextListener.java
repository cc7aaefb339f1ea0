/*
 * When the activity's context first becomes available, this listener fetches the activity's
 * component through generatedComponent and casts it to CustomFamilyEntryPoint. It also casts the
 * activity to CustomFamilyConversationActivity. A wrong component or activity type fails here with
 * ClassCastException.
 */
package com.pelbemex.module.chat.family;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class FamilyContextListener implements OnContextAvailableListener {
    public final Hilt_CustomFamilyConversationActivity activity;

    public FamilyContextListener(Hilt_CustomFamilyConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before the casts, so only the first context callback does the work, even
        // if that first attempt threw.
        if (!activity.injected) {
            activity.injected = true;
            // nothing to inject; the casts and getClass() only check the component and the activity
            CustomFamilyEntryPoint entryPoint = (CustomFamilyEntryPoint) activity.generatedComponent();
            CustomFamilyConversationActivity unsafeActivity = (CustomFamilyConversationActivity) activity;
            entryPoint.getClass();
        }
    }
}
