/*
 * Callback that, when invoked, posts a chat-clear event for chatId onto the event bus, carrying
 * the stored role and the current user's details, then returns Unit.
 */
package com.pelbemex.module.group.dialog;

import com.pelbemex.base.exts.EventBusExtKt;
import com.pelbemex.base.exts.UserUtils;
import com.pelbemex.service.entity.base.BaseUserInfo;
import com.pelbemex.service.entity.im.msg_cgc.CGCChatClear;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearChatAction implements Function1 {
    public final long chatId;
    public final int role;

    public ClearChatAction(long chatId, int role) {
        this.chatId = chatId;
        this.role = role;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Boolean argument is cast but plays no part in the event that is posted.
        Boolean result = (Boolean) obj;
        BaseUserInfo chatClear = new CGCChatClear(this.chatId);
        Lazy lazy = UserUtils.lazyFirst;
        chatClear.setRole(this.role);
        UserUtils.copyCurrentUser(chatClear);
        EventBusExtKt.postEvent(chatClear);
        return Unit.INSTANCE;
    }
}
