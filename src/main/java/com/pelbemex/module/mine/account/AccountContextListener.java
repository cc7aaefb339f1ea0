/*
 * Runs once when the account activity's context first becomes available: it marks the activity as
 * injected, then casts the activity's Hilt component and the activity itself to the account types.
 * A mismatch in either cast throws ClassCastException.
 */
package com.pelbemex.module.mine.account;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class AccountContextListener implements OnContextAvailableListener {
  public final Hilt_AccountActivity activity;

  public AccountContextListener(Hilt_AccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The flag lives on the activity, so a repeated callback for the same activity returns here
    // without touching the component.
    if (activity.injected) {
      return;
    }
    activity.injected = true;
    // The component declares no members to inject; only the casts remain.
    AccountInjector injector = ((AccountInjector) activity.generatedComponent());
    AccountActivity accountActivity = (AccountActivity) activity;
  }
}
