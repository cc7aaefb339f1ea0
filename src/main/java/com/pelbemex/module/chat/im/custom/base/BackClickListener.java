/*
 * Handles the title bar's back button by letting the conversation fragment consume it first, and
 * finishes the activity only if the fragment does not.
 */
package com.pelbemex.module.chat.im.custom.base;

import io.rong.imkit.widget.TitleBar;

/**
 * A {@link TitleBar.OnBackClickListener} for onBackClick.
 *
 */
class BackClickListener implements TitleBar.OnBackClickListener {

  public final PelbemexBaseRongConversationActivity activity;

  public BackClickListener(PelbemexBaseRongConversationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onBackClick() {
    // If onCreate found no fragment, the click has no effect.
    if (activity.conversationFragment != null) {
      if (!activity.conversationFragment.onBackPressed()) {
        activity.finish();
      }
    }
  }
}
