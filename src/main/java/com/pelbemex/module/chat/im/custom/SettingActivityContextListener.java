/*
 * Injects a Hilt_CustomSettingActivity at most once, when its context becomes available. It is
 * registered in that activity's constructor and shares the activity's injected flag.
 */
package com.pelbemex.module.chat.im.custom;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * A {@link OnContextAvailableListener} for injecting {@link Hilt_CustomSettingActivity}.
 *
 */
class SettingActivityContextListener implements OnContextAvailableListener {
  public final Hilt_CustomSettingActivity activity;

  public SettingActivityContextListener(Hilt_CustomSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      CustomSettingActivity_GeneratedInjector injector =
          (CustomSettingActivity_GeneratedInjector) activity.generatedComponent();
      // Throws ClassCastException unless the activity is a CustomSettingActivity.
      CustomSettingActivity settingActivity = (CustomSettingActivity) activity;
      injector.getClass();
    }
  }
}
