/*
 * Binds one row of the gift user picker: a QMUIConstraintLayout root holding an avatar border, an
 * avatar, a nickname and a role image. inflate reads LayoutIds.popup_gift_selected_user_item and
 * passes the root to bind. bind finds the four children by id in a fixed order and fails on the
 * first one missing. The resulting object only holds references and sets no content on the views.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class PopupGiftSelectedUserItemBinding implements ViewBinding {
  @NonNull
  public final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView avatarBorder;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nickname;

  /**
   * The role image is checked last, so a row lacking both it and the nickname reports the nickname
   * id.
   */
  @NonNull
  public final ImageView role;

  private PopupGiftSelectedUserItemBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView avatarBorder, @NonNull ImageView avatar, @NonNull TextView nickname,
      @NonNull ImageView role) {
    this.rootView = rootView;
    this.avatarBorder = avatarBorder;
    this.avatar = avatar;
    this.nickname = nickname;
    this.role = role;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGiftSelectedUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGiftSelectedUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.popup_gift_selected_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGiftSelectedUserItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is named in the error.
    int id;
    missingId: {
      // The order of lookups decides which id the error names: border, avatar, nickname, then
      // role.
      id = GroupViewIds.popup_gift_selected_user_item_avatar_border_iv;
      ImageView avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      id = GroupViewIds.popup_gift_selected_user_item_avatar_iv;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = GroupViewIds.popup_gift_selected_user_item_nickname_tv;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = GroupViewIds.popup_gift_selected_user_item_role_iv;
      ImageView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      // The root cast runs only after all four children were found, so a wrong root type surfaces
      // as ClassCastException rather than the missing-view error.
      return new PopupGiftSelectedUserItemBinding((QMUIConstraintLayout) rootView, avatarBorder,
          avatar, nickname, role);
    }
    // getResourceName converts the failing id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
