/*
 * Refreshes the conversation title of the held activity; the activity posts it to the UI thread
 * when the target group's info changes.
 */
package com.pelbemex.module.chat.im.custom.base;

/**
 * A {@link Runnable} for groupUpdate.
 *
 */
class GroupUpdateRunnable implements Runnable {

  public final PelbemexBaseRongConversationActivity activity;

  public GroupUpdateRunnable(PelbemexBaseRongConversationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    int defaultValue = PelbemexBaseRongConversationActivity.DEFAULT_VALUE;
    activity.updateTitle();
  }
}
