// Stand-in for the Rong Cloud IM SDK's RongIMClient: connects, keeps conversations and messages in process and delivers them.
package io.rong.imlib;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.chatroom.base.RongChatRoomClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class RongIMClient {
    /** The clients in this process: the app's own, and those of other users' devices (see newClient). */
    private static final List<RongIMClient> CLIENTS = new CopyOnWriteArrayList<>();
    private static final RongIMClient INSTANCE = newClient();
    /** Guards the message store that all clients share, as the IM server would keep it. */
    private static final Object LOCK = new Object();
    private static final Map<String, Class<? extends MessageContent>> MESSAGE_TYPES = new HashMap<>();
    private static String naviServer;
    private static String fileServer;
    private static String appKey;
    private volatile String pushLanguage;

    /** Conversations per owner user id, keyed by type and target id. */
    private static final Map<String, LinkedHashMap<String, Conversation>> conversations = new HashMap<>();
    /** Messages of each owner's conversations, oldest first. */
    private static final Map<String, Map<String, List<Message>>> messages = new HashMap<>();
    private static final AtomicInteger nextMessageId = new AtomicInteger(1);
    /** Messages of a type that is not kept, waiting for their receiver to connect (the server's offline delivery). */
    private static final Map<String, List<Message>> offline = new HashMap<>();
    /** The members of each group, as the app's backend keeps the IM service told of them: group id to user ids. */
    private static volatile java.util.function.Function<String, java.util.Collection<String>> groupMembers = groupId -> Collections.emptyList();
    private final List<ConnectionStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private volatile ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private volatile String currentUserId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** A client of another user's device, sharing this process's IM store: connect it with that user's token. */
    public static RongIMClient newClient() {
        RongIMClient client = new RongIMClient();
        CLIENTS.add(client);
        return client;
    }

    /**
     * Only the key is kept here, and the context and push flag are ignored. The SDK's init uses
     * them to set up its engine and push service.
     */
    public static void init(Context context, String key, boolean enablePush) {
        appKey = key;
    }

    /**
     * Both addresses are only stored in this stub. The SDK directs its connections and file
     * uploads to them.
     */
    public static void setServerInfo(String naviServer, String fileServer) {
        RongIMClient.naviServer = naviServer;
        RongIMClient.fileServer = fileServer;
    }

    /** The IM server's group membership, as an app's backend sets it: who is in each group. */
    public static void setGroupMembers(java.util.function.Function<String, java.util.Collection<String>> lookup) {
        groupMembers = lookup;
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        synchronized (MESSAGE_TYPES) {
            for (Class<? extends MessageContent> type : types) {
                MessageTag tag = type.getAnnotation(MessageTag.class);
                if (tag != null) MESSAGE_TYPES.put(tag.value(), type);
            }
        }
    }

    static Class<? extends MessageContent> messageType(String objectName) {
        synchronized (MESSAGE_TYPES) {
            return MESSAGE_TYPES.get(objectName);
        }
    }

    /**
     * Called on the main thread, this runs the action at once, so a callback here can fire before
     * the calling method returns. The SDK answers only after its IPC and network round trip.
     */
    static void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }

    // ---------------------------------------------------------------- connection

    /**
     * The token is opaque to the app. The stand-in takes its text before the first ':' (or the
     * whole token) as the id of the user it was issued to.
     */
    public void connect(String token, ConnectCallback callback) {
        // No server is contacted here. Any non-empty token connects at once, so
        // RC_CONN_TOKEN_INCORRECT comes only from a null or empty token, and the status moves from
        // CONNECTING to CONNECTED with no network step between.
        if (token == null || token.isEmpty()) {
            setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            if (callback != null) runOnMain(() -> callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT));
            return;
        }
        int colon = token.indexOf(':');
        String userId = colon > 0 ? token.substring(0, colon) : token;
        if (status == ConnectionStatusListener.ConnectionStatus.CONNECTED && userId.equals(currentUserId)) {
            if (callback != null) runOnMain(() -> callback.onSuccess(userId));
            return;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        currentUserId = userId;
        if (callback != null) runOnMain(() -> callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS));
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) runOnMain(() -> callback.onSuccess(userId));
        List<Message> waiting;
        synchronized (LOCK) {
            waiting = offline.remove(userId);
        }
        if (waiting != null) for (Message m : waiting) dispatchReceived(m);
    }

    public void disconnect() {
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
        RongChatRoomClient.getInstance().leaveAll();
    }

    public void logout() {
        disconnect();
        currentUserId = null;
    }

    void setStatus(ConnectionStatusListener.ConnectionStatus newStatus) {
        status = newStatus;
        runOnMain(() -> {
            for (ConnectionStatusListener listener : statusListeners) listener.onChanged(newStatus);
        });
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void addConnectionStatusListener(ConnectionStatusListener listener) {
        if (listener != null && !statusListeners.contains(listener)) statusListeners.add(listener);
    }

    public void removeConnectionStatusListener(ConnectionStatusListener listener) {
        statusListeners.remove(listener);
    }

    public void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        if (listener != null && !receiveListeners.contains(listener)) receiveListeners.add(listener);
    }

    public void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListeners.remove(listener);
    }

    boolean isConnected() {
        return status == ConnectionStatusListener.ConnectionStatus.CONNECTED && currentUserId != null;
    }

    // ---------------------------------------------------------------- store

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getValue() + "|" + targetId;
    }

    private static int flagOf(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.ISCOUNTED : tag.flag();
    }

    /**
     * Conversations and messages live only in these in-memory maps and are gone when the process
     * ends. The SDK keeps them in a local database.
     */
    private Conversation conversationOf(String owner, Conversation.ConversationType type, String targetId, boolean create) {
        synchronized (LOCK) {
            LinkedHashMap<String, Conversation> map = conversations.get(owner);
            if (map == null) {
                if (!create) return null;
                map = new LinkedHashMap<>();
                conversations.put(owner, map);
            }
            Conversation conversation = map.get(key(type, targetId));
            if (conversation == null && create) {
                conversation = Conversation.obtain(type, targetId, null);
                map.put(key(type, targetId), conversation);
            }
            return conversation;
        }
    }

    private List<Message> messagesOf(String owner, Conversation.ConversationType type, String targetId) {
        synchronized (LOCK) {
            Map<String, List<Message>> map = messages.get(owner);
            if (map == null) {
                map = new HashMap<>();
                messages.put(owner, map);
            }
            List<Message> list = map.get(key(type, targetId));
            if (list == null) {
                list = new ArrayList<>();
                map.put(key(type, targetId), list);
            }
            return list;
        }
    }

    /** Stores a message in the owner's conversation and updates the conversation's latest message and unread count. */
    private void store(String owner, Message message) {
        synchronized (LOCK) {
            int flag = flagOf(message.getContent());
            if ((flag & MessageTag.ISPERSISTED) == 0 || message.getConversationType() == Conversation.ConversationType.CHATROOM) {
                return;
            }
            // kept in the order sent, as the SDK's store reads them: a message inserted late with an earlier time takes its place
            List<Message> list = messagesOf(owner, message.getConversationType(), message.getTargetId());
            int at = list.size();
            while (at > 0 && list.get(at - 1).getSentTime() > message.getSentTime()) at--;
            list.add(at, message);
            Conversation conversation = conversationOf(owner, message.getConversationType(), message.getTargetId(), true);
            if (at == list.size() - 1) { // the newest by time is the one the conversation list shows
                conversation.setLatestMessage(message.getContent());
                conversation.setLatestMessageId(message.getMessageId());
                conversation.setObjectName(message.getObjectName());
                conversation.setSenderUserId(message.getSenderUserId());
                conversation.setSentStatus(message.getSentStatus());
                conversation.setSentTime(message.getSentTime());
                conversation.setReceivedTime(message.getReceivedTime());
                conversation.setReceivedStatus(message.getReceivedStatus());
            }
            if (message.getMessageDirection() == Message.MessageDirection.RECEIVE
                    && (flag & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED
                    && !message.getReceivedStatus().isRead()) {
                conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
            }
        }
    }

    private Message findMessage(int messageId) {
        synchronized (LOCK) {
            for (Map<String, List<Message>> map : messages.values()) {
                for (List<Message> list : map.values()) {
                    for (Message m : list) if (m.getMessageId() == messageId) return m;
                }
            }
            return null;
        }
    }

    /** The content as the receiving side sees it: encoded and decoded again through its registered class. */
    private static MessageContent copyContent(MessageContent content) {
        if (content == null) return null;
        try {
            Class<? extends MessageContent> type;
            MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
            synchronized (MESSAGE_TYPES) {
                type = tag == null ? null : MESSAGE_TYPES.get(tag.value());
            }
            if (type == null) type = content.getClass();
            MessageContent copy = type.getConstructor(byte[].class).newInstance((Object) content.encode());
            if (copy.getExtra() == null) copy.setExtra(content.getExtra());
            if (copy.getUserInfo() == null) copy.setUserInfo(content.getUserInfo());
            return copy;
        } catch (Exception e) {
            return content;
        }
    }

    Message newOutgoing(Message message) {
        message.setMessageId(nextMessageId.getAndIncrement());
        message.setSenderUserId(currentUserId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentTime(System.currentTimeMillis());
        message.setSentStatus(Message.SentStatus.SENDING);
        if (message.getUId() == null) message.setUId(UUID.randomUUID().toString());
        return message;
    }

    /** Stores the sent message for the sender and hands a received copy to the receiving side and the listeners. */
    private void deliver(Message sent) {
        deliver(sent, () -> copyContent(sent.getContent()));
    }

    /** Delivers with each receiving side's own copy of the content. */
    private void deliver(Message sent, java.util.function.Supplier<MessageContent> contentCopy) {
        String sender = sent.getSenderUserId();
        Conversation.ConversationType type = sent.getConversationType();
        if (type == Conversation.ConversationType.PRIVATE || type == Conversation.ConversationType.SYSTEM
                || type == Conversation.ConversationType.ENCRYPTED) {
            handOn(receivedCopy(sent, sender, contentCopy), sent.getTargetId());
        } else if (type == Conversation.ConversationType.GROUP) {
            // each other member gets the group's message in their own conversation; one signed out finds it on connecting
            for (String owner : groupMembers.apply(sent.getTargetId())) {
                if (!owner.equals(sender)) handOn(receivedCopy(sent, sent.getTargetId(), contentCopy), owner);
            }
        } else {
            if (type == Conversation.ConversationType.CHATROOM
                    && !RongChatRoomClient.getInstance().isJoined(sent.getTargetId())) {
                return;
            }
            Message received = receivedCopy(sent, sent.getTargetId(), contentCopy);
            for (RongIMClient client : CLIENTS) {
                // the sender's own client hears of its chat-room message only through the send callbacks
                if (client.isConnected() && !client.currentUserId.equals(sender)) client.dispatchReceived(received);
            }
        }
    }

    /** Stores a received message for its receiver and hands it to the receiver's clients; one not kept waits for a receiver signed out. */
    private void handOn(Message received, String receiver) {
        store(receiver, received);
        dispatchReceived(received, receiver);
        boolean online = false;
        for (RongIMClient client : CLIENTS) online |= client.isConnected() && client.currentUserId.equals(receiver);
        if (!online && (flagOf(received.getContent()) & MessageTag.ISPERSISTED) == 0) {
            synchronized (LOCK) {
                offline.computeIfAbsent(receiver, k -> new ArrayList<>()).add(received);
            }
        }
    }

    /**
     * The IM server's own send, as an app's backend calls it: a message of a registered type (its
     * content the JSON that type decodes) from one user to another user or a group; both sides then
     * hold it as if the sender's client had sent it. False when no client registered the type.
     */
    public static boolean sendFromServer(Conversation.ConversationType type, String fromUserId, String targetId,
                                         String objectName, String contentJson) {
        // The client SDK has no such method. This stub uses it to do what the IM server's send API
        // does for an app's backend.
        Class<? extends MessageContent> contentType = messageType(objectName);
        if (contentType == null) return false;
        java.util.function.Supplier<MessageContent> decode = () -> {
            try {
                return contentType.getConstructor(byte[].class).newInstance((Object) contentJson.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot decode " + objectName, e);
            }
        };
        MessageContent content = decode.get();
        Message message = Message.obtain(targetId, type, content);
        message.setObjectName(objectName);
        message.setMessageId(nextMessageId.getAndIncrement());
        message.setSenderUserId(fromUserId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentTime(System.currentTimeMillis());
        message.setSentStatus(Message.SentStatus.SENT);
        message.setUId(UUID.randomUUID().toString());
        INSTANCE.store(fromUserId, message);
        for (RongIMClient client : CLIENTS) {
            if (client.isConnected() && client.currentUserId.equals(fromUserId)) client.dispatchReceived(message);
        }
        INSTANCE.deliver(message, decode);
        return true;
    }

    private Message receivedCopy(Message sent, String targetId, java.util.function.Supplier<MessageContent> contentCopy) {
        Message received = new Message();
        received.setMessageId(nextMessageId.getAndIncrement());
        received.setConversationType(sent.getConversationType());
        received.setTargetId(targetId);
        received.setContent(contentCopy.get());
        received.setObjectName(sent.getObjectName());
        received.setSenderUserId(sent.getSenderUserId());
        received.setMessageDirection(Message.MessageDirection.RECEIVE);
        received.setSentTime(sent.getSentTime());
        received.setReceivedTime(System.currentTimeMillis());
        received.setSentStatus(Message.SentStatus.SENT);
        received.setReceivedStatus(new Message.ReceivedStatus(0));
        received.setUId(sent.getUId());
        return received;
    }

    /** Hands the message to the listeners of the clients signed in as the receiving user. */
    private static void dispatchReceived(Message message, String receiver) {
        for (RongIMClient client : CLIENTS) {
            if (client.isConnected() && client.currentUserId.equals(receiver)) client.dispatchReceived(message);
        }
    }

    private void dispatchReceived(Message message) {
        runOnMain(() -> {
            for (OnReceiveMessageWrapperListener listener : receiveListeners) {
                // Here left, hasPackage and offline are always 0, false and false. That includes
                // messages that waited while the receiver was signed out, which the SDK would mark
                // as offline, with the count still to come.
                listener.onReceived(message, 0, false, false);
            }
        });
    }

    // ---------------------------------------------------------------- sending

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    /**
     * pushContent and pushData are ignored here, while the SDK uses them for the push notification
     * of an offline receiver. The send also succeeds at once: onSuccess is queued before any
     * receiving client gets its copy.
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (message == null || message.getTargetId() == null || message.getConversationType() == null) {
            if (callback != null) runOnMain(() -> callback.onError(message, ErrorCode.PARAMETER_ERROR));
            return;
        }
        if (!isConnected()) {
            if (callback != null) runOnMain(() -> callback.onError(message, ErrorCode.APP_NOT_CONNECT));
            return;
        }
        if (message.getConversationType() == Conversation.ConversationType.CHATROOM
                && !RongChatRoomClient.getInstance().isJoined(message.getTargetId())) {
            if (callback != null) runOnMain(() -> callback.onError(message, ErrorCode.NOT_IN_CHATROOM));
            return;
        }
        newOutgoing(message);
        if (callback != null) runOnMain(() -> callback.onAttached(message));
        message.setSentStatus(Message.SentStatus.SENT);
        store(currentUserId, message);
        if (callback != null) runOnMain(() -> callback.onSuccess(message));
        deliver(message);
    }

    /** Starts a media send: the app's uploader gets the message and reports back through the uploader object. */
    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 IRongCallback.ISendMediaMessageCallbackWithUploader callback) {
        if (!isConnected()) {
            if (callback != null) runOnMain(() -> callback.onError(message, ErrorCode.APP_NOT_CONNECT));
            return;
        }
        newOutgoing(message);
        store(currentUserId, message);
        IRongCallback.MediaMessageUploader uploader = new IRongCallback.MediaMessageUploader(message, callback);
        if (callback != null) runOnMain(() -> callback.onAttached(message, uploader));
    }

    void completeMediaSend(Message message, Uri remoteUri, IRongCallback.ISendMediaMessageCallbackWithUploader callback) {
        if (message.getContent() instanceof ImageMessage) {
            ((ImageMessage) message.getContent()).setRemoteUri(remoteUri);
        }
        message.setSentStatus(Message.SentStatus.SENT);
        syncConversation(message);
        if (callback != null) runOnMain(() -> callback.onSuccess(message));
        deliver(message);
    }

    void failSend(Message message) {
        message.setSentStatus(Message.SentStatus.FAILED);
        syncConversation(message);
    }

    private void syncConversation(Message message) {
        synchronized (LOCK) {
            if (currentUserId == null) return;
            Conversation conversation = conversationOf(currentUserId, message.getConversationType(), message.getTargetId(), false);
            if (conversation != null && conversation.getLatestMessageId() == message.getMessageId()) {
                conversation.setSentStatus(message.getSentStatus());
            }
        }
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime, ResultCallback<Message> callback) {
        Message message = Message.obtain(targetId, type, content);
        newOutgoing(message);
        message.setSentStatus(sentStatus);
        if (sentTime > 0) message.setSentTime(sentTime);
        store(currentUserId, message);
        if (callback != null) runOnMain(() -> callback.onSuccess(message));
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      ResultCallback<Message> callback) {
        Message message = Message.obtain(targetId, type, content);
        message.setMessageId(nextMessageId.getAndIncrement());
        message.setSenderUserId(senderUserId);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setReceivedStatus(receivedStatus == null ? new Message.ReceivedStatus(0) : receivedStatus);
        message.setSentTime(sentTime);
        message.setReceivedTime(System.currentTimeMillis());
        message.setSentStatus(Message.SentStatus.SENT);
        message.setUId(UUID.randomUUID().toString());
        store(currentUserId, message);
        if (callback != null) runOnMain(() -> callback.onSuccess(message));
    }

    public void setMessageSentStatus(Message message, ResultCallback<Boolean> callback) {
        Message stored = findMessage(message.getMessageId());
        if (stored != null) stored.setSentStatus(message.getSentStatus());
        syncConversation(message);
        if (callback != null) runOnMain(() -> callback.onSuccess(stored != null));
    }

    public void setMessageExtra(int messageId, String extra, ResultCallback<Boolean> callback) {
        Message stored = findMessage(messageId);
        if (stored != null) stored.setExtra(extra);
        if (callback == null) return;
        if (stored != null) runOnMain(() -> callback.onSuccess(true));
        else runOnMain(() -> callback.onError(ErrorCode.RC_MESSAGE_NOT_EXIST));
    }

    // ---------------------------------------------------------------- reading

    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        List<Message> result = new ArrayList<>();
        if (currentUserId != null) {
            synchronized (LOCK) {
                List<Message> list = messagesOf(currentUserId, type, targetId);
                for (int i = list.size() - 1; i >= 0 && result.size() < count; i--) {
                    Message m = list.get(i);
                    if (oldestMessageId <= 0 || m.getMessageId() < oldestMessageId) result.add(m);
                }
            }
        }
        if (callback != null) runOnMain(() -> callback.onSuccess(result));
    }

    List<Message> historyBefore(Conversation.ConversationType type, String targetId, long time, int count, boolean descending) {
        synchronized (LOCK) {
            List<Message> result = new ArrayList<>();
            if (currentUserId == null) return result;
            List<Message> list = messagesOf(currentUserId, type, targetId);
            if (descending) {
                for (int i = list.size() - 1; i >= 0 && result.size() < count; i--) {
                    if (time <= 0 || list.get(i).getSentTime() < time) result.add(list.get(i));
                }
            } else {
                for (int i = 0; i < list.size() && result.size() < count; i++) {
                    if (list.get(i).getSentTime() > time) result.add(list.get(i));
                }
            }
            return result;
        }
    }

    public List<Conversation> conversationList(Conversation.ConversationType... types) {
        synchronized (LOCK) {
            List<Conversation> result = new ArrayList<>();
            if (currentUserId == null) return result;
            LinkedHashMap<String, Conversation> map = conversations.get(currentUserId);
            if (map == null) return result;
            for (Conversation c : map.values()) {
                if (types == null || types.length == 0) {
                    result.add(c);
                    continue;
                }
                for (Conversation.ConversationType t : types) {
                    if (t == c.getConversationType()) {
                        result.add(c);
                        break;
                    }
                }
            }
            Collections.sort(result, (a, b) -> {
                if (a.isTop() != b.isTop()) return a.isTop() ? -1 : 1;
                return Long.compare(b.getSentTime(), a.getSentTime());
            });
            return result;
        }
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        List<Conversation> result = conversationList(types);
        if (callback != null) runOnMain(() -> callback.onSuccess(result));
    }

    private int unreadCount(Conversation.ConversationType type, String targetId) {
        Conversation conversation = currentUserId == null ? null : conversationOf(currentUserId, type, targetId, false);
        return conversation == null ? 0 : conversation.getUnreadMessageCount();
    }

    public int totalUnreadCount(Conversation.ConversationType... types) {
        int total = 0;
        for (Conversation c : conversationList(types)) {
            if (c.getNotificationStatus() != Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
                total += c.getUnreadMessageCount();
            }
        }
        return total;
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        int count = unreadCount(type, targetId);
        if (callback != null) runOnMain(() -> callback.onSuccess(count));
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        int count = totalUnreadCount();
        if (callback != null) runOnMain(() -> callback.onSuccess(count));
    }

    // ---------------------------------------------------------------- changing

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean found;
        synchronized (LOCK) {
            Conversation conversation = currentUserId == null ? null : conversationOf(currentUserId, type, targetId, false);
            found = conversation != null;
            if (found) {
                conversation.setUnreadMessageCount(0);
                for (Message m : messagesOf(currentUserId, type, targetId)) {
                    if (m.getMessageDirection() == Message.MessageDirection.RECEIVE) m.getReceivedStatus().setRead();
                }
            }
        }
        if (callback != null) runOnMain(() -> callback.onSuccess(true));
    }

    /** Marks the received messages sent at or before the timestamp read; the unread count keeps the newer ones. */
    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, long timestamp, OperationCallback callback) {
        synchronized (LOCK) {
            Conversation conversation = currentUserId == null ? null : conversationOf(currentUserId, type, targetId, false);
            if (conversation != null) {
                int unread = 0;
                for (Message m : messagesOf(currentUserId, type, targetId)) {
                    if (m.getMessageDirection() != Message.MessageDirection.RECEIVE) continue;
                    if (m.getSentTime() <= timestamp) m.getReceivedStatus().setRead();
                    if (!m.getReceivedStatus().isRead() && (flagOf(m.getContent()) & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED) unread++;
                }
                conversation.setUnreadMessageCount(unread);
            }
        }
        if (callback != null) runOnMain(callback::onSuccess);
    }

    /** Read status reaches this account's other devices; in process it is the same as marking read up to the timestamp. */
    public void syncConversationReadStatus(Conversation.ConversationType type, String targetId, long timestamp, OperationCallback callback) {
        clearMessagesUnreadStatus(type, targetId, timestamp, callback);
    }

    /** Deletes the conversation's messages sent at or before recordTime (all of them when recordTime is 0). */
    public void cleanHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime, boolean cleanRemote,
                                     OperationCallback callback) {
        // cleanRemote is ignored here, and only this user's stored copy is trimmed. The SDK, given
        // true, also removes the messages from the server's history.
        synchronized (LOCK) {
            if (currentUserId != null) {
                List<Message> list = messagesOf(currentUserId, type, targetId);
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (recordTime <= 0 || list.get(i).getSentTime() <= recordTime) list.remove(i);
                }
                Conversation conversation = conversationOf(currentUserId, type, targetId, false);
                if (conversation != null) {
                    Message last = list.isEmpty() ? null : list.get(list.size() - 1);
                    conversation.setLatestMessage(last == null ? null : last.getContent());
                    conversation.setLatestMessageId(last == null ? 0 : last.getMessageId());
                    int unread = 0;
                    for (Message m : list) {
                        if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isRead()
                                && (flagOf(m.getContent()) & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED) unread++;
                    }
                    conversation.setUnreadMessageCount(unread);
                }
            }
        }
        if (callback != null) runOnMain(callback::onSuccess);
    }

    /** The language of push texts; the stand-in has no push service and only keeps it. */
    public void setPushLanguageCode(String language, OperationCallback callback) {
        pushLanguage = language;
        if (callback != null) runOnMain(callback::onSuccess);
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (LOCK) {
            if (currentUserId != null) {
                messagesOf(currentUserId, type, targetId).clear();
                Conversation conversation = conversationOf(currentUserId, type, targetId, false);
                if (conversation != null) {
                    conversation.setLatestMessage(null);
                    conversation.setLatestMessageId(0);
                    conversation.setUnreadMessageCount(0);
                }
            }
        }
        if (callback != null) runOnMain(() -> callback.onSuccess(true));
    }

    /** Deletes the given messages from the conversation; the latest message moves to the newest one left. */
    public void deleteRemoteMessages(Conversation.ConversationType type, String targetId, Message[] toDelete, OperationCallback callback) {
        synchronized (LOCK) {
            if (currentUserId != null && toDelete != null) {
                List<Message> list = messagesOf(currentUserId, type, targetId);
                for (Message d : toDelete) {
                    for (int i = list.size() - 1; i >= 0; i--) {
                        Message m = list.get(i);
                        if (m.getMessageId() == d.getMessageId() || (d.getUId() != null && d.getUId().equals(m.getUId()))) {
                            if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isRead()) {
                                Conversation c = conversationOf(currentUserId, type, targetId, false);
                                if (c != null && c.getUnreadMessageCount() > 0 && (flagOf(m.getContent()) & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED) {
                                    c.setUnreadMessageCount(c.getUnreadMessageCount() - 1);
                                }
                            }
                            list.remove(i);
                        }
                    }
                }
                Conversation conversation = conversationOf(currentUserId, type, targetId, false);
                if (conversation != null) {
                    Message last = list.isEmpty() ? null : list.get(list.size() - 1);
                    conversation.setLatestMessage(last == null ? null : last.getContent());
                    conversation.setLatestMessageId(last == null ? 0 : last.getMessageId());
                }
            }
        }
        if (callback != null) runOnMain(callback::onSuccess);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean removed = false;
        synchronized (LOCK) {
            if (currentUserId != null) {
                LinkedHashMap<String, Conversation> map = conversations.get(currentUserId);
                removed = map != null && map.remove(key(type, targetId)) != null;
            }
        }
        boolean result = removed;
        if (callback != null) runOnMain(() -> callback.onSuccess(result));
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, ResultCallback<Boolean> callback) {
        if (currentUserId != null) conversationOf(currentUserId, type, targetId, true).setTop(isTop);
        if (callback != null) runOnMain(() -> callback.onSuccess(currentUserId != null));
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus notificationStatus,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        if (currentUserId == null) {
            if (callback != null) runOnMain(() -> callback.onError(ErrorCode.APP_NOT_CONNECT));
            return;
        }
        conversationOf(currentUserId, type, targetId, true).setNotificationStatus(notificationStatus);
        if (callback != null) runOnMain(() -> callback.onSuccess(notificationStatus));
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        Conversation conversation = currentUserId == null ? null : conversationOf(currentUserId, type, targetId, false);
        Conversation.ConversationNotificationStatus result = conversation == null
                ? Conversation.ConversationNotificationStatus.NOTIFY : conversation.getNotificationStatus();
        if (callback != null) runOnMain(() -> callback.onSuccess(result));
    }

    // ---------------------------------------------------------------- chat rooms

    public void joinChatRoom(String roomId, int defMessageCount, OperationCallback callback) {
        // defMessageCount is ignored: no earlier room messages are fetched on joining. The SDK
        // pulls up to that many past messages when the room is joined.
        if (!isConnected()) {
            if (callback != null) runOnMain(() -> callback.onError(ErrorCode.APP_NOT_CONNECT));
            return;
        }
        RongChatRoomClient.getInstance().join(roomId);
        if (callback != null) runOnMain(callback::onSuccess);
    }

    public void quitChatRoom(String roomId, OperationCallback callback) {
        RongChatRoomClient.getInstance().quit(roomId);
        if (callback != null) runOnMain(callback::onSuccess);
    }

    // ---------------------------------------------------------------- types

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        /**
         * This stub defines only these ten statuses, fewer than the SDK's enum.
         */
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE(-1, "Network is unavailable."),
            CONNECTED(0, "Connect Success."),
            CONNECTING(1, "Connecting"),
            UNCONNECTED(2, "Unconnected"),
            KICKED_OFFLINE_BY_OTHER_CLIENT(3, "Login on the other device, and be kicked offline."),
            TOKEN_INCORRECT(4, "Token incorrect."),
            CONN_USER_BLOCKED(6, "User blocked by admin"),
            SIGN_OUT(12, "user sign out"),
            SUSPEND(13, "Suspend"),
            TIMEOUT(14, "Timeout");

            private final int code;
            private final String message;

            ConnectionStatus(int code, String message) {
                this.code = code;
                this.message = message;
            }

            public int getValue() { return code; }

            public String getMessage() { return message; }
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR
    }

    /**
     * This stub defines only four connection error codes, where the SDK has many more.
     */
    public enum ConnectionErrorCode {
        UNKNOWN(-1), RC_CONN_TOKEN_INCORRECT(31004), RC_CONNECT_TIMEOUT(34006), RC_CONN_USER_BLOCKED(31009);

        private final int code;

        ConnectionErrorCode(int code) { this.code = code; }

        public int getValue() { return code; }
    }

    /**
     * This stub defines only seven codes of the SDK's much longer list, so valueOf turns any other
     * code into UNKNOWN.
     */
    public enum ErrorCode {
        UNKNOWN(-1, "unknown"),
        IPC_DISCONNECT(-2, "ipc disconnected"),
        RC_MSG_SEND_FAIL(20000, "message send failed"),
        NOT_IN_CHATROOM(23406, "not in chat room"),
        APP_NOT_CONNECT(33001, "not connected"),
        PARAMETER_ERROR(33003, "parameter error"),
        RC_MESSAGE_NOT_EXIST(33004, "message does not exist");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() { return code; }

        public int getCode() { return code; }

        public String getMessage() { return msg; }

        public static ErrorCode valueOf(int code) {
            for (ErrorCode c : values()) if (c.code == code) return c;
            return UNKNOWN;
        }
    }
}
