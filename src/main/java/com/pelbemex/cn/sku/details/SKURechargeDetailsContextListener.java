/*
 * Runs the one-time injection step of Hilt_SKURechargeDetailsActivity when a context becomes
 * available: it sets injected, then casts the component to SKURechargeDetailsActivityEntryPoint
 * and the activity to SKURechargeDetailsActivity, using neither result.
 */
package com.pelbemex.cn.sku.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class SKURechargeDetailsContextListener implements OnContextAvailableListener {
    public final Hilt_SKURechargeDetailsActivity activity;

    public SKURechargeDetailsContextListener(Hilt_SKURechargeDetailsActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
      Hilt_SKURechargeDetailsActivity activity = this.activity;
      if (!activity.injected) {
        // The flag is set before the casts, so a repeated callback does nothing even if a cast
        // failed the first time.
        activity.injected = true;
        // The casts fail if the component or the activity has an unexpected type.
        SKURechargeDetailsActivityEntryPoint entryPoint = (SKURechargeDetailsActivityEntryPoint) activity.generatedComponent();
        SKURechargeDetailsActivity rechargeDetailsActivity = (SKURechargeDetailsActivity) activity;
      }
    }
}
