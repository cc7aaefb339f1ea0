// Stand-in for the Rong Cloud IM SDK's MessageViewModel: the message list state of an open conversation.
package io.rong.imkit.conversation.messgelist.viewmodel;

import androidx.lifecycle.ViewModel;

import io.rong.imkit.IMCenter;
import io.rong.imlib.model.Conversation;

public class MessageViewModel extends ViewModel {
    private Conversation.ConversationType conversationType;
    private String targetId;

    /** Marks the open conversation read. */
    public static void a(MessageViewModel viewModel) {
        if (viewModel.targetId != null) {
            IMCenter.getInstance().clearMessagesUnreadStatus(viewModel.conversationType, viewModel.targetId, null);
        }
    }
}
