/*
 * Binds a friend application row: an avatar, a gender image, a nickname, a content text, an
 * explain text and an agree button, all under a ConstraintLayout root. inflate inflates the row
 * and hands it to bind. bind checks seven children and casts the root, then builds the binding,
 * and the first missing child aborts with its resource name. The button container is required at
 * bind time but, like the second root reference, is not stored as a field.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.NicknameTextView;
import com.pelbemex.module.chat.ChatResourceIds;
import com.pelbemex.module.chat.ChatLayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public final class ItemFriendApplyListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QMUIAlphaTextView agreeButton;

  @NonNull
  public final TextView content;

  @NonNull
  public final QMUIAlphaTextView explain;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final NicknameTextView nickname;

  /**
   * Receives the buttons container and a second root reference but stores neither. The stored
   * fields are the six child views plus rootView.
   */
  private ItemFriendApplyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttons, @NonNull QMUIAlphaTextView agreeButton,
      @NonNull TextView content, @NonNull QMUIAlphaTextView explain, @NonNull ImageView avatar,
      @NonNull ConstraintLayout root, @NonNull ImageView gender,
      @NonNull NicknameTextView nickname) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.content = content;
    this.explain = explain;
    this.avatar = avatar;
    this.gender = gender;
    this.nickname = nickname;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while inflation stays unattached. Attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ChatLayoutIds.item_friend_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendApplyListBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its search, so on failure id holds the first missing
    // view's ID. For example, a missing explain text stops the search before avatar, gender and
    // nickname.
    missingId: {
      id = ChatResourceIds.ac_friend_apply_btns;
      // The buttons container must be present even though no field keeps it, so removing it from
      // the layout makes bind throw.
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = ChatResourceIds.ac_friend_apply_item_agree_tv;
      QMUIAlphaTextView agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = ChatResourceIds.ac_friend_apply_item_content_iv;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ChatResourceIds.ac_friend_apply_item_explain_tv;
      QMUIAlphaTextView explain = ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
        break missingId;
      }

      id = ChatResourceIds.bs_group_member_item_avatar_iv;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after the first five children were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ChatResourceIds.bs_group_member_item_gender_iv;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = ChatResourceIds.bs_group_member_item_nickname_tv;
      NicknameTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      return new ItemFriendApplyListBinding((ConstraintLayout) rootView, buttons, agreeButton,
          content, explain, avatar, root, gender, nickname);
    }
    // getResourceName converts the stored numeric ID to its name for the message, which is thrown
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
