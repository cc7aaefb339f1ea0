/*
 * Base conversation screen that reads the target id and conversation type from the intent, shows a
 * layout the subclass supplies, and keeps the title bar in step with that target. updateTitle
 * picks a group or user name. The user-data observer runs it again whenever the matching user or
 * group changes. Typing status from ConversationViewModel goes to TypingStatusObserver, which
 * swaps the title for a typing indicator. Back presses from the title bar or the back key go to
 * the conversation fragment first.
 */
package com.pelbemex.module.chat.im.custom.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.pelbemex.module.chat.ChatResourceIds;

import io.rong.imkit.activity.RongBaseActivity;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.conversation.ConversationViewModel;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imkit.widget.TitleBar;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.Locale;

public abstract class PelbemexBaseRongConversationActivity extends RongBaseActivity {
    public static final int DEFAULT_VALUE;

    /**
     * Set from intent extras in onCreate and read by updateTitle, the observer and the helper
     * classes.
     */
    public Conversation.ConversationType conversationType;
    public String targetId;

    public ConversationFragment conversationFragment;

    public abstract int getContentLayoutId();

    /**
     * Ignores updates whose id differs from targetId and switches to the UI thread, because the
     * title bar must be changed there; group member info updates are ignored.
     */
    public final RongUserInfoManager.UserDataObserver userDataObserver = new RongUserInfoManager.UserDataObserver() {
        @Override
        public void onUserUpdate(final UserInfo info) {
            if (TextUtils.equals(targetId, info.getUserId())) {
                runOnUiThread(new UserUpdateRunnable(PelbemexBaseRongConversationActivity.this));
            }
        }

        @Override
        public void onGroupUpdate(final Group group) {
            if (TextUtils.equals(targetId, group.getId())) {
                runOnUiThread(new GroupUpdateRunnable(PelbemexBaseRongConversationActivity.this));
            }
        }

        @Override
        public void onGroupUserInfoUpdate(GroupUserInfo info) {

        }
    };

    static {
        DEFAULT_VALUE = 0;
    }

    // mTitleBar accessors for the helper classes of this package
    public static TitleBar getTitleBarMiddleView(PelbemexBaseRongConversationActivity activity) {
        return activity.mTitleBar;
    }

    public static TitleBar getTitleBarTypingView(PelbemexBaseRongConversationActivity activity) {
        return activity.mTitleBar;
    }

    public static TitleBar getTitleBarHiddenMiddleView(PelbemexBaseRongConversationActivity activity) {
        return activity.mTitleBar;
    }

    public static TitleBar getTitleBarShownTypingView(PelbemexBaseRongConversationActivity activity) {
        return activity.mTitleBar;
    }

    public static TitleBar getTitleBarTextTyping(PelbemexBaseRongConversationActivity activity) {
        return activity.mTitleBar;
    }

    public static TitleBar getTitleBarVoiceTyping(PelbemexBaseRongConversationActivity activity) {
        return activity.mTitleBar;
    }

    public final void updateTitle() {
        // A group conversation with a target shows the group name, and every other case shows the
        // user name. Either falls back to targetId when the manager returns null: an unknown group
        // "g1" is titled "g1".
        if (!TextUtils.isEmpty(targetId)
                && conversationType.equals(Conversation.ConversationType.GROUP)) {

            Group groupInfo = RongUserInfoManager.getInstance().getGroupInfo(targetId);
            mTitleBar.setTitle(groupInfo == null ? targetId : groupInfo.getName());
        } else {

            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId);
            mTitleBar.setTitle(userInfo == null ? targetId : userInfo.getName());
        }

        // Customer service and chat room conversations hide the right-hand title button.
        if (conversationType.equals(Conversation.ConversationType.CUSTOMER_SERVICE)
                || conversationType.equals(Conversation.ConversationType.CHATROOM)) {
            mTitleBar.setRightVisible(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            targetId = getIntent().getStringExtra("targetId");

            String type = getIntent().getStringExtra("ConversationType");
            // A missing or empty type ends onCreate here, before the layout, title, back handling
            // or observers are set up.
            if (TextUtils.isEmpty(type)) return;
            // Upper-casing with Locale.US maps "group" to GROUP whatever the device locale is; an
            // unknown name makes valueOf throw IllegalArgumentException.
            conversationType = Conversation.ConversationType.valueOf(
                    type.toUpperCase(Locale.US));
        }

        setContentView(getContentLayoutId());

        updateTitle();

        // Looked up after setContentView because the fragment comes from the inflated layout; it
        // is null if that layout lacks this id.
        conversationFragment = (ConversationFragment) getSupportFragmentManager().findFragmentById(ChatResourceIds.conversation);

        mTitleBar.setOnBackClickListener(new BackClickListener(this));

        mTitleBar.getRightView().setVisibility(View.GONE);

        ConversationViewModel conversationViewModel = new ViewModelProvider(this).get(ConversationViewModel.class);
        // The observer is bound to this activity's lifecycle, so LiveData stops delivering to it
        // after destruction.
        conversationViewModel.getTypingStatusInfo().observe(this, new TypingStatusObserver(PelbemexBaseRongConversationActivity.this));

        // onDestroy uses the same emptiness test, so the observer is removed exactly when it was
        // added.
        if (!TextUtils.isEmpty(targetId)) {
            RongUserInfoManager.getInstance().addUserDataObserver(userDataObserver);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (!TextUtils.isEmpty(targetId)) {
            RongUserInfoManager.getInstance().removeUserDataObserver(userDataObserver);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            if (conversationFragment != null) {
                if (!conversationFragment.onBackPressed()) {
                    finish();
                }
            }
        }
        // Returns false for every key, back included, so the framework still applies its own
        // handling.
        return false;
    }
}
