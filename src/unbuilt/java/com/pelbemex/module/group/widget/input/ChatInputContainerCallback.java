/*
 * Routes a Kotlin one-argument function to one of seven ChatInputContainer static handlers, chosen
 * by the selector set at construction. It passes the container plus the argument and returns the
 * handler's result.
 */
package com.pelbemex.module.group.widget.input;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ChatInputContainerCallback implements Function1 {
    public final int selector;
    public final ChatInputContainer container;
    public ChatInputContainerCallback(ChatInputContainer container, int selector) {
        this.selector = selector;
        this.container = container;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return ChatInputContainer.onTranslateFillClick(this.container, (View) obj);
            case 1:
                // Only selector 1 takes a Context and the others expect a clicked View; a
                // mismatched argument fails the cast with ClassCastException.
                return ChatInputContainer.showImageTipDialog(this.container, (Context) obj);
            case 2:
                return ChatInputContainer.onCloseClick(this.container, (View) obj);
            case 3:
                return ChatInputContainer.onSendTextClick(this.container, (View) obj);
            case 4:
                return ChatInputContainer.onImageButtonClick(this.container, (View) obj);
            case 5:
                return ChatInputContainer.onTranslateLanguageClick(this.container, (View) obj);
            // Any selector above 5 or below 0 reaches here.
            default:
                return ChatInputContainer.onLastLanguageClick(this.container, (View) obj);
        }
    }
}
