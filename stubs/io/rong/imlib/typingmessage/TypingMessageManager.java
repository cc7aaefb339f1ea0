// Stand-in for the Rong Cloud IM SDK's TypingMessageManager: publishes who is typing in which conversation.
package io.rong.imlib.typingmessage;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.rong.imkit.model.TypingInfo;
import io.rong.imlib.model.Conversation;

import java.util.Collections;
import java.util.Locale;

public class TypingMessageManager {
    private static final TypingMessageManager INSTANCE = new TypingMessageManager();
    private final MutableLiveData<TypingInfo> typingInfo = new MutableLiveData<>();

    public static TypingMessageManager getInstance() {
        return INSTANCE;
    }

    public LiveData<TypingInfo> getTypingInfo() {
        return typingInfo;
    }

    /** Records that userId is typing (text, or voice for a voice content type) in the conversation and publishes it. */
    public static void a(TypingMessageManager manager, String targetId, String userId, String typingContentType,
                         Conversation.ConversationType type, String messageId) {
        TypingInfo info = new TypingInfo();
        info.conversationType = type;
        info.targetId = targetId;
        if (userId != null) {
            TypingInfo.TypingUserInfo user = new TypingInfo.TypingUserInfo();
            user.userId = userId;
            user.sendTime = System.currentTimeMillis();
            user.type = typingContentType != null && typingContentType.toLowerCase(Locale.ROOT).contains("vcmsg")
                    ? TypingInfo.TypingUserInfo.Type.voice : TypingInfo.TypingUserInfo.Type.text;
            info.typingList = Collections.singletonList(user);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) manager.typingInfo.setValue(info);
        else manager.typingInfo.postValue(info);
    }
}
