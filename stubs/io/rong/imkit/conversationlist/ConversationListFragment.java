// Stand-in for the Rong Cloud IM SDK's ConversationListFragment: a list of the user's conversations that opens one on click.
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class ConversationListFragment extends Fragment implements ConversationListAdapter.OnItemClickListener {
    protected ConversationListAdapter mAdapter;
    protected RecyclerView mList;
    protected ConversationListViewModel mConversationListViewModel;

    private final RongIMClient.OnReceiveMessageWrapperListener receiveListener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            if (mConversationListViewModel != null) mConversationListViewModel.getConversationList();
            return false;
        }
    };

    private final IRongCallback.ISendMessageCallback localListener = new IRongCallback.ISendMessageCallback() {
        @Override
        public void onAttached(Message message) {
            if (mConversationListViewModel != null) mConversationListViewModel.getConversationList();
        }

        @Override
        public void onSuccess(Message message) {
            if (mConversationListViewModel != null) mConversationListViewModel.getConversationList();
        }

        @Override
        public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            if (mConversationListViewModel != null) mConversationListViewModel.getConversationList();
        }
    };

    protected ConversationListAdapter onResolveAdapter() {
        return new ConversationListAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This stub builds a bare RecyclerView in a FrameLayout, with no pull-to-refresh frame or
        // connection notice bar; the SDK's fragment inflates these from its own layout.
        FrameLayout root = new FrameLayout(inflater.getContext());
        mList = new RecyclerView(inflater.getContext());
        int id = getResources().getIdentifier("rc_conversation_list", "id", inflater.getContext().getPackageName());
        if (id != 0) mList.setId(id);
        root.addView(mList, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = onResolveAdapter();
        mAdapter.setItemClickListener(this);
        mList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        mList.setAdapter(mAdapter);
        mConversationListViewModel = new ViewModelProvider(this).get(ConversationListViewModel.class);
        mConversationListViewModel.getConversationListLiveData().observe(getViewLifecycleOwner(), list -> {
            if (mAdapter != null) mAdapter.setDataCollection(list);
        });
        IMCenter.getInstance().addOnReceiveMessageListener(receiveListener);
        IMCenter.getInstance().addLocalMessageListener(localListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mConversationListViewModel != null) mConversationListViewModel.getConversationList();
    }

    @Override
    public void onDestroyView() {
        IMCenter.getInstance().removeOnReceiveMessageListener(receiveListener);
        IMCenter.getInstance().removeLocalMessageListener(localListener);
        super.onDestroyView();
    }

    public void setEmptyView(View emptyView) {
        if (mAdapter != null) mAdapter.setEmptyView(emptyView);
    }

    @Override
    public void onItemClick(View view, ViewHolder holder, int position) {
        BaseUiConversation item = mAdapter.getItem(position);
        if (item == null) return;
        ConversationListBehaviorListener listener = RongConfigCenter.conversationListConfig().getListener();
        if (listener != null && listener.onConversationClick(view.getContext(), view, item)) return;
        // Every row opens the conversation screen here, GatheredConversation rows included, while
        // the SDK opens the sub conversation list for a gathered row.
        RouteUtils.routeToConversationActivity(view.getContext(), item.mCore.getConversationType(), item.mCore.getTargetId());
    }

    @Override
    public boolean onItemLongClick(View view, ViewHolder holder, int position) {
        BaseUiConversation item = mAdapter.getItem(position);
        ConversationListBehaviorListener listener = RongConfigCenter.conversationListConfig().getListener();
        // With no listener, or one that returns false, a long press does nothing in this stub,
        // while the SDK shows a menu to pin or delete the conversation.
        return item != null && listener != null && listener.onConversationLongClick(view.getContext(), view, item);
    }
}
