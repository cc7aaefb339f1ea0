/*
 * Reacts to typing-status changes in the activity's conversation by switching the title bar
 * between its normal middle view and a typing indicator. Updates for another conversation type or
 * target are ignored, and a null typing list means nobody is typing.
 */
package com.pelbemex.module.chat.im.custom.base;

import android.view.View;

import androidx.lifecycle.Observer;

import com.pelbemex.module.chat.ChatStrings;

import io.rong.imkit.model.TypingInfo;

/**
 * A {@link Observer} for onChanged.
 *
 */
class TypingStatusObserver implements Observer {

  public final PelbemexBaseRongConversationActivity activity;

  public TypingStatusObserver(PelbemexBaseRongConversationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object typingStatusObject) {
    TypingInfo typingStatusInfo = (TypingInfo) typingStatusObject;
    // Comparing the types with == works because ConversationType is an enum.
    if (typingStatusInfo != null
        && typingStatusInfo.conversationType == activity.conversationType
        && activity.targetId.equals(typingStatusInfo.targetId)) {
      if (typingStatusInfo.typingList == null) {
        PelbemexBaseRongConversationActivity.getTitleBarMiddleView(activity).getMiddleView().setVisibility(View.VISIBLE);
        PelbemexBaseRongConversationActivity.getTitleBarTypingView(activity).getTypingView().setVisibility(View.GONE);
      } else {
        PelbemexBaseRongConversationActivity.getTitleBarHiddenMiddleView(activity).getMiddleView().setVisibility(View.GONE);
        PelbemexBaseRongConversationActivity.getTitleBarShownTypingView(activity).getTypingView().setVisibility(View.VISIBLE);
        // Only the last entry in the list decides the text: text typing shows the typing string,
        // voice shows the speaking string, and any other type leaves the indicator text as it was.
        TypingInfo.TypingUserInfo typingUserInfo = typingStatusInfo.typingList.get(
              typingStatusInfo.typingList.size() - 1);
        TypingInfo.TypingUserInfo.Type type = typingUserInfo.type;
        if (type == TypingInfo.TypingUserInfo.Type.text) {
          PelbemexBaseRongConversationActivity.getTitleBarTextTyping(activity).setTyping(ChatStrings.rc_conversation_remote_side_is_typing);
        } else if (type == TypingInfo.TypingUserInfo.Type.voice) {
          PelbemexBaseRongConversationActivity.getTitleBarVoiceTyping(activity).setTyping(ChatStrings.rc_conversation_remote_side_speaking);
        }
      }
    }
  }
}
