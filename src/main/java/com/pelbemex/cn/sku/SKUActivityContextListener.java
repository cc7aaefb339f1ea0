/*
 * Runs the one-time injection step of Hilt_SKUActivity when a context becomes available: it sets
 * injected, then casts the component to SKUActivityEntryPoint and the activity to SKUActivity,
 * using neither result.
 */
package com.pelbemex.cn.sku;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class SKUActivityContextListener implements OnContextAvailableListener {
    public final Hilt_SKUActivity activity;

    public SKUActivityContextListener(Hilt_SKUActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
      Hilt_SKUActivity activity = this.activity;
      if (!activity.injected) {
        // Set before the casts, so a later callback returns at once even if a cast threw.
        activity.injected = true;
        // The casts fail if the component or the activity has an unexpected type.
        SKUActivityEntryPoint entryPoint = (SKUActivityEntryPoint) activity.generatedComponent();
        SKUActivity skuActivity = (SKUActivity) activity;
      }
    }
}
