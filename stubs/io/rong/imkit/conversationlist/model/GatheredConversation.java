// Stand-in for the Rong Cloud IM SDK's GatheredConversation: a row that gathers all conversations of one type.
package io.rong.imkit.conversationlist.model;

import io.rong.imlib.model.Conversation;

public class GatheredConversation extends BaseUiConversation {
    public GatheredConversation(Conversation conversation) {
        super(conversation);
    }
}
