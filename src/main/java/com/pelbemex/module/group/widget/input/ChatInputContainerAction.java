/*
 * Wraps one of two ChatInputContainer calls as a Kotlin no-argument function: selector 0 resets
 * the input state, and any other selector runs checkImagePermissionAndSend. invoke returns Unit
 * either way.
 */
package com.pelbemex.module.group.widget.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatInputContainerAction implements Function0 {
    /**
     * Fixed at construction; only 0 is a distinct value.
     */
    public final int selector;
    public final ChatInputContainer container;
    public ChatInputContainerAction(ChatInputContainer container, int selector) {
        this.selector = selector;
        this.container = container;
    }
    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                this.container.resetInputState();
                return Unit.INSTANCE;
            default:
                this.container.checkImagePermissionAndSend();
                return Unit.INSTANCE;
        }
    }
}
