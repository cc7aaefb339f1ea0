/*
 * On the first context callback, marks the activity injected, fetches its component and casts it
 * to AppRankEntryPoint and the activity to AppRankActivity; a type mismatch throws
 * ClassCastException.
 */
package com.pelbemex.module.group.rank;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class AppRankContextListener implements OnContextAvailableListener {

  public final Hilt_AppRankActivity activity;

  public AppRankContextListener(Hilt_AppRankActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Later callbacks return here, so the lookup runs only once.
    if (activity.injected) return;
    activity.injected = true;
    // the entry point has nothing to inject, only the types are checked
    AppRankEntryPoint entryPoint = (AppRankEntryPoint) activity.generatedComponent();
    AppRankActivity appRankActivity = (AppRankActivity) activity;
  }
}
