/*
 * Runs dependency injection, at most once, for a Hilt_PKChooseGiftActivity when its context
 * becomes available, using the activity's injected flag to skip later callbacks.
 */
package com.pelbemex.module.group.pk;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class GiftActivityContextListener implements OnContextAvailableListener {
    public final Hilt_PKChooseGiftActivity activity;

    public GiftActivityContextListener(Hilt_PKChooseGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before the component lookup, so if the lookup throws, a later callback
        // does not retry it.
        if (!activity.injected) {
            activity.injected = true;
            PKChooseGiftActivity_GeneratedInjector injector = (PKChooseGiftActivity_GeneratedInjector) activity.generatedComponent();
            PKChooseGiftActivity target = (PKChooseGiftActivity) activity;
            // The injector declares no members, so only its presence is checked.
            injector.getClass();
        }
    }
}
