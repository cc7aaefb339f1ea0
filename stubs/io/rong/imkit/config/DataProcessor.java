// Stand-in for the Rong Cloud IM SDK's DataProcessor: which conversation types the list shows, and the app's filter over them.
package io.rong.imkit.config;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;

import java.util.List;

public interface DataProcessor<T> {
    Conversation.ConversationType[] supportedTypes();

    List<T> filtered(List<T> data);

    boolean isGathered(Conversation.ConversationType type);

    default boolean isGathered(ConversationIdentifier identifier) {
        return identifier != null && isGathered(identifier.getType());
    }
}
