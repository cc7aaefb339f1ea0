/*
 * Gives typed access to the children of the newer gift broadcast layout. It resolves the same IDs
 * as the older gift binding plus two text views, one for the sender name and one for the receiver
 * name. inflate builds the tree from broadcast_view_gift_new_layout and delegates to bind. bind
 * checks fourteen children in a fixed order, casts the root, and only then builds the holder.
 * Because every field is final and set once in the private constructor, no instance can exist with
 * an absent child.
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

public final class BroadcastViewGiftNewLayoutBinding implements ViewBinding {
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

  @NonNull
  public final View clickView;

  /**
   * The same object as rootView, taken from the single cast in bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final LinearLayout numContainer;

  @NonNull
  public final ImageView numIv;

  /**
   * Looked up under bcvGiftLayoutSendName. The binding only holds the reference; it sets no text
   * itself.
   */
  @NonNull
  public final TextView sendNameTv;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final FrameLayout toAvatarContainer;

  /**
   * Looked up under bcvGiftLayoutToName, the last check in bind, so a layout lacking it fails only
   * after every other lookup has passed.
   */
  @NonNull
  public final TextView toNameTv;

  private BroadcastViewGiftNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarContainer, @NonNull ImageView avatarSendIv,
      @NonNull ImageView avatarSendShadowIv, @NonNull ImageView avatarToIv,
      @NonNull ImageView avatarToShadowIv, @NonNull SVGAImageView bgSvga, @NonNull View clickView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView giftIv,
      @NonNull LinearLayout numContainer, @NonNull ImageView numIv, @NonNull TextView sendNameTv,
      @NonNull TextView textTv, @NonNull FrameLayout toAvatarContainer,
      @NonNull TextView toNameTv) {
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
    this.sendNameTv = sendNameTv;
    this.textTv = textTv;
    this.toAvatarContainer = toAvatarContainer;
    this.toNameTv = toNameTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadcastViewGiftNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The root therefore carries no parent-derived layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastViewGiftNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false, so the inflater returns the layout root itself; any parent is
    // used only to build layout params.
    View root = inflater.inflate(BroadcastLayoutIds.broadcast_view_gift_new_layout, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach. A failed lookup therefore leaves the root already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static BroadcastViewGiftNewLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup underway, so the error path below can report which view was not
    // found.
    int id;
    // Every failed check breaks to the shared throw after this block. Only the run in which all
    // fourteen lookups succeed returns.
    missingId: {
      id = BroadcastIds.bcv_gift_layout_avatar_container;
      // Returns null when no descendant has the ID; the root itself is not searched. A view of
      // another class under this ID throws ClassCastException on assignment.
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

      // A cast, not a lookup. A root that is not a ConstraintLayout throws ClassCastException
      // here, after seven lookups have passed.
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

      // This and the receiver-name lookup below use camelCase ID constants, while the other
      // lookups use underscore names; both kinds come from the same BroadcastIds class.
      id = BroadcastIds.bcvGiftLayoutSendName;
      TextView sendNameTv = ViewBindings.findChildViewById(rootView, id);
      if (sendNameTv == null) {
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

      id = BroadcastIds.bcvGiftLayoutToName;
      TextView toNameTv = ViewBindings.findChildViewById(rootView, id);
      if (toNameTv == null) {
        break missingId;
      }

      // rootView and rootLayout both receive the same root object. The argument order must match
      // the constructor's parameter order.
      return new BroadcastViewGiftNewLayoutBinding((ConstraintLayout) rootView, avatarContainer,
          avatarSendIv, avatarSendShadowIv, avatarToIv, avatarToShadowIv, bgSvga, clickView,
          rootLayout, giftIv, numContainer, numIv, sendNameTv, textTv, toAvatarContainer,
          toNameTv);
    }
    // For example, if every lookup passes except the receiver name, id still holds
    // bcvGiftLayoutToName. getResourceName yields its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, so code guarding against a mismatched
    // layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
