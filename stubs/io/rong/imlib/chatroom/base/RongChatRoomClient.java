// Stand-in for the Rong Cloud IM SDK's RongChatRoomClient: keeps the joined chat rooms and tells the room listeners.
package io.rong.imlib.chatroom.base;

import io.rong.imlib.IRongCoreEnum;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class RongChatRoomClient {
    private static final RongChatRoomClient INSTANCE = new RongChatRoomClient();
    private static volatile ChatRoomActionListener actionListener;
    private static volatile ChatRoomAdvancedActionListener advancedActionListener;
    private final Set<String> joined = Collections.synchronizedSet(new LinkedHashSet<>());

    public static RongChatRoomClient getInstance() {
        return INSTANCE;
    }

    public static void setChatRoomActionListener(ChatRoomActionListener listener) {
        actionListener = listener;
    }

    public static void setChatRoomAdvancedActionListener(ChatRoomAdvancedActionListener listener) {
        advancedActionListener = listener;
    }

    public boolean isJoined(String roomId) {
        return roomId != null && joined.contains(roomId);
    }

    /**
     * Joining here succeeds at once for any non-empty id and calls onJoining and then onJoined
     * synchronously on the caller's thread. The SDK's join instead goes to the server and reports
     * success or an error code later, through its callbacks.
     */
    public void join(String roomId) {
        ChatRoomActionListener a = actionListener;
        ChatRoomAdvancedActionListener b = advancedActionListener;
        if (roomId == null || roomId.isEmpty()) {
            if (a != null) a.onError(roomId, IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            if (b != null) b.onError(roomId, IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            return;
        }
        if (a != null) a.onJoining(roomId);
        if (b != null) b.onJoining(roomId);
        joined.add(roomId);
        if (a != null) a.onJoined(roomId);
        if (b != null) b.onJoined(roomId);
    }

    public void quit(String roomId) {
        if (roomId == null || !joined.remove(roomId)) return;
        ChatRoomActionListener a = actionListener;
        ChatRoomAdvancedActionListener b = advancedActionListener;
        if (a != null) a.onQuited(roomId);
        if (b != null) b.onQuited(roomId);
    }

    /** Leaves every room, as a disconnect does. */
    public void leaveAll() {
        String[] rooms;
        synchronized (joined) {
            rooms = joined.toArray(new String[0]);
        }
        for (String room : rooms) quit(room);
    }

    public interface ChatRoomActionListener {
        void onJoining(String chatRoomId);

        void onJoined(String chatRoomId);

        void onQuited(String chatRoomId);

        void onError(String chatRoomId, IRongCoreEnum.CoreErrorCode code);
    }

    public interface ChatRoomAdvancedActionListener {
        void onJoining(String chatRoomId);

        void onJoined(String chatRoomId);

        void onReset(String chatRoomId);

        void onQuited(String chatRoomId);

        void onDestroyed(String chatRoomId, IRongCoreEnum.ChatRoomDestroyType type);

        void onError(String chatRoomId, IRongCoreEnum.CoreErrorCode code);
    }
}
