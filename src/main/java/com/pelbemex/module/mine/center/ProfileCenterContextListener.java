/*
 * Performs the one-time setup step for the profile center activity when its context becomes
 * available. After setting the activity's injected flag, it casts the Hilt component to
 * ProfileCenterInjector and the activity to ProfileCenterActivity. A wrong type in either cast
 * throws ClassCastException.
 */
package com.pelbemex.module.mine.center;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class ProfileCenterContextListener implements OnContextAvailableListener {
  public final Hilt_ProfileCenterActivity activity;

  public ProfileCenterContextListener(Hilt_ProfileCenterActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Every callback after the first returns here, because the flag is stored on the activity and
    // never reset.
    if (activity.injected) {
      return;
    }
    activity.injected = true;
    // The component declares no members to inject; only the casts remain.
    ProfileCenterInjector injector = ((ProfileCenterInjector) activity.generatedComponent());
    ProfileCenterActivity profileCenterActivity = (ProfileCenterActivity) activity;
  }
}
