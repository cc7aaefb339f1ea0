/*
 * Wraps the friend-search key item, whose root view is itself the single text view. inflate builds
 * the layout detached from any parent and optionally attaches it afterwards, then hands the root
 * to bind, which casts it and fills both fields with that same object.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.module.chat.ChatLayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public final class ItemFriendSearchKeyBinding implements ViewBinding {
  @NonNull
  public final QMUIAlphaTextView rootView;

  @NonNull
  public final QMUIAlphaTextView searchKeyView;

  private ItemFriendSearchKeyBinding(@NonNull QMUIAlphaTextView rootView,
      @NonNull QMUIAlphaTextView searchKeyView) {
    this.rootView = rootView;
    this.searchKeyView = searchKeyView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendSearchKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout is inflated without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendSearchKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand so that root stays the layout's own root.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(ChatLayoutIds.item_friend_search_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendSearchKeyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold the same root object, so a root that is not a QMUIAlphaTextView fails here
    // with a ClassCastException.
    QMUIAlphaTextView searchKeyView = (QMUIAlphaTextView) rootView;

    return new ItemFriendSearchKeyBinding((QMUIAlphaTextView) rootView, searchKeyView);
  }
}
