/*
 * Binds a list row with an avatar, a gender image, a nickname, a content text and an add button
 * under a ConstraintLayout root. Both inflate overloads inflate the row and route its root through
 * bind. bind finds each child by ID in order and throws on the first one missing, so a returned
 * binding always holds all five views.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ItemFriendAppLikeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView gender;

  /**
   * findChildViewById is generic, so a view with this ID but of another type fails at the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final NicknameTextView nickname;

  @NonNull
  public final QMUIAlphaTextView addButton;

  @NonNull
  public final ImageView avatar;

  private ItemFriendAppLikeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull ImageView gender,
      @NonNull NicknameTextView nickname, @NonNull QMUIAlphaTextView addButton,
      @NonNull ImageView avatar) {
    this.rootView = rootView;
    this.content = content;
    this.gender = gender;
    this.nickname = nickname;
    this.addButton = addButton;
    this.avatar = avatar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendAppLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendAppLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent still provides layout parameters, then attaches by hand. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(ChatLayoutIds.item_friend_app_like_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendAppLikeItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so the error after the block names the first missing view.
    // Once one view is missing, the later ones are not searched.
    missingId: {
      // The IDs carry differing prefixes, but lookup goes by ID only, so each one must exist
      // inside this row's layout.
      id = ChatResourceIds.ac_friend_apply_item_content_iv;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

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

      id = ChatResourceIds.item_add;
      QMUIAlphaTextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = ChatResourceIds.item_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type raises ClassCastException
      // instead of the missing-view error.
      return new ItemFriendAppLikeItemBinding((ConstraintLayout) rootView, content, gender,
          nickname, addButton, avatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
