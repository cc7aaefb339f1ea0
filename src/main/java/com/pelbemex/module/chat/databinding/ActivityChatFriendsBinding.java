/*
 * Binds the friends screen layout, whose root must be a QMUIWindowInsetLayout, giving typed access
 * to that root and its top bar. Both inflate overloads end in bind, which can also wrap a view
 * inflated elsewhere. bind looks up container and then topBar by id, and throws naming the first
 * one it cannot find.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.chat.ChatLayoutIds;
import com.pelbemex.module.chat.ChatResourceIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityChatFriendsBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout root;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityChatFriendsBinding(@NonNull QMUIWindowInsetLayout root,
      @NonNull FrameLayout container, @NonNull QMUITopBarLayout topBar) {
    this.root = root;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityChatFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. parent, when given, only shapes the root's layout
    // params, and the addView below does the attaching.
    View root = inflater.inflate(ChatLayoutIds.activity_chat_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatFriendsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss can report its resource name.
    int id;
    // A failed lookup breaks here with id still set to the missing view, so if container exists
    // but topBar does not, the message names topBar.
    missingId: {
      id = ChatResourceIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ChatResourceIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException.
      return new ActivityChatFriendsBinding((QMUIWindowInsetLayout) rootView, container, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
