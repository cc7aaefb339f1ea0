/*
 * Wraps the dice chat item layout so callers get its child views as typed final fields instead of
 * looking them up again. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks up eight required children in a fixed order and builds the binding only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first id it could not
 * find, so a layout that lacks one of these ids fails on the first bind rather than later on a
 * null field.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.GameSVGAImageView;
import com.pelbemex.module.group.widget.chat.temp.CRNameIdentifierLayout;

/**
 * The constructor is private and bind only calls it after every lookup has returned a view, so
 * each field of an existing instance is non-null and set exactly once.
 */
public final class GroupChatItemDiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView diceTv;

  @NonNull
  public final ConstraintLayout numberBgContainer;

  @NonNull
  public final FrameLayout numberInnerContainer;

  @NonNull
  public final ImageView numberResultIv;

  @NonNull
  public final CRNameIdentifierLayout identityLayout;

  @NonNull
  public final GameSVGAImageView svga;

  private GroupChatItemDiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarIv,
      @NonNull ConstraintLayout container, @NonNull TextView diceTv,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout numberBgContainer,
      @NonNull FrameLayout numberInnerContainer, @NonNull ImageView numberResultIv,
      @NonNull CRNameIdentifierLayout identityLayout, @NonNull GameSVGAImageView svga) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.container = container;
    this.diceTv = diceTv;
    this.numberBgContainer = numberBgContainer;
    this.numberInnerContainer = numberInnerContainer;
    this.numberResultIv = numberResultIv;
    this.identityLayout = identityLayout;
    this.svga = svga;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupChatItemDiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root and attaches nothing,
    // so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupChatItemDiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. Attachment is left to addView below, so bind always gets the inflated layout
    // root; with true, inflate would return parent instead.
    View root = inflater.inflate(LayoutIds.group_chat_item_dice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChatItemDiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is written before each lookup, so a break leaves it naming the missing view. For example,
    // if the avatar is found but the container is not, the message names gc_item_container and the
    // later views are never searched.
    missingId: {
      id = GroupViewIds.gc_item_avatar_iv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = GroupViewIds.gcItemDiceTV;
      TextView diceTv = ViewBindings.findChildViewById(rootView, id);
      if (diceTv == null) {
        break missingId;
      }

      // A root that is not a ViewGroup already fails the first lookup, because findChildViewById
      // returns null for it. So only a ViewGroup of another class reaches this cast, and it throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = GroupViewIds.gc_item_number_bg_container;
      ConstraintLayout numberBgContainer = ViewBindings.findChildViewById(rootView, id);
      if (numberBgContainer == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_number_inner_container;
      FrameLayout numberInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (numberInnerContainer == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_number_result_iv;
      ImageView numberResultIv = ViewBindings.findChildViewById(rootView, id);
      if (numberResultIv == null) {
        break missingId;
      }

      id = GroupViewIds.item_chat_identity_layout_cil;
      CRNameIdentifierLayout identityLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityLayout == null) {
        break missingId;
      }

      id = GroupViewIds.svga;
      GameSVGAImageView svga = ViewBindings.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      return new GroupChatItemDiceBinding(rootLayout, avatarIv, container, diceTv,
          rootLayout, numberBgContainer, numberInnerContainer, numberResultIv, identityLayout, svga);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
