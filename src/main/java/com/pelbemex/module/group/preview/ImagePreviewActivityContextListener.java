/*
 * Injects a Hilt_ImagePreviewActivity at most once, when its context becomes available, by
 * checking and then setting the activity's injected flag.
 */
package com.pelbemex.module.group.preview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class ImagePreviewActivityContextListener implements OnContextAvailableListener {
    public final Hilt_ImagePreviewActivity activity;

    public ImagePreviewActivityContextListener(Hilt_ImagePreviewActivity hilt_imagePreviewActivity) {
        this.activity = hilt_imagePreviewActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before the lookup, so a throwing lookup is not retried. The casts
            // below fail if the component or activity has the wrong type.
            activity.injected = true;
            ImagePreviewActivity_GeneratedInjector injector = (ImagePreviewActivity_GeneratedInjector) activity.generatedComponent();
            ImagePreviewActivity target = (ImagePreviewActivity) activity;
            // The injector declares no members, so only its presence is checked.
            injector.getClass();
        }
    }
}
