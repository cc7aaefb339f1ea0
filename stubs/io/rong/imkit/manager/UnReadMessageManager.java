// Stand-in for the Rong Cloud IM SDK's UnReadMessageManager: tells observers the unread total of their conversation types.
package io.rong.imkit.manager;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UnReadMessageManager {
    private static final UnReadMessageManager INSTANCE = new UnReadMessageManager();
    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> observers = new ConcurrentHashMap<>();

    public static UnReadMessageManager getInstance() {
        return INSTANCE;
    }

    /** Registers the observer and tells it the current count at once. */
    public void addForeverObserver(Conversation.ConversationType[] types, IUnReadMessageObserver observer) {
        if (observer == null) return;
        observers.put(observer, types == null ? new Conversation.ConversationType[0] : types);
        observer.onCountChanged(RongIMClient.getInstance().totalUnreadCount(observers.get(observer)));
    }

    public void removeForeverObserver(IUnReadMessageObserver observer) {
        if (observer != null) observers.remove(observer);
    }

    /** Recounts after a change in the store and tells every observer. */
    public void refresh() {
        for (Map.Entry<IUnReadMessageObserver, Conversation.ConversationType[]> e : observers.entrySet()) {
            e.getKey().onCountChanged(RongIMClient.getInstance().totalUnreadCount(e.getValue()));
        }
    }

    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }
}
