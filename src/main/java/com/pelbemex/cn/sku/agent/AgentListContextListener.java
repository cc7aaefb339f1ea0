/*
 * Runs the one-time injection step of Hilt_AgentListActivity when a context becomes available: it
 * sets injected, then casts the component to AgentListActivityEntryPoint and the activity to
 * AgentListActivity, using neither result.
 */
package com.pelbemex.cn.sku.agent;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class AgentListContextListener implements OnContextAvailableListener {
    public final Hilt_AgentListActivity activity;

    public AgentListContextListener(Hilt_AgentListActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
      Hilt_AgentListActivity activity = this.activity;
      if (!activity.injected) {
        // The flag goes up before the casts, so any later callback is a no-op even if a cast
        // failed.
        activity.injected = true;
        // The casts fail if the component or the activity has an unexpected type.
        AgentListActivityEntryPoint entryPoint = (AgentListActivityEntryPoint) activity.generatedComponent();
        AgentListActivity agentListActivity = (AgentListActivity) activity;
      }
    }
}
