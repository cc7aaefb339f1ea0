// Stand-in for the Rong Cloud IM SDK's BaseUiConversation: a conversation row with its shown summary text.
package io.rong.imkit.conversationlist.model;

import android.text.Spannable;
import android.text.SpannableString;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class BaseUiConversation {
    public Conversation mCore;
    public Spannable mConversationContent;

    public BaseUiConversation(Conversation conversation) {
        mCore = conversation;
        String title = conversation.getConversationTitle();
        if (title == null || title.isEmpty() || title.equals(conversation.getTargetId())) { // the id stands in until the user's info arrives
            if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
                Group group = RongUserInfoManager.getInstance().getGroupInfo(conversation.getTargetId());
                if (group != null) title = group.getName();
            } else {
                UserInfo user = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
                if (user != null) title = user.getName();
            }
            conversation.setConversationTitle(title == null ? conversation.getTargetId() : title);
        }
        // The summary stays empty in this stub, while the SDK builds it from the conversation's
        // latest message.
        mConversationContent = new SpannableString("");
    }
}
