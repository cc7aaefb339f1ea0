// Stand-in for the Rong Cloud IM SDK's IMCenter: the kit's entry to the client, running the app's message interceptor and listeners.
package io.rong.imkit;

import android.content.Context;

import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();
    private static Context context;
    private final List<RongIMClient.OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<RongIMClient.ConnectionStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private final List<IRongCallback.ISendMessageCallback> localMessageListeners = new CopyOnWriteArrayList<>();
    private volatile MessageInterceptor messageInterceptor;

    private IMCenter() {
        RongIMClient.getInstance().addOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                b(IMCenter.this, message, new ReceivedProfile(left, hasPackage, offline));
                return true;
            }
        });
        RongIMClient.getInstance().addConnectionStatusListener(status -> {
            for (RongIMClient.ConnectionStatusListener listener : statusListeners) listener.onChanged(status);
        });
    }

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    public static void init(Context appContext, String appKey, boolean enablePush) {
        context = appContext == null ? null : appContext.getApplicationContext();
        RongIMClient.init(appContext, appKey, enablePush);
    }

    public Context getContext() {
        return context;
    }

    /** Hands a received message to the interceptor, then to the app's listeners, and recounts the unread total. */
    public static void b(IMCenter center, Message message, ReceivedProfile profile) {
        MessageInterceptor interceptor = center.messageInterceptor;
        if (interceptor != null && interceptor.interceptReceivedMessage(message, profile.getLeft(), profile.hasPackage(), profile.isOffline())) {
            UnReadMessageManager.getInstance().refresh();
            return;
        }
        for (RongIMClient.OnReceiveMessageWrapperListener listener : center.receiveListeners) {
            listener.onReceived(message, profile.getLeft(), profile.hasPackage(), profile.isOffline());
        }
        UnReadMessageManager.getInstance().refresh();
    }

    /** Tells the connection status listeners the current status again. */
    public static void a(IMCenter center) {
        RongIMClient.ConnectionStatusListener.ConnectionStatus status = RongIMClient.getInstance().getCurrentConnectionStatus();
        for (RongIMClient.ConnectionStatusListener listener : center.statusListeners) listener.onChanged(status);
    }

    public void setMessageInterceptor(MessageInterceptor interceptor) {
        messageInterceptor = interceptor;
    }

    public void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.getInstance().connect(token, callback);
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }

    public void addConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        if (listener != null && !statusListeners.contains(listener)) statusListeners.add(listener);
    }

    public void removeConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        statusListeners.remove(listener);
    }

    public void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        if (listener != null && !receiveListeners.contains(listener)) receiveListeners.add(listener);
    }

    public void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        receiveListeners.remove(listener);
    }

    /** Listeners told of messages this client sends or inserts: attached, then sent or failed. */
    public void addLocalMessageListener(IRongCallback.ISendMessageCallback listener) {
        if (listener != null && !localMessageListeners.contains(listener)) localMessageListeners.add(listener);
    }

    public void removeLocalMessageListener(IRongCallback.ISendMessageCallback listener) {
        localMessageListeners.remove(listener);
    }

    private void attached(Message m) {
        for (IRongCallback.ISendMessageCallback l : localMessageListeners) l.onAttached(m);
    }

    private void sent(Message m) {
        for (IRongCallback.ISendMessageCallback l : localMessageListeners) l.onSuccess(m);
    }

    private void failed(Message m, RongIMClient.ErrorCode code) {
        for (IRongCallback.ISendMessageCallback l : localMessageListeners) l.onError(m, code);
    }

    /** Sends unless the interceptor holds the message back. */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        MessageInterceptor interceptor = messageInterceptor;
        if (interceptor != null && interceptor.interceptOnSendMessage(message)) return;
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
                attached(m);
                if (callback != null) callback.onAttached(m);
            }

            @Override
            public void onSuccess(Message m) {
                MessageInterceptor i = messageInterceptor;
                if (i != null) i.interceptOnSentMessage(m);
                sent(m);
                if (callback != null) callback.onSuccess(m);
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
                MessageInterceptor i = messageInterceptor;
                if (i != null) i.interceptOnSentMessage(m);
                failed(m, errorCode);
                if (callback != null) callback.onError(m, errorCode);
            }
        });
    }

    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 IRongCallback.ISendMediaMessageCallbackWithUploader callback) {
        MessageInterceptor interceptor = messageInterceptor;
        if (interceptor != null && interceptor.interceptOnSendMessage(message)) return;
        RongIMClient.getInstance().sendMediaMessage(message, pushContent, pushData, new IRongCallback.ISendMediaMessageCallbackWithUploader() {
            @Override
            public void onAttached(Message m, IRongCallback.MediaMessageUploader uploader) {
                attached(m);
                if (callback != null) callback.onAttached(m, uploader);
            }

            @Override
            public void onProgress(Message m, int progress) {
                if (callback != null) callback.onProgress(m, progress);
            }

            @Override
            public void onSuccess(Message m) {
                sent(m);
                if (callback != null) callback.onSuccess(m);
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
                failed(m, errorCode);
                if (callback != null) callback.onError(m, errorCode);
            }

            @Override
            public void onCanceled(Message m) {
                failed(m, RongIMClient.ErrorCode.RC_MSG_SEND_FAIL);
                if (callback != null) callback.onCanceled(m);
            }
        });
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime, RongIMClient.ResultCallback<Message> callback) {
        MessageInterceptor interceptor = messageInterceptor;
        if (interceptor != null && interceptor.interceptOnInsertOutgoingMessage(type, targetId, sentStatus, content, sentTime)) return;
        RongIMClient.getInstance().insertOutgoingMessage(type, targetId, sentStatus, content, sentTime, inserted(callback));
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      RongIMClient.ResultCallback<Message> callback) {
        MessageInterceptor interceptor = messageInterceptor;
        if (interceptor != null && interceptor.interceptOnInsertIncomingMessage(type, targetId, senderId, receivedStatus, content, sentTime)) return;
        RongIMClient.getInstance().insertIncomingMessage(type, targetId, senderId, receivedStatus, content, sentTime, inserted(callback));
        UnReadMessageManager.getInstance().refresh();
    }

    private RongIMClient.ResultCallback<Message> inserted(RongIMClient.ResultCallback<Message> callback) {
        return new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message m) {
                attached(m);
                if (callback != null) callback.onSuccess(m);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) callback.onError(e);
            }
        };
    }

    public void setMessageSentStatus(Message message, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setMessageSentStatus(message, callback);
        sent(message);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, callback);
        UnReadMessageManager.getInstance().refresh();
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, boolean needCreate,
                                     RongIMClient.ResultCallback<Boolean> callback) {
        // needCreate is ignored in this stub, which calls the client without it. The SDK's
        // IMCenter passes it on, so that pinning a conversation that does not exist yet can create
        // it.
        RongIMClient.getInstance().setConversationToTop(type, targetId, isTop, callback);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        RongIMClient.getInstance().setConversationNotificationStatus(type, targetId, status, callback);
        UnReadMessageManager.getInstance().refresh();
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, callback);
        UnReadMessageManager.getInstance().refresh();
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().deleteMessages(type, targetId, callback);
        UnReadMessageManager.getInstance().refresh();
    }

    public void deleteRemoteMessages(Conversation.ConversationType type, String targetId, Message[] messages,
                                     RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().deleteRemoteMessages(type, targetId, messages, callback);
        UnReadMessageManager.getInstance().refresh();
    }
}
