/*
 * Kotlin no-argument callback whose type picks one action for a message id: type 0 opens a group,
 * letting an enabled group provider handle it first, type 3 posts a SENT send-state event, and
 * types 1, 2 and any other value post a FAILED one.
 */
package com.pelbemex.base.exts;

import com.pelbemex.base.provider.GroupProvider;
import com.pelbemex.service.entity.RCMsgSendStateEvent;

import kotlin.jvm.functions.Function0;

import io.rong.imlib.model.Message;

import kotlin.Unit;

import router.AppRouter;

public final class MsgSendStateAction implements Function0 {
    public final int type;
    public final long messageId;

    public MsgSendStateAction(long messageId, int type) {
        this.type = type;
        this.messageId = messageId;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0: {
                GroupProvider provider;
                try {
                    // If the provider cannot be fetched, nothing is opened at all.
                    provider = AppRouter.getGroupProvider();
                } catch (Exception e) {
                    return Unit.INSTANCE;
                }
                try {
                    // Open the target directly unless the group provider handles it.
                    if (provider != null && provider.isEnabled()) {
                        // The provider is fetched again, and only a true return from handleGroup
                        // stops the direct open.
                        GroupProvider current = AppRouter.getGroupProvider();
                        if (current != null && current.handleGroup(messageId)) {
                            return Unit.INSTANCE;
                        }
                    }
                    // Any exception while routing is swallowed and the action still returns Unit.
                    AppRouter.openGroupWithBundle(messageId, null);
                } catch (Exception ignored) {
                }
                return Unit.INSTANCE;
            }
            case 1:
                // The event goes out through EventBusExtKt to subscribers of RCMsgSendStateEvent.
                EventBusExtKt.postEvent(new RCMsgSendStateEvent(messageId, Message.SentStatus.FAILED.getValue(), 0L));
                return Unit.INSTANCE;
            case 2:
                EventBusExtKt.postEvent(new RCMsgSendStateEvent(messageId, Message.SentStatus.FAILED.getValue(), 0L));
                return Unit.INSTANCE;
            case 3:
                EventBusExtKt.postEvent(new RCMsgSendStateEvent(messageId, Message.SentStatus.SENT.getValue(), 0L));
                return Unit.INSTANCE;
            default:
                EventBusExtKt.postEvent(new RCMsgSendStateEvent(messageId, Message.SentStatus.FAILED.getValue(), 0L));
                return Unit.INSTANCE;
        }
    }
}
