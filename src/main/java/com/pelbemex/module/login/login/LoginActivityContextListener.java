/*
 * Runs when the activity's context becomes available. The injected flag is set before the
 * component lookup, so later callbacks do nothing. The lookup builds the component manager on its
 * first use.
 */
package com.pelbemex.module.login.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class LoginActivityContextListener implements OnContextAvailableListener {
  public final Hilt_LoginActivity activity;

  public LoginActivityContextListener(Hilt_LoginActivity<?, ?> activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      // Nothing is injected; only the component and activity types are checked.
      LoginInjector injector = (LoginInjector) activity.generatedComponent();
      LoginActivity loginActivity = (LoginActivity) activity;
      injector.getClass();
    }
  }
}
