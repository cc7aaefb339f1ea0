/*
 * When the context first becomes available, sets the activity's injected flag, obtains its
 * component and casts it to GroupSearchEntryPoint and the activity to GroupSearchActivity, so a
 * wrong type throws ClassCastException.
 */
package com.pelbemex.module.group.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class GroupSearchContextListener implements OnContextAvailableListener {

  public final Hilt_GroupSearchActivity activity;

  public GroupSearchContextListener(Hilt_GroupSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Repeat callbacks stop here.
    if (activity.injected) return;
    activity.injected = true;
    // the entry point has nothing to inject, only the types are checked
    GroupSearchEntryPoint entryPoint = (GroupSearchEntryPoint) activity.generatedComponent();
    GroupSearchActivity groupSearchActivity = (GroupSearchActivity) activity;
  }
}
