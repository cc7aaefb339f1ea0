/*
 * Adapts seven ChatInputLanguageContainer static click handlers to a Kotlin one-argument function.
 * The selector fixed at construction picks the handler, the argument is cast to View, and the
 * handler's result is returned.
 */
package com.pelbemex.module.group.widget.input;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ChatInputLanguageCallback implements Function1 {
    public final int selector;
    public final ChatInputLanguageContainer container;
    public ChatInputLanguageCallback(ChatInputLanguageContainer container, int selector) {
        this.selector = selector;
        this.container = container;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return ChatInputLanguageContainer.onHideClick(this.container, (View) obj);
            case 1:
                return ChatInputLanguageContainer.onDialogCloseClick(this.container, (View) obj);
            // Selectors 2 to 5 map to the four language handlers. Existing instances rely on these
            // numbers, so reordering the cases changes which click each instance runs.
            case 2:
                return ChatInputLanguageContainer.onArLanguageClick(this.container, (View) obj);
            case 3:
                return ChatInputLanguageContainer.onEnLanguageClick(this.container, (View) obj);
            case 4:
                return ChatInputLanguageContainer.onZhLanguageClick(this.container, (View) obj);
            case 5:
                return ChatInputLanguageContainer.onJaLanguageClick(this.container, (View) obj);
            default:
                return ChatInputLanguageContainer.onTranslateCloseClick(this.container, (View) obj);
        }
    }
}
