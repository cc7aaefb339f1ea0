/*
 * Binds the layout group_chat_item_pk_win with view binding: inflate creates the tree, and bind
 * looks up each required child by id and throws if one is missing. The finished binding keeps the
 * root, cast to ConstraintLayout, together with avatar, avatarBorder, container and icon. Lookups
 * run in a fixed order, and the first missing id is the one reported.
 */
package com.pelbemex.module.group.databinding;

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

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class GroupChatItemPkWinBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View avatarBorder;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private GroupChatItemPkWinBinding(@NonNull ConstraintLayout root, @NonNull ImageView avatar,
      @NonNull View avatarBorder, @NonNull LinearLayout container, @NonNull ImageView icon,
      @NonNull TextView winner) {
    this.root = root;
    this.avatar = avatar;
    this.avatarBorder = avatarBorder;
    this.container = container;
    this.icon = icon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static GroupChatItemPkWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupChatItemPkWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params; attaching is done
    // separately below, so a caller that asks to attach must pass a non-null parent or addView
    // throws NullPointerException.
    View root = inflater.inflate(LayoutIds.group_chat_item_pk_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChatItemPkWinBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed.
    missingId: {
      id = GroupViewIds.gc_item_pk_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_pk_avatar_border;
      View avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_pk_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_pk_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_pk_winner;
      TextView winner = ViewBindings.findChildViewById(rootView, id);
      if (winner == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new GroupChatItemPkWinBinding((ConstraintLayout) rootView, avatar, avatarBorder,
          container, icon, winner);
    }
    // Turns the failing numeric id into its resource name for the message, so a missing icon is
    // reported as gc_item_pk_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
