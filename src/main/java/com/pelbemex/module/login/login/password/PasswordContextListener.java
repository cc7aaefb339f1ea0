/*
 * Runs when the password activity's context becomes available. The injected flag is set before the
 * component lookup, so later callbacks do nothing. The lookup builds the component manager on its
 * first use.
 */
package com.pelbemex.module.login.login.password;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class PasswordContextListener implements OnContextAvailableListener {
  public final Hilt_PasswordActivity activity;

  public PasswordContextListener(Hilt_PasswordActivity<?, ?> activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      // Nothing is injected; only the component and activity types are checked.
      PasswordInjector injector = (PasswordInjector) activity.generatedComponent();
      PasswordActivity passwordActivity = (PasswordActivity) activity;
      injector.getClass();
    }
  }
}
