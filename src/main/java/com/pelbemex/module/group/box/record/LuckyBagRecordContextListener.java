/*
 * Triggers the lucky bag record activity's one-time injection when its context becomes available.
 * The activity's constructor registers this listener. It uses the activity's injected flag as a
 * guard, setting it before the component lookup so that later context callbacks return
 * immediately.
 */
package com.pelbemex.module.group.box.record;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class LuckyBagRecordContextListener implements OnContextAvailableListener {
    public final Hilt_LuckyBagRecordActivity activity;

    public LuckyBagRecordContextListener(Hilt_LuckyBagRecordActivity hilt_LuckyBagRecordActivity) {
        this.activity = hilt_LuckyBagRecordActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_LuckyBagRecordActivity hilt_LuckyBagRecordActivity = this.activity;
        if (!hilt_LuckyBagRecordActivity.injected) {
            hilt_LuckyBagRecordActivity.injected = true;
            LuckyBagRecordEntryPoint entryPoint = (LuckyBagRecordEntryPoint) hilt_LuckyBagRecordActivity.generatedComponent();
            LuckyBagRecordActivity luckyBagRecordActivity = (LuckyBagRecordActivity) hilt_LuckyBagRecordActivity;
            entryPoint.getClass();
        }
    }
}
