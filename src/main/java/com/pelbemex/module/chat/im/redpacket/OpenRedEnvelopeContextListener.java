package com.pelbemex.module.chat.im.redpacket;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Resolves the component through q() only once for each activity instance.
 */
class OpenRedEnvelopeContextListener implements OnContextAvailableListener {
    public final Hilt_OpenRedEnvelopeActivity activity;

    public OpenRedEnvelopeContextListener(Hilt_OpenRedEnvelopeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            // Flagged first, so if generatedComponent() or a cast throws, the work is not repeated.
            this.activity.injected = true;
            OpenRedEnvelopeActivityInjector injector = (OpenRedEnvelopeActivityInjector) this.activity.generatedComponent();
            // Throws ClassCastException for any subclass other than OpenRedEnvelopeActivity.
            OpenRedEnvelopeActivity activity = (OpenRedEnvelopeActivity) this.activity;
            // Throws if the component is missing.
            injector.getClass();
        }
    }
}
