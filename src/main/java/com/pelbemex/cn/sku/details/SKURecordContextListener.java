/*
 * Runs the one-time injection step of Hilt_SKURecordActivity when a context becomes available: it
 * sets injected, then casts the component to SKURecordActivityEntryPoint and the activity to
 * SKURecordActivity, using neither result.
 */
package com.pelbemex.cn.sku.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class SKURecordContextListener implements OnContextAvailableListener {
    public final Hilt_SKURecordActivity activity;

    public SKURecordContextListener(Hilt_SKURecordActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
      Hilt_SKURecordActivity activity = this.activity;
      if (!activity.injected) {
        // Set ahead of the casts, so later callbacks skip the work even if a cast threw.
        activity.injected = true;
        // The casts fail if the component or the activity has an unexpected type.
        SKURecordActivityEntryPoint entryPoint = (SKURecordActivityEntryPoint) activity.generatedComponent();
        SKURecordActivity recordActivity = (SKURecordActivity) activity;
      }
    }
}
