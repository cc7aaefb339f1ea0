/*
 * The first time the activity's context is available, sets its injected flag, asks it for its
 * component and casts that to GroupBlackEntryPoint and the activity to GroupBlackActivity; a type
 * mismatch throws ClassCastException.
 */
package com.pelbemex.module.group.setting.black;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class GroupBlackContextListener implements OnContextAvailableListener {

  public final Hilt_GroupBlackActivity activity;

  public GroupBlackContextListener(Hilt_GroupBlackActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (activity.injected) return;
    activity.injected = true;
    // the entry point has nothing to inject, only the types are checked
    GroupBlackEntryPoint entryPoint = (GroupBlackEntryPoint) activity.generatedComponent();
    GroupBlackActivity groupBlackActivity = (GroupBlackActivity) activity;
  }
}
