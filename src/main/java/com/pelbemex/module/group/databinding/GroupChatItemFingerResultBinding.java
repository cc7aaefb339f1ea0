/*
 * Exposes the children of the finger result chat item layout as typed final fields: a background
 * view, two text views and eight image views. inflate inflates the layout, adds it to the parent
 * only on request, and then calls bind. bind checks ten required ids in a fixed order and throws a
 * NullPointerException naming the first one absent. Only after all ten are found is the root cast
 * to ConstraintLayout and the binding built. No method keeps state beyond the final fields, so a
 * binding is valid for as long as its view tree is.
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

/**
 * Built only through bind, because the constructor is private, so every public field of an
 * instance refers to a view that was found under the root.
 */
public final class GroupChatItemFingerResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView coinIv;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final ImageView gameStateIv;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final ImageView joinerAvatarIv;

  @NonNull
  public final ImageView joinerFingerIv;

  @NonNull
  public final ImageView starterAvatarIv;

  @NonNull
  public final ImageView starterFingerIv;

  private GroupChatItemFingerResultBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ImageView coinIv, @NonNull TextView coinTv, @NonNull ImageView gameStateIv,
      @NonNull ImageView giftIv, @NonNull TextView gotTv, @NonNull ImageView joinerAvatarIv,
      @NonNull ImageView joinerFingerIv, @NonNull ImageView starterAvatarIv,
      @NonNull ImageView starterFingerIv) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.coinIv = coinIv;
    this.coinTv = coinTv;
    this.gameStateIv = gameStateIv;
    this.giftIv = giftIv;
    this.joinerAvatarIv = joinerAvatarIv;
    this.joinerFingerIv = joinerFingerIv;
    this.starterAvatarIv = starterAvatarIv;
    this.starterFingerIv = starterFingerIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupChatItemFingerResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes from the XML get
    // no layout params until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupChatItemFingerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout params, and attachment is always false
    // here. Adding the root by hand keeps bind working on the layout root; an inflate call that
    // attached would return the parent instead.
    View root = inflater.inflate(LayoutIds.group_chat_item_finger_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChatItemFingerResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is set before each lookup, a break exits with id naming the first missing view.
    // If bgView and coinIv are found but coinTv is not, the exception names
    // gc_item_finger_result_coin_tv and the remaining seven ids are not checked.
    missingId: {
      id = GroupViewIds.gc_item_finger_result_bg_vi;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_finger_result_coin_iv;
      // findChildViewById casts to the declared variable type, so a view of another class under
      // this id throws ClassCastException at the assignment rather than being reported as missing.
      ImageView coinIv = ViewBindings.findChildViewById(rootView, id);
      if (coinIv == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_finger_result_coin_tv;
      TextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_finger_result_game_state_iv;
      ImageView gameStateIv = ViewBindings.findChildViewById(rootView, id);
      if (gameStateIv == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_finger_result_gift_iv;
      ImageView giftIv = ViewBindings.findChildViewById(rootView, id);
      if (giftIv == null) {
        break missingId;
      }

      // Required like every other id here: a layout without it stops binding with the missing-view
      // exception.
      id = GroupViewIds.gc_item_finger_result_got_tv;
      TextView gotTv = ViewBindings.findChildViewById(rootView, id);
      if (gotTv == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_finger_result_joiner_avatar_iv;
      ImageView joinerAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (joinerAvatarIv == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_finger_result_joiner_finger_iv;
      ImageView joinerFingerIv = ViewBindings.findChildViewById(rootView, id);
      if (joinerFingerIv == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_finger_result_starter_avatar_iv;
      ImageView starterAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (starterAvatarIv == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_finger_result_starter_finger_iv;
      ImageView starterFingerIv = ViewBindings.findChildViewById(rootView, id);
      if (starterFingerIv == null) {
        break missingId;
      }

      // A plain View root has already failed at the first lookup, since the search returns null
      // for anything but a ViewGroup. A ViewGroup that is not a ConstraintLayout reaches this cast
      // and throws ClassCastException.
      return new GroupChatItemFingerResultBinding((ConstraintLayout) rootView, bgView, coinIv,
          coinTv, gameStateIv, giftIv, gotTv, joinerAvatarIv, joinerFingerIv, starterAvatarIv,
          starterFingerIv);
    }
    // The numeric id is turned into its package:type/name resource name so the exception message
    // identifies the layout entry. An id unknown to the resources throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
