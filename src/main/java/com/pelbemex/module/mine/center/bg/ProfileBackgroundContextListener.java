/*
 * Runs once when the profile background activity's context is available. It flags the activity as
 * injected, then casts its Hilt component to ProfileBackgroundInjector and the activity to
 * ProfileBackgroundActivity. Either cast throws ClassCastException if the runtime type differs,
 * and repeat callbacks return early.
 */
package com.pelbemex.module.mine.center.bg;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class ProfileBackgroundContextListener implements OnContextAvailableListener {
  public final Hilt_ProfileBackgroundActivity activity;

  public ProfileBackgroundContextListener(Hilt_ProfileBackgroundActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The flag is kept on the activity rather than the listener, so it holds across every callback
    // to this listener.
    if (activity.injected) {
      return;
    }
    activity.injected = true;
    // The component declares no members to inject; only the casts remain.
    ProfileBackgroundInjector injector = ((ProfileBackgroundInjector) activity.generatedComponent());
    ProfileBackgroundActivity profileBackgroundActivity = (ProfileBackgroundActivity) activity;
  }
}
