/*
 * Gives typed access to the children of the gift broadcast layout, so callers never look them up
 * by ID themselves. Both inflate overloads build the view tree from the layout resource and hand
 * its root to bind. bind resolves twelve required children and casts the root, then passes
 * everything to the private constructor in one step. Every field is final and set only there, so
 * an instance exists only once all lookups have succeeded.
 */
package com.almefen.module.broadcast.databinding;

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

import com.opensource.svgaplayer.SVGAImageView;
import com.almefen.module.broadcast.BroadcastIds;
import com.almefen.module.broadcast.BroadcastLayoutIds;

public final class BroadcastViewGiftLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final ImageView avatarSendIv;

  @NonNull
  public final ImageView avatarSendShadowIv;

  @NonNull
  public final ImageView avatarToIv;

  @NonNull
  public final ImageView avatarToShadowIv;

  @NonNull
  public final SVGAImageView bgSvga;

  /**
   * Typed as a plain View, so only View methods such as click listeners are reachable without a
   * cast.
   */
  @NonNull
  public final View clickView;

  /**
   * Holds the same object as rootView, cast once in bind; the two fields differ only in name.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final LinearLayout numContainer;

  @NonNull
  public final ImageView numIv;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final FrameLayout toAvatarContainer;

  private BroadcastViewGiftLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarContainer, @NonNull ImageView avatarSendIv,
      @NonNull ImageView avatarSendShadowIv, @NonNull ImageView avatarToIv,
      @NonNull ImageView avatarToShadowIv, @NonNull SVGAImageView bgSvga, @NonNull View clickView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView giftIv,
      @NonNull LinearLayout numContainer, @NonNull ImageView numIv, @NonNull TextView textTv,
      @NonNull FrameLayout toAvatarContainer) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.avatarSendIv = avatarSendIv;
    this.avatarSendShadowIv = avatarSendShadowIv;
    this.avatarToIv = avatarToIv;
    this.avatarToShadowIv = avatarToShadowIv;
    this.bgSvga = bgSvga;
    this.clickView = clickView;
    this.rootLayout = rootLayout;
    this.giftIv = giftIv;
    this.numContainer = numContainer;
    this.numIv = numIv;
    this.textTv = textTv;
    this.toAvatarContainer = toAvatarContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadcastViewGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no layout params from a parent and the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastViewGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. A given parent still supplies layout params for that root.
    View root = inflater.inflate(BroadcastLayoutIds.broadcast_view_gift_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static BroadcastViewGiftLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first absent child.
    int id;
    // Any failed lookup breaks to the throw below; only a run in which every lookup succeeds
    // reaches the return inside.
    missingId: {
      id = BroadcastIds.bcv_gift_layout_avatar_container;
      // findChildViewById searches the root's descendants, not the root itself, and gives null
      // when no view has the ID. A view of another class under this ID fails with
      // ClassCastException on assignment.
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = BroadcastIds.bcv_gift_layout_avatar_send_iv;
      ImageView avatarSendIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarSendIv == null) {
        break missingId;
      }

      id = BroadcastIds.bcv_gift_layout_avatar_send_shadow_iv;
      ImageView avatarSendShadowIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarSendShadowIv == null) {
        break missingId;
      }

      id = BroadcastIds.bcv_gift_layout_avatar_to_iv;
      ImageView avatarToIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarToIv == null) {
        break missingId;
      }

      id = BroadcastIds.bcv_gift_layout_avatar_to_shadow_iv;
      ImageView avatarToShadowIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarToShadowIv == null) {
        break missingId;
      }

      id = BroadcastIds.bcv_gift_layout_bg_siv;
      SVGAImageView bgSvga = ViewBindings.findChildViewById(rootView, id);
      if (bgSvga == null) {
        break missingId;
      }

      id = BroadcastIds.bcv_gift_layout_click_vi;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, after seven lookups have already passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = BroadcastIds.bcv_gift_layout_gift_iv;
      ImageView giftIv = ViewBindings.findChildViewById(rootView, id);
      if (giftIv == null) {
        break missingId;
      }

      id = BroadcastIds.bcv_gift_layout_num_container;
      LinearLayout numContainer = ViewBindings.findChildViewById(rootView, id);
      if (numContainer == null) {
        break missingId;
      }

      id = BroadcastIds.bcv_gift_layout_num_iv;
      ImageView numIv = ViewBindings.findChildViewById(rootView, id);
      if (numIv == null) {
        break missingId;
      }

      id = BroadcastIds.bcv_gift_layout_text_tv;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      id = BroadcastIds.bcv_gift_layout_to_avatar_container;
      FrameLayout toAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toAvatarContainer == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly. rootView and rootLayout receive the same
      // object.
      return new BroadcastViewGiftLayoutBinding((ConstraintLayout) rootView, avatarContainer,
          avatarSendIv, avatarSendShadowIv, avatarToIv, avatarToShadowIv, bgSvga, clickView,
          rootLayout, giftIv, numContainer, numIv, textTv, toAvatarContainer);
    }
    // For example, if the avatar container and send avatar are found but the send shadow is not,
    // id still holds bcv_gift_layout_avatar_send_shadow_iv. getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not a resource or state exception, so any
    // handler must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
