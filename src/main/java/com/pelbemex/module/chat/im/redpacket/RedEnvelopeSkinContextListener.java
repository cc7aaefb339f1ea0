package com.pelbemex.module.chat.im.redpacket;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Resolves the component through q() at most once per activity instance.
 */
class RedEnvelopeSkinContextListener implements OnContextAvailableListener {
    public final Hilt_RedEnvelopeSkinActivity activity;

    public RedEnvelopeSkinContextListener(Hilt_RedEnvelopeSkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            // Set before generatedComponent(), so a failure there or in a cast is not retried later.
            this.activity.injected = true;
            RedEnvelopeSkinActivityInjector injector = (RedEnvelopeSkinActivityInjector) this.activity.generatedComponent();
            // Throws ClassCastException unless this is a RedEnvelopeSkinActivity.
            RedEnvelopeSkinActivity activity = (RedEnvelopeSkinActivity) this.activity;
            // Throws if the component is missing.
            injector.getClass();
        }
    }
}
