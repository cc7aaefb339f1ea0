/*
 * Does its work on the first context callback only: marks the activity injected, obtains its
 * component and casts it to GroupManagerEntryPoint and the activity to GroupManagerActivity, with
 * ClassCastException on a mismatch.
 */
package com.pelbemex.module.group.setting.manager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class GroupManagerContextListener implements OnContextAvailableListener {

  public final Hilt_GroupManagerActivity activity;

  public GroupManagerContextListener(Hilt_GroupManagerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Later callbacks return here.
    if (activity.injected) return;
    activity.injected = true;
    // the entry point has nothing to inject, only the types are checked
    GroupManagerEntryPoint entryPoint = (GroupManagerEntryPoint) activity.generatedComponent();
    GroupManagerActivity groupManagerActivity = (GroupManagerActivity) activity;
  }
}
