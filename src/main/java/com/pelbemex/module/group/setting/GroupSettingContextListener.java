/*
 * Runs its body only on the first context callback: it flags the activity as injected, fetches the
 * component and casts it to GroupSettingEntryPoint and the activity to GroupSettingActivity,
 * throwing ClassCastException if either type differs.
 */
package com.pelbemex.module.group.setting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class GroupSettingContextListener implements OnContextAvailableListener {

  public final Hilt_GroupSettingActivity activity;

  public GroupSettingContextListener(Hilt_GroupSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (activity.injected) return;
    activity.injected = true;
    // the entry point has nothing to inject, only the types are checked
    GroupSettingEntryPoint entryPoint = (GroupSettingEntryPoint) activity.generatedComponent();
    GroupSettingActivity groupSettingActivity = (GroupSettingActivity) activity;
  }
}
