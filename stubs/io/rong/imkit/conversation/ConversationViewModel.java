// Stand-in for the Rong Cloud IM SDK's ConversationViewModel: the conversation screen's typing status.
package io.rong.imkit.conversation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import io.rong.imkit.model.TypingInfo;
import io.rong.imlib.typingmessage.TypingMessageManager;

public class ConversationViewModel extends ViewModel {
    public LiveData<TypingInfo> getTypingStatusInfo() {
        return TypingMessageManager.getInstance().getTypingInfo();
    }
}
