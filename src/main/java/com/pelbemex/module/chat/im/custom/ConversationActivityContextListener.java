/*
 * Injects a Hilt_CustomRongConversationActivity at most once, when its context becomes available.
 * The activity's constructor registers this listener, and the activity's shared injected flag
 * stops a repeat callback from requesting the component again.
 */
package com.pelbemex.module.chat.im.custom;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * A {@link OnContextAvailableListener} for injecting {@link Hilt_CustomRongConversationActivity}.
 *
 */
class ConversationActivityContextListener implements OnContextAvailableListener {
  public final Hilt_CustomRongConversationActivity activity;

  public ConversationActivityContextListener(Hilt_CustomRongConversationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      CustomRongConversationActivity_GeneratedInjector injector =
          (CustomRongConversationActivity_GeneratedInjector) activity.generatedComponent();
      // The cast throws ClassCastException unless the instance is a
      // CustomRongConversationActivity.
      CustomRongConversationActivity conversationActivity = (CustomRongConversationActivity) activity;
      injector.getClass();
    }
  }
}
