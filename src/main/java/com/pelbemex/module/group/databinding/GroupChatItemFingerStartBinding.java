/*
 * Gives typed access to the finger start chat item layout: avatar, content containers, coin count
 * and icon, gift icon, prefix text, an identity layout and a QMUI alpha image button. The inflate
 * overloads inflate the layout, add it to the parent only when asked, and delegate to bind. bind
 * searches nine required ids in a fixed order and throws a NullPointerException with the resource
 * name of the first id it cannot find. Only when every lookup succeeds does it call the private
 * constructor, so all fields of an instance are non-null and final.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.pelbemex.module.group.widget.chat.temp.CRNameIdentifierLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

/**
 * Each field is assigned once in the private constructor from views that bind has already checked
 * for null.
 */
public final class GroupChatItemFingerStartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TextView coinCountTv;

  @NonNull
  public final ImageView coinIv;

  @NonNull
  public final LinearLayout fingerContentContainer;

  @NonNull
  public final ImageView fingerGiftIv;

  @NonNull
  public final QMUIAlphaImageButton fingerPkButton;

  @NonNull
  public final TextView prefixTv;

  @NonNull
  public final CRNameIdentifierLayout identityLayout;

  private GroupChatItemFingerStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarIv, @NonNull FrameLayout contentContainer,
      @NonNull TextView coinCountTv, @NonNull ImageView coinIv,
      @NonNull LinearLayout fingerContentContainer, @NonNull ImageView fingerGiftIv,
      @NonNull QMUIAlphaImageButton fingerPkButton, @NonNull TextView prefixTv,
      @NonNull ConstraintLayout rootLayout, @NonNull CRNameIdentifierLayout identityLayout) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.contentContainer = contentContainer;
    this.coinCountTv = coinCountTv;
    this.coinIv = coinIv;
    this.fingerContentContainer = fingerContentContainer;
    this.fingerGiftIv = fingerGiftIv;
    this.fingerPkButton = fingerPkButton;
    this.prefixTv = prefixTv;
    this.identityLayout = identityLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupChatItemFingerStartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params; the caller is
    // responsible for adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupChatItemFingerStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the inflater can create matching layout params, with attachment
    // forced off. The explicit addView then attaches when requested, while bind still receives the
    // inflated layout root and not the parent.
    View root = inflater.inflate(LayoutIds.group_chat_item_finger_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChatItemFingerStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step stores the id before searching, so leaving the block by break keeps the failing
    // id. For example, a layout missing only gc_item_finger_pk fails after six successful lookups,
    // and its name appears in the message.
    missingId: {
      id = GroupViewIds.gc_item_avatar_iv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_finger_coin_count_tv;
      TextView coinCountTv = ViewBindings.findChildViewById(rootView, id);
      if (coinCountTv == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_finger_coin_iv;
      ImageView coinIv = ViewBindings.findChildViewById(rootView, id);
      if (coinIv == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_finger_content_container;
      LinearLayout fingerContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fingerContentContainer == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_finger_gift_iv;
      ImageView fingerGiftIv = ViewBindings.findChildViewById(rootView, id);
      if (fingerGiftIv == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_finger_pk;
      // The generic lookup casts to QMUIAlphaImageButton, so a different view class under this id
      // throws ClassCastException instead of the missing-view exception.
      QMUIAlphaImageButton fingerPkButton = ViewBindings.findChildViewById(rootView, id);
      if (fingerPkButton == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_finger_prefix_tv;
      TextView prefixTv = ViewBindings.findChildViewById(rootView, id);
      if (prefixTv == null) {
        break missingId;
      }

      // The cast happens before the identity layout is checked. A root that is a ViewGroup but not
      // a ConstraintLayout therefore throws ClassCastException even when identityLayout is absent;
      // a non-ViewGroup root has already failed the first lookup.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = GroupViewIds.item_chat_identity_layout_cil;
      CRNameIdentifierLayout identityLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views; the same cast root is supplied both as
      // rootView and as rootLayout.
      return new GroupChatItemFingerStartBinding(rootLayout, avatarIv,
          contentContainer, coinCountTv, coinIv, fingerContentContainer, fingerGiftIv, fingerPkButton,
          prefixTv, rootLayout, identityLayout);
    }
    // getResourceName gives the full package:type/name of the missing id for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
