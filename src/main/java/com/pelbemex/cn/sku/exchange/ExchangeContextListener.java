/*
 * Marks the owning Hilt_ExchangeActivity as injected on the first context callback, then fetches
 * its component and casts it to ExchangeEntryPoint. Later callbacks find the flag set and do
 * nothing.
 */
package com.pelbemex.cn.sku.exchange;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class ExchangeContextListener implements OnContextAvailableListener {
    public final Hilt_ExchangeActivity activity;

    public ExchangeContextListener(Hilt_ExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((ExchangeEntryPoint)this.activity.generatedComponent()).getClass();
        }
    }
}
