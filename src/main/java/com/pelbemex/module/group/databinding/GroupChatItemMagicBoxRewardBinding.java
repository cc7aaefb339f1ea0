/*
 * Binds the group_chat_item_magic_box_reward layout, a ConstraintLayout root holding a box image
 * and a text view, to typed fields. Inflation passes the new view to bind, which finds both
 * children and throws with the missing child's resource name if either one is absent.
 */
package com.pelbemex.module.group.databinding;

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

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class GroupChatItemMagicBoxRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView boxIv;

  @NonNull
  public final TextView textTv;

  private GroupChatItemMagicBoxRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ImageView boxIv, @NonNull TextView textTv) {
    this.rootView = rootView;
    this.boxIv = boxIv;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupChatItemMagicBoxRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupChatItemMagicBoxRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attachment happens through addView, so the
    // returned binding always wraps the inflated root.
    View root = inflater.inflate(LayoutIds.group_chat_item_magic_box_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChatItemMagicBoxRewardBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type throws a ClassCastException even
    // when both children exist.
    ConstraintLayout root = (ConstraintLayout) rootView;
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Breaking out leaves id at the failing lookup. With the box image present but the text
    // missing, the message names groupItemMagicBoxTextTv.
    missingId: {
      id = GroupViewIds.groupItemMagicBoxIv;
      ImageView boxIv = ViewBindings.findChildViewById(rootView, id);
      if (boxIv == null) {
        break missingId;
      }

      id = GroupViewIds.groupItemMagicBoxTextTv;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      // The same root is passed twice; the first argument becomes rootView, which getRoot returns.
      return new GroupChatItemMagicBoxRewardBinding(root, root, boxIv, textTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
