// Stand-in for the Rong Cloud IM SDK's RongConversationActivity: the screen of one conversation, hosting a ConversationFragment.
package io.rong.imkit.conversation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import io.rong.imkit.activity.RongBaseActivity;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.Locale;

public class RongConversationActivity extends RongBaseActivity {
    protected String mTargetId;
    protected Conversation.ConversationType mConversationType;
    protected ConversationFragment mConversationFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTargetId = getIntent().getStringExtra("targetId");
        String type = getIntent().getStringExtra("ConversationType");
        mConversationType = TextUtils.isEmpty(type) ? Conversation.ConversationType.PRIVATE
                : Conversation.ConversationType.valueOf(type.toUpperCase(Locale.ROOT));
        int layout = getResources().getIdentifier("rc_conversation_activity", "layout", getPackageName());
        if (layout != 0) setContentView(layout);
        int fragmentId = getResources().getIdentifier("conversation", "id", getPackageName());
        Fragment fragment = fragmentId == 0 ? null : getSupportFragmentManager().findFragmentById(fragmentId);
        if (fragment instanceof ConversationFragment) {
            mConversationFragment = (ConversationFragment) fragment;
        } else {
            FrameLayout holder = new FrameLayout(this);
            holder.setId(fragmentId != 0 ? fragmentId : FrameLayout.generateViewId());
            ViewGroup container = getContentContainer();
            if (container != null) {
                container.addView(holder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                addContentView(holder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            mConversationFragment = new ConversationFragment();
            getSupportFragmentManager().beginTransaction().replace(holder.getId(), mConversationFragment).commitNow();
        }
        String title = mTargetId;
        if (mConversationType == Conversation.ConversationType.GROUP) {
            Group group = RongUserInfoManager.getInstance().getGroupInfo(mTargetId);
            if (group != null) title = group.getName();
        } else {
            UserInfo user = RongUserInfoManager.getInstance().getUserInfo(mTargetId);
            if (user != null) title = user.getName();
        }
        mTitleBar.setTitle(title);
        mTitleBar.setOnBackClickListener(() -> {
            if (mConversationFragment == null || !mConversationFragment.onBackPressed()) finish();
        });
    }
}
