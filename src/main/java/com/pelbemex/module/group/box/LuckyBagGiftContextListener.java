/*
 * Injects the lucky bag gift activity once, when the activity's context first becomes available.
 * The listener is registered by that activity's constructor. It reads and sets the activity's
 * injected flag so repeat callbacks are ignored, then retrieves the component from the activity's
 * shared, lazily created manager.
 */
package com.pelbemex.module.group.box;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class LuckyBagGiftContextListener implements OnContextAvailableListener {
    public final Hilt_LuckyBagGiftActivity activity;

    public LuckyBagGiftContextListener(Hilt_LuckyBagGiftActivity hilt_LuckyBagGiftActivity) {
        this.activity = hilt_LuckyBagGiftActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_LuckyBagGiftActivity hilt_LuckyBagGiftActivity = this.activity;
        if (!hilt_LuckyBagGiftActivity.injected) {
            hilt_LuckyBagGiftActivity.injected = true;
            LuckyBagGiftEntryPoint entryPoint = (LuckyBagGiftEntryPoint) hilt_LuckyBagGiftActivity.generatedComponent();
            LuckyBagGiftActivity luckyBagGiftActivity = (LuckyBagGiftActivity) hilt_LuckyBagGiftActivity;
            entryPoint.getClass();
        }
    }
}
