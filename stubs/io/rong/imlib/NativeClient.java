// Stand-in for the Rong Cloud IM SDK's NativeClient: turns raw content bytes into the registered message content class.
package io.rong.imlib;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class NativeClient {
    private OnReceiveMessageListener receiveMessageListener;

    /** Decodes content bytes with the class registered for the object name; null when no class is registered. */
    public MessageContent renderMessageContent(String objectName, byte[] content, Message message) {
        Class<? extends MessageContent> type = RongIMClient.messageType(objectName);
        if (type == null || content == null) return null;
        try {
            return type.getConstructor(byte[].class).newInstance((Object) content);
        } catch (Exception e) {
            return null;
        }
    }

    /** Sets the listener that gets the messages arriving on this client. */
    public static void a(NativeClient client, OnReceiveMessageListener listener) {
        client.receiveMessageListener = listener;
    }

    public interface OnReceiveMessageListener {
        void onReceived(Message message, int left, boolean offline);
    }
}
