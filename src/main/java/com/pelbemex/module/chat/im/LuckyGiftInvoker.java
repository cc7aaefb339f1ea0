/*
 * A two-argument callback that forwards its Integer and String arguments to one of two static
 * handlers. Which handler runs depends on the constructor used: the manager constructor calls
 * RongChatManager.onSendImageErrorMessage, and the view constructor calls
 * BigNumLuckyGiftBroadcastView.finishIfTokenCurrent. Both calls also receive the stored roomId and
 * target, and the handler's result is returned.
 */
package com.pelbemex.module.chat.im;

import com.almefen.module.broadcast.widget.BigNumLuckyGiftBroadcastView;

import kotlin.jvm.functions.Function2;

public final class LuckyGiftInvoker implements Function2 {
   public final Object target;
   public final long roomId;
   /**
    * Set by the constructors to 0 for a manager target and 1 for a view target; invoke treats any
    * value other than 0 as the view case.
    */
   public final int kind;

   public LuckyGiftInvoker(long roomId, BigNumLuckyGiftBroadcastView view) {
      this.kind = 1;
      this.roomId = roomId;
      this.target = view;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // The first argument is cast to Integer on both paths, so a non-Integer fails with
      // ClassCastException either way.
      Integer number = (Integer) first;
      switch (this.kind) {
         case 0: {
            // On the manager path the number is only null-checked through getClass; the handler
            // gets the room id, manager and message.
            number.getClass();
            String message = (String) second;
            RongChatManager manager = (RongChatManager) this.target;
            return RongChatManager.onSendImageErrorMessage(this.roomId, manager, message);
         }
         default: {
            // Unboxing here throws NullPointerException when the first argument is null.
            int value = number;
            String message = (String) second;
            BigNumLuckyGiftBroadcastView view = (BigNumLuckyGiftBroadcastView) this.target;
            return BigNumLuckyGiftBroadcastView.finishIfTokenCurrent(this.roomId, view, value, message);
         }
      }
   }

   public LuckyGiftInvoker(RongChatManager manager, long roomId) {
      this.kind = 0;
      this.target = manager;
      this.roomId = roomId;
   }
}
