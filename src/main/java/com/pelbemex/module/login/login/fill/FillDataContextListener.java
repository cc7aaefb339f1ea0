/*
 * Runs when the fill-data activity's context becomes available. The injected flag is set before
 * the component lookup, so later callbacks do nothing. The lookup builds the component manager on
 * its first use.
 */
package com.pelbemex.module.login.login.fill;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class FillDataContextListener implements OnContextAvailableListener {
  public final Hilt_FillDataActivity activity;

  public FillDataContextListener(Hilt_FillDataActivity<?, ?> activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      // Nothing is injected; only the component and activity types are checked.
      FillDataInjector injector = (FillDataInjector) activity.generatedComponent();
      FillDataActivity fillDataActivity = (FillDataActivity) activity;
      injector.getClass();
    }
  }
}
