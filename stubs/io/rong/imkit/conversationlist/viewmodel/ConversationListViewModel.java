// Stand-in for the Rong Cloud IM SDK's ConversationListViewModel: loads the conversation rows from the in-process store.
package io.rong.imkit.conversationlist.viewmodel;

import android.app.Application;
import android.os.Looper;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.rong.imkit.config.DataProcessor;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.model.GatheredConversation;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ConversationListViewModel extends AndroidViewModel {
    private final MutableLiveData<List<BaseUiConversation>> conversationList = new MutableLiveData<>();

    /** Rows show the users' and groups' names: the list is read again when their info arrives. */
    private final RongUserInfoManager.UserDataObserver userDataObserver = new RongUserInfoManager.UserDataObserver() {
        @Override
        public void onUserUpdate(UserInfo info) {
            getConversationList();
        }

        @Override
        public void onGroupUpdate(Group group) {
            getConversationList();
        }

        @Override
        public void onGroupUserInfoUpdate(GroupUserInfo info) {
        }
    };

    public ConversationListViewModel(@NonNull Application application) {
        super(application);
        RongUserInfoManager.getInstance().addUserDataObserver(userDataObserver);
    }

    @Override
    protected void onCleared() {
        RongUserInfoManager.getInstance().removeUserDataObserver(userDataObserver);
    }

    public LiveData<List<BaseUiConversation>> getConversationListLiveData() {
        return conversationList;
    }

    /** Applies messages that changed conversations: the rows are read again from the store. */
    public static void applyConversationList(ConversationListViewModel viewModel, boolean refresh, List<Message> messages, boolean loadMore) {
        viewModel.getConversationList();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private CharSequence summary(MessageContent content) {
        if (content == null) return "";
        UiMessage probe = new UiMessage(Message.obtain("", Conversation.ConversationType.PRIVATE, content));
        for (BaseMessageItemProvider provider : RongConfigCenter.conversationConfig().getMessageListProvider()) {
            if (provider.isItemViewType(probe)) {
                CharSequence text = provider.getSummarySpannable(getApplication(), content);
                return text == null ? "" : text;
            }
        }
        return probe.getObjectName() == null ? "" : "[" + probe.getObjectName() + "]";
    }

    /** Reads the shown types from the store, lets the app's DataProcessor filter them, and publishes the rows. */
    public void getConversationList() {
        DataProcessor<Conversation> processor = RongConfigCenter.conversationListConfig().getDataProcessor();
        List<Conversation> all = new ArrayList<>(RongIMClient.getInstance().conversationList(processor.supportedTypes()));
        List<Conversation> shown = processor.filtered(all);
        int limit = RongConfigCenter.conversationListConfig().getConversationCountPerPage();
        List<BaseUiConversation> rows = new ArrayList<>();
        Set<Conversation.ConversationType> gathered = new HashSet<>();
        for (Conversation conversation : shown) {
            if (rows.size() >= limit) break;
            BaseUiConversation row;
            if (processor.isGathered(conversation.getConversationType())) {
                if (!gathered.add(conversation.getConversationType())) continue;
                row = new GatheredConversation(conversation);
            } else {
                row = new BaseUiConversation(conversation);
            }
            row.mConversationContent = new SpannableString(summary(conversation.getLatestMessage()));
            rows.add(row);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) conversationList.setValue(rows);
        else conversationList.postValue(rows);
    }
}
