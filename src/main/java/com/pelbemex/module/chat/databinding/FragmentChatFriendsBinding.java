/*
 * Binds a screen built around an input view with an edit text, a tappable alpha container and
 * alpha text, a RecyclerView with a refresh layout, a divider and an empty-state label. inflate
 * creates the tree from the layout and defers to bind. bind looks up ten children beneath a
 * LinearLayout root in a fixed order, stops at the first absent one and throws with its resource
 * name. Otherwise bind builds the binding from the found views. Callers read the public fields to
 * fill and wire the screen, and getRoot returns the root to attach.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.AppInputView;
import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.chat.ChatLayoutIds;
import com.pelbemex.module.chat.ChatResourceIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaConstraintLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public final class FragmentChatFriendsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView hotPointTv;

  @NonNull
  public final AppInputView inputContainer;

  @NonNull
  public final EditText inputIdEt;

  @NonNull
  public final QMUIAlphaConstraintLayout newFriendsContainer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final QMUIAlphaTextView searchCancelTv;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final XRefreshLayout refreshLayout;

  /**
   * Shown when the list has no rows.
   */
  @NonNull
  public final TextView empty;

  private FragmentChatFriendsBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIv,
      @NonNull TextView hotPointTv, @NonNull AppInputView inputContainer,
      @NonNull EditText inputIdEt, @NonNull QMUIAlphaConstraintLayout newFriendsContainer,
      @NonNull RecyclerView rv, @NonNull QMUIAlphaTextView searchCancelTv,
      @NonNull View bottomDivider, @NonNull XRefreshLayout refreshLayout,
      @NonNull TextView empty) {
    this.rootView = rootView;
    this.hotPointTv = hotPointTv;
    this.inputContainer = inputContainer;
    this.inputIdEt = inputIdEt;
    this.newFriendsContainer = newFriendsContainer;
    this.rv = rv;
    this.searchCancelTv = searchCancelTv;
    this.bottomDivider = bottomDivider;
    this.refreshLayout = refreshLayout;
    this.empty = empty;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater apply parent-specific layout params to
    // the root. The flag then decides whether the root is added, which requires a non-null parent.
    View root = inflater.inflate(ChatLayoutIds.fragment_chat_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatFriendsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // This image is looked up first, so a layout lacking it fails before any other check is
      // made.
      id = ChatResourceIds.fg_chat_friends_arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = ChatResourceIds.fg_chat_friends_hot_point_tv;
      TextView hotPointTv = ViewBindings.findChildViewById(rootView, id);
      if (hotPointTv == null) {
        break missingId;
      }

      id = ChatResourceIds.fg_chat_friends_input_container;
      AppInputView inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = ChatResourceIds.fg_chat_friends_input_id_et;
      // findChildViewById is generic and its result is cast to the declared type, so a view of
      // another class with this id throws ClassCastException at this assignment instead of
      // breaking out.
      EditText inputIdEt = ViewBindings.findChildViewById(rootView, id);
      if (inputIdEt == null) {
        break missingId;
      }

      id = ChatResourceIds.fg_chat_friends_new_friends_container;
      QMUIAlphaConstraintLayout newFriendsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newFriendsContainer == null) {
        break missingId;
      }

      id = ChatResourceIds.fg_chat_friends_rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = ChatResourceIds.fg_chat_friends_search_cancel_tv;
      QMUIAlphaTextView searchCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (searchCancelTv == null) {
        break missingId;
      }

      id = ChatResourceIds.friendsBottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // refresh is checked before tv_empty, so a layout missing both reports refresh.
      id = ChatResourceIds.refresh;
      XRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ChatResourceIds.tv_empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all child checks pass; any other root type
      // throws ClassCastException here.
      return new FragmentChatFriendsBinding((LinearLayout) rootView, arrowIv, hotPointTv,
          inputContainer, inputIdEt, newFriendsContainer, rv, searchCancelTv, bottomDivider,
          refreshLayout, empty);
    }
    // For a missing tv_empty, the message ends with its package-qualified name in the form
    // package:id/tv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
