/*
 * Captures a sender, target id and send time, then acts as a two-argument callback that takes a
 * Message and an ErrorCode. It forwards all five values to RongChatManager.onSendImageErrorCode
 * and returns that call's result.
 */
package com.pelbemex.module.chat.im;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import kotlin.jvm.functions.Function2;

public final class MessageSendCallback implements Function2 {
   public final RongChatManager sender;
   public final String targetId;
   public final long sendTime;

   public MessageSendCallback(long sendTime, RongChatManager sender, String targetId) {
      this.sender = sender;
      this.targetId = targetId;
      this.sendTime = sendTime;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Both casts are unchecked, so passing the arguments in swapped order or with other types
      // throws ClassCastException.
      Message message = (Message) first;
      RongIMClient.ErrorCode errorCode = (RongIMClient.ErrorCode) second;
      return RongChatManager.onSendImageErrorCode(this.sender, this.targetId, this.sendTime, message, errorCode);
   }
}
