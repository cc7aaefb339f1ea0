// Stand-in for the Rong Cloud IM SDK's UiMessage: a message as the conversation list shows it, with its display state.
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class UiMessage {
    private Message message;
    private String extra;

    public UiMessage(Message message) {
        setMessage(message);
    }

    public Message getMessage() { return message; }

    public void setMessage(Message message) {
        this.message = message;
        this.extra = message == null ? null : message.getExtra();
    }

    public Conversation.ConversationType getConversationType() { return message == null ? null : message.getConversationType(); }
    public MessageContent getContent() { return message == null ? null : message.getContent(); }
    public int getMessageId() { return message == null ? 0 : message.getMessageId(); }
    public String getObjectName() { return message == null ? null : message.getObjectName(); }
    public String getSenderUserId() { return message == null ? null : message.getSenderUserId(); }
    public String getUId() { return message == null ? null : message.getUId(); }
    public String getExtra() { return extra; }

    /** Sets the local extra and keeps it on the stored message too. */
    public void setExtra(String extra) {
        this.extra = extra;
        if (message != null) message.setExtra(extra);
    }
}
