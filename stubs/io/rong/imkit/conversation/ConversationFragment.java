// Stand-in for the Rong Cloud IM SDK's ConversationFragment: a conversation's message list with the input bar below it.
package io.rong.imkit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ConversationFragment extends Fragment implements IViewProviderListener<UiMessage> {
    private static final int HISTORY_COUNT = 50;
    protected MessageListAdapter mAdapter;
    protected RecyclerView mList;
    protected RongExtension mRongExtension;
    private Conversation.ConversationType conversationType;
    private String targetId;

    private final RongIMClient.OnReceiveMessageWrapperListener receiveListener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            // as in the SDK's list: a message of a type that is not kept (flag without ISPERSISTED) does not show
            io.rong.imlib.MessageTag tag = message.getContent() == null ? null : message.getContent().getClass().getAnnotation(io.rong.imlib.MessageTag.class);
            if (tag != null && (tag.flag() & io.rong.imlib.MessageTag.ISPERSISTED) == 0) return false;
            if (isThisConversation(message)) {
                appendOrUpdate(message);
                IMCenter.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
            }
            return false;
        }
    };

    private final IRongCallback.ISendMessageCallback localListener = new IRongCallback.ISendMessageCallback() {
        @Override
        public void onAttached(Message message) {
            if (isThisConversation(message)) appendOrUpdate(message);
        }

        @Override
        public void onSuccess(Message message) {
            if (isThisConversation(message)) appendOrUpdate(message);
        }

        @Override
        public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            if (isThisConversation(message)) appendOrUpdate(message);
        }
    };

    protected MessageListAdapter onResolveAdapter() {
        return new MessageListAdapter(this);
    }

    private boolean isThisConversation(Message message) {
        return message != null && message.getConversationType() == conversationType && TextUtils.equals(message.getTargetId(), targetId);
    }

    private void appendOrUpdate(Message message) {
        if (mAdapter == null) return;
        List<UiMessage> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getMessageId() == message.getMessageId()) {
                data.get(i).setMessage(message);
                mAdapter.notifyItemChanged(i);
                return;
            }
        }
        mAdapter.add(new UiMessage(message));
        if (mList != null) mList.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        mList = new RecyclerView(inflater.getContext());
        root.addView(mList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        mRongExtension = new RongExtension(inflater.getContext());
        root.addView(mRongExtension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    /** Reads the conversation from the host's intent (targetId, ConversationType) and shows its stored messages. */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intent intent = requireActivity().getIntent();
        targetId = intent.getStringExtra("targetId");
        String type = intent.getStringExtra("ConversationType");
        conversationType = TextUtils.isEmpty(type) ? Conversation.ConversationType.PRIVATE
                : Conversation.ConversationType.valueOf(type.toUpperCase(Locale.ROOT));
        mAdapter = onResolveAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        layoutManager.setStackFromEnd(true);
        mList.setLayoutManager(layoutManager);
        mList.setAdapter(mAdapter);
        mRongExtension.bindToConversation(this, conversationType, targetId);
        // as in the SDK: nobody answers a system conversation, so it has no input bar
        if (conversationType == Conversation.ConversationType.SYSTEM) mRongExtension.setVisibility(View.GONE);
        IMCenter.getInstance().addOnReceiveMessageListener(receiveListener);
        IMCenter.getInstance().addLocalMessageListener(localListener);
        // Loads the newest HISTORY_COUNT messages once. The SDK's fragment also fetches older
        // messages when the list is pulled down; this stub never does.
        RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, -1, HISTORY_COUNT,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        List<UiMessage> list = new ArrayList<>();
                        for (Message m : messages) list.add(new UiMessage(m));
                        Collections.reverse(list);
                        if (mAdapter != null) mAdapter.setDataCollection(list);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (targetId != null) IMCenter.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
    }

    @Override
    public void onDestroyView() {
        IMCenter.getInstance().removeOnReceiveMessageListener(receiveListener);
        IMCenter.getInstance().removeLocalMessageListener(localListener);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mRongExtension != null) mRongExtension.onActivityPluginResult(requestCode, resultCode, data);
    }

    /** Closes an open input panel; false when there was nothing to close. */
    public boolean onBackPressed() {
        return mRongExtension != null && mRongExtension.collapseExtension();
    }

    @Override
    public void onViewClick(int clickType, UiMessage data) {
        ConversationClickListener listener = RongConfigCenter.conversationConfig().getConversationClickListener();
        if (listener == null || data == null) return;
        if (clickType == BaseMessageItemProvider.CLICK_PORTRAIT) {
            listener.onUserPortraitClick(getContext(), conversationType,
                    RongUserInfoManager.getInstance().getUserInfo(data.getSenderUserId()), targetId);
        } else {
            listener.onMessageClick(getContext(), getView(), data.getMessage());
        }
    }

    @Override
    public boolean onViewLongClick(int clickType, UiMessage data) {
        ConversationClickListener listener = RongConfigCenter.conversationConfig().getConversationClickListener();
        if (listener == null || data == null) return false;
        if (clickType == BaseMessageItemProvider.CLICK_PORTRAIT) {
            return listener.onUserPortraitLongClick(getContext(), conversationType,
                    RongUserInfoManager.getInstance().getUserInfo(data.getSenderUserId()), targetId);
        }
        return listener.onMessageLongClick(getContext(), getView(), data.getMessage());
    }
}
