package com.pelbemex.module.chat;

/**
 * Style resource ids used by the chat module.
 */
public final class ChatStyles {
    public static final int Custom00F_Style_Full = R.style.Custom00F_Style_Full;

    private ChatStyles() {
    }
}
