/*
 * Binds the lucky gift chat item layout but exposes only its root. bind checks that seven children
 * exist under the root: avatar, gift background, gift image, info text, title, user name and
 * reward text. It throws if any is missing and otherwise builds a binding that holds the root
 * alone. Code that needs those children must look them up on getRoot().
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
import com.pelbemex.module.group.widget.StrokeGradientTextView;

public final class GroupChatItemLuckyGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private GroupChatItemLuckyGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ImageView gcItemLuckyAvatarIV,
      @NonNull ImageView gcItemLuckyGiftBgIV, @NonNull ImageView gcItemLuckyGiftImg,
      @NonNull TextView gcItemLuckyInfoTv, @NonNull StrokeGradientTextView gcItemLuckyTitleTv,
      @NonNull TextView gcItemLuckyUserName, @NonNull TextView gcItemRewardTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupChatItemLuckyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupChatItemLuckyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.group_chat_item_lucky_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChatItemLuckyGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails at once
      // with ClassCastException, before any child is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Lookups stop at the first null. id then holds that child's ID, so a missing avatar is
      // reported as gcItemLuckyAvatarIV.
      id = GroupViewIds.gcItemLuckyAvatarIV;
      ImageView gcItemLuckyAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (gcItemLuckyAvatarIV == null) {
        break missingId;
      }

      id = GroupViewIds.gcItemLuckyGiftBgIV;
      ImageView gcItemLuckyGiftBgIV = ViewBindings.findChildViewById(rootView, id);
      if (gcItemLuckyGiftBgIV == null) {
        break missingId;
      }

      id = GroupViewIds.gcItemLuckyGiftImg;
      ImageView gcItemLuckyGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (gcItemLuckyGiftImg == null) {
        break missingId;
      }

      id = GroupViewIds.gcItemLuckyInfoTv;
      TextView gcItemLuckyInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (gcItemLuckyInfoTv == null) {
        break missingId;
      }

      id = GroupViewIds.gcItemLuckyTitleTv;
      // findChildViewById is generic. A view of another type under this ID is therefore not
      // treated as missing, but fails with ClassCastException at this assignment.
      StrokeGradientTextView gcItemLuckyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (gcItemLuckyTitleTv == null) {
        break missingId;
      }

      id = GroupViewIds.gcItemLuckyUserName;
      TextView gcItemLuckyUserName = ViewBindings.findChildViewById(rootView, id);
      if (gcItemLuckyUserName == null) {
        break missingId;
      }

      id = GroupViewIds.gcItemRewardTv;
      TextView gcItemRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (gcItemRewardTv == null) {
        break missingId;
      }

      return new GroupChatItemLuckyGiftBinding((ConstraintLayout) rootView, root,
          gcItemLuckyAvatarIV, gcItemLuckyGiftBgIV, gcItemLuckyGiftImg, gcItemLuckyInfoTv,
          gcItemLuckyTitleTv, gcItemLuckyUserName, gcItemRewardTv);
    }
    // The last ID tried becomes its full resource name in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
