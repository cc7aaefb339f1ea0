/*
 * Runs when the area activity's context becomes available. The injected flag is set before the
 * component lookup, so later callbacks do nothing. The lookup builds the component manager on its
 * first use.
 */
package com.pelbemex.module.login.login.area;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class AreaActivityContextListener implements OnContextAvailableListener {
  public final Hilt_AreaActivity activity;

  public AreaActivityContextListener(Hilt_AreaActivity<?, ?> activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      // Nothing is injected; only the component and activity types are checked.
      AreaInjector injector = (AreaInjector) activity.generatedComponent();
      AreaActivity areaActivity = (AreaActivity) activity;
      injector.getClass();
    }
  }
}
