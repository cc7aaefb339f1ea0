package com.pelbemex.module.chat;

/**
 * Mipmap resource ids used by the chat module.
 */
public final class ChatMipmaps {
    public static final int ic_launcher_round = R.mipmap.ic_launcher_round;

    private ChatMipmaps() {
    }
}
