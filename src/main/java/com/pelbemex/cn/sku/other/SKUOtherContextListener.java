/*
 * On the first context callback, sets the owning Hilt_SKUOtherActivity's injected flag, then
 * fetches its component and casts it to SKUOtherEntryPoint. Any later callback sees the flag and
 * returns.
 */
package com.pelbemex.cn.sku.other;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class SKUOtherContextListener implements OnContextAvailableListener {
    public final Hilt_SKUOtherActivity activity;

    public SKUOtherContextListener(Hilt_SKUOtherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((SKUOtherEntryPoint)this.activity.generatedComponent()).getClass();
        }
    }
}
