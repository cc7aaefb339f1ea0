package com.pelbemex.module.chat.im.redpacket;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Resolves the activity component through q() only once per activity instance.
 */
class CreateRedEnvelopeContextListener implements OnContextAvailableListener {
    public final Hilt_CreateRedEnvelopeActivity activity;

    public CreateRedEnvelopeContextListener(Hilt_CreateRedEnvelopeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            // Set before generatedComponent() runs, so a throw there is not retried on a later callback.
            this.activity.injected = true;
            CreateRedEnvelopeActivityInjector injector = (CreateRedEnvelopeActivityInjector) this.activity.generatedComponent();
            // Throws ClassCastException unless the activity is a CreateRedEnvelopeActivity.
            CreateRedEnvelopeActivity activity = (CreateRedEnvelopeActivity) this.activity;
            // Throws if the component is missing.
            injector.getClass();
        }
    }
}
