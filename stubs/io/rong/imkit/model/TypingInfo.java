// Stand-in for the Rong Cloud IM SDK's TypingInfo: who is typing in a conversation, and what.
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;

import java.util.List;

public class TypingInfo {
    public Conversation.ConversationType conversationType;
    public String targetId;
    /** Null when nobody is typing any more. */
    public List<TypingUserInfo> typingList;

    public static class TypingUserInfo {
        public String userId;
        public Type type;
        public long sendTime;

        public enum Type {
            text, voice
        }
    }
}
