/*
 * Binds the lucky bag chat item layout: avatar, identity layout, and a content area made of a
 * background image, container, text and icon. inflate builds the tree from
 * LayoutIds.group_chat_item_lucky_bag and passes it to bind. bind looks each child up by ID under
 * the root and builds the binding only when all are found. If one is missing, it throws a
 * NullPointerException carrying that child's resource name.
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
import com.pelbemex.module.group.widget.chat.temp.CRNameIdentifierLayout;

public final class GroupChatItemLuckyBagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CRNameIdentifierLayout identityLayout;

  @NonNull
  public final ImageView contentBg;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView iconImage;

  private GroupChatItemLuckyBagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull ConstraintLayout gcItemLuckybagMsgRoot,
      @NonNull CRNameIdentifierLayout identityLayout, @NonNull ImageView contentBg,
      @NonNull ConstraintLayout contentContainer, @NonNull TextView contentText,
      @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.identityLayout = identityLayout;
    this.contentBg = contentBg;
    this.contentContainer = contentContainer;
    this.contentText = contentText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupChatItemLuckyBagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout size attributes are not applied until the view is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupChatItemLuckyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only to generate layout parameters. The view is added by hand when
    // attachToParent is true, which needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.group_chat_item_lucky_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChatItemLuckyBagBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early skips the return, so the code after it runs only when a
    // lookup came back null.
    missingId: {
      id = GroupViewIds.gc_item_avatar_iv;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The cast comes right after the avatar lookup. A root that is a ViewGroup of another type
      // fails here with ClassCastException once the avatar is found.
      ConstraintLayout gcItemLuckybagMsgRoot = (ConstraintLayout) rootView;

      id = GroupViewIds.item_chat_identity_layout_cil;
      CRNameIdentifierLayout identityLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityLayout == null) {
        break missingId;
      }

      // If contentBg is missing, id still holds luckyBagContentBgIv when the block exits, and the
      // thrown message names that entry.
      id = GroupViewIds.luckyBagContentBgIv;
      ImageView contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = GroupViewIds.luckyBagContentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = GroupViewIds.luckyBagContentTv;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = GroupViewIds.luckyBagIconIv;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      return new GroupChatItemLuckyBagBinding((ConstraintLayout) rootView, avatar,
          gcItemLuckybagMsgRoot, identityLayout, contentBg, contentContainer, contentText,
          iconImage);
    }
    // The numeric ID becomes its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
