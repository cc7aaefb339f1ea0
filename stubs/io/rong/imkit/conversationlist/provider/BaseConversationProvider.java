// Stand-in for the Rong Cloud IM SDK's BaseConversationProvider: draws one conversation row (portrait, title, summary, time, unread).
package io.rong.imkit.conversationlist.provider;

import android.content.Context;
import android.net.Uri;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class BaseConversationProvider {
    public boolean isItemViewType(BaseUiConversation item) {
        return true;
    }

    private static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private static View withId(View view, Context context, String name) {
        int id = id(context, name);
        if (id != 0) view.setId(id);
        return view;
    }

    /** The app's conversation row layout when it has one, else a plain row with the same view ids. */
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        int layout = context.getResources().getIdentifier("rc_conversationlist_item", "layout", context.getPackageName());
        View view;
        if (layout != 0) {
            view = LayoutInflater.from(context).inflate(layout, parent, false);
        } else {
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout row = new LinearLayout(context);
            row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int pad = (int) (12 * density);
            row.setPadding(pad, pad, pad, pad);
            RelativeLayout portraitBox = (RelativeLayout) withId(new RelativeLayout(context), context, "rc_conversation_portrait_rl");
            portraitBox.addView(withId(new ImageView(context), context, "rc_conversation_portrait"),
                    new RelativeLayout.LayoutParams((int) (48 * density), (int) (48 * density)));
            row.addView(portraitBox);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, pad, 0);
            texts.addView(withId(new TextView(context), context, "rc_conversation_title"));
            texts.addView(withId(new TextView(context), context, "rc_conversation_content"));
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            LinearLayout side = new LinearLayout(context);
            side.setOrientation(LinearLayout.VERTICAL);
            side.addView(withId(new TextView(context), context, "rc_conversation_date"));
            side.addView(withId(new TextView(context), context, "rc_conversation_unread_count"));
            row.addView(side);
            view = row;
        }
        return new ViewHolder(context, view);
    }

    public void bindViewHolder(ViewHolder holder, BaseUiConversation item, int position, List<BaseUiConversation> list,
                               IViewProviderListener<BaseUiConversation> listener) {
        Context context = holder.getContext();
        Conversation core = item.mCore;
        TextView title = holder.getView(id(context, "rc_conversation_title"));
        if (title != null) title.setText(core.getConversationTitle());
        TextView content = holder.getView(id(context, "rc_conversation_content"));
        if (content != null) content.setText(item.mConversationContent);
        TextView date = holder.getView(id(context, "rc_conversation_date"));
        if (date != null) {
            // The time is a relative span such as "5 minutes ago" here, not the SDK's own date
            // format for the conversation list.
            date.setText(core.getSentTime() > 0
                    ? DateUtils.getRelativeTimeSpanString(core.getSentTime(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS) : "");
        }
        int unread = core.getUnreadMessageCount();
        TextView unreadCount = holder.getView(id(context, "rc_conversation_unread_count"));
        if (unreadCount != null) {
            unreadCount.setText(unread > 99 ? "99+" : String.valueOf(unread));
            unreadCount.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        }
        View unreadBox = holder.getView(id(context, "rc_conversation_unread"));
        if (unreadBox != null) unreadBox.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        View noDisturb = holder.getView(id(context, "rc_conversation_no_disturb"));
        if (noDisturb != null) {
            noDisturb.setVisibility(core.getNotificationStatus() == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB
                    ? View.VISIBLE : View.GONE);
        }
        ImageView portrait = holder.getView(id(context, "rc_conversation_portrait"));
        if (portrait != null) {
            Uri uri = null;
            if (core.getConversationType() == Conversation.ConversationType.GROUP) {
                Group group = RongUserInfoManager.getInstance().getGroupInfo(core.getTargetId());
                if (group != null) uri = group.getPortraitUri();
            } else {
                UserInfo user = RongUserInfoManager.getInstance().getUserInfo(core.getTargetId());
                if (user != null) uri = user.getPortraitUri();
            }
            if (uri != null) {
                RongConfigCenter.featureConfig().getKitImageEngine()
                        .loadConversationListPortrait(context, uri.toString(), portrait, core);
            }
        }
        // Fixed grey and white colors mark pinned and other rows here, where the SDK reads these
        // colors from its resources.
        holder.getConvertView().setBackgroundColor(core.isTop() ? 0xFFF2F2F2 : 0xFFFFFFFF);
    }
}
