/*
 * Runs when the phone verification activity's context becomes available. The injected flag is set
 * before the component lookup, so later callbacks do nothing. The lookup builds the component
 * manager on its first use.
 */
package com.pelbemex.module.login.login.phone;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class PhoneVerifyContextListener implements OnContextAvailableListener {
  public final Hilt_PhoneVerifyActivity activity;

  public PhoneVerifyContextListener(Hilt_PhoneVerifyActivity<?, ?> activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      // Nothing is injected; only the component and activity types are checked.
      PhoneVerifyInjector injector = (PhoneVerifyInjector) activity.generatedComponent();
      PhoneVerifyActivity phoneVerifyActivity = (PhoneVerifyActivity) activity;
      injector.getClass();
    }
  }
}
