/*
 * Performs one-time injection for the gallery activity base when a context becomes available. The
 * step is guarded by the activity's injected flag and routed through its lazily built component.
 */
package com.pelbemex.module.mine.gift.pelnovel;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class UserPelnoVelGalleryContextListener implements OnContextAvailableListener {
    public final Hilt_UserPelnoVelGalleryActivity activity;

    public UserPelnoVelGalleryContextListener(Hilt_UserPelnoVelGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag flips before the lookup, so repeated context callbacks skip injection entirely.
        if (!activity.injected) {
            activity.injected = true;
            UserPelnoVelGalleryEntryPoint entryPoint = (UserPelnoVelGalleryEntryPoint) activity.generatedComponent();
            // Throws ClassCastException for any subclass other than UserPelnoVelGalleryActivity.
            UserPelnoVelGalleryActivity galleryActivity = (UserPelnoVelGalleryActivity) activity;
            // Fails fast when no component is available
            entryPoint.getClass();
        }
    }
}
