/*
 * Performs the user store activity's single injection step once its context is available.
 */
package com.pelbemex.module.mine.store_user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class UserStoreContextListener implements OnContextAvailableListener {
    public final Hilt_UserStoreActivity activity;

    public UserStoreContextListener(Hilt_UserStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before the component is fetched, so even a failing attempt is not
        // retried.
        if (!activity.injected) {
            activity.injected = true;
            UserStoreEntryPoint entryPoint = (UserStoreEntryPoint) activity.generatedComponent();
            // Fails with ClassCastException if the activity is not a UserStoreActivity.
            UserStoreActivity activity = (UserStoreActivity) this.activity;
            // Throws if generatedComponent() returned null.
            entryPoint.getClass();
        }
    }
}
