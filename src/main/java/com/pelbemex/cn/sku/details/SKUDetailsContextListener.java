/*
 * Runs the one-time injection step of Hilt_SKUDetailsActivity when a context becomes available: it
 * sets injected, then casts the component to SKUDetailsActivityEntryPoint and the activity to
 * SKUDetailsActivity, using neither result.
 */
package com.pelbemex.cn.sku.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class SKUDetailsContextListener implements OnContextAvailableListener {
    public final Hilt_SKUDetailsActivity activity;

    public SKUDetailsContextListener(Hilt_SKUDetailsActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
      Hilt_SKUDetailsActivity activity = this.activity;
      if (!activity.injected) {
        // Raised before the casts, so every later callback returns at once even if a cast threw.
        activity.injected = true;
        // The casts fail if the component or the activity has an unexpected type.
        SKUDetailsActivityEntryPoint entryPoint = (SKUDetailsActivityEntryPoint) activity.generatedComponent();
        SKUDetailsActivity skuDetailsActivity = (SKUDetailsActivity) activity;
      }
    }
}
