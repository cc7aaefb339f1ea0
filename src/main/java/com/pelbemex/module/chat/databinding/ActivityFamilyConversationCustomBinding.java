/*
 * Wraps the family conversation layout variant rooted in a FrameLayout as a binding that holds
 * only that root. The inflate overloads feed bind, which needs no child lookups and just validates
 * and casts the root.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.module.chat.ChatLayoutIds;

public final class ActivityFamilyConversationCustomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  private ActivityFamilyConversationCustomBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFamilyConversationCustomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller gets a standalone root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyConversationCustomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ChatLayoutIds.activity_family_conversation_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyConversationCustomBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only the root type is checked here, and a root that is not a FrameLayout fails with
    // ClassCastException.
    return new ActivityFamilyConversationCustomBinding((FrameLayout) rootView);
  }
}
