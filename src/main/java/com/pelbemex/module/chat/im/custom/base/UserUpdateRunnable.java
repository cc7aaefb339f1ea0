/*
 * Refreshes the conversation title of the held activity; the activity posts it to the UI thread
 * when the target user's info changes.
 */
package com.pelbemex.module.chat.im.custom.base;

/**
 * A {@link Runnable} for userUpdate.
 *
 */
class UserUpdateRunnable implements Runnable {

  public final PelbemexBaseRongConversationActivity activity;

  public UserUpdateRunnable(PelbemexBaseRongConversationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    int defaultValue = PelbemexBaseRongConversationActivity.DEFAULT_VALUE;
    activity.updateTitle();
  }
}
