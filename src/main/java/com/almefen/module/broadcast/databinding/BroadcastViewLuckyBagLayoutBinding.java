/*
 * Gives typed access to the children of the lucky bag broadcast layout. The inflate overloads
 * build the tree from broadcast_view_lucky_bag_layout and pass the root to bind. bind resolves
 * eight required children and casts the root before calling the private constructor, so every
 * final field is set once and never null.
 */
package com.almefen.module.broadcast.databinding;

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

import com.almefen.module.broadcast.BroadcastIds;
import com.almefen.module.broadcast.BroadcastLayoutIds;

public final class BroadcastViewLuckyBagLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ImageView avatarShadowIv;

  @NonNull
  public final ImageView bagIv;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final View clickView;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final TextView nameTv;

  /**
   * The same object as rootView, assigned from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tipsTv;

  private BroadcastViewLuckyBagLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarIv, @NonNull ImageView avatarShadowIv, @NonNull ImageView bagIv,
      @NonNull ImageView bgIv, @NonNull View clickView, @NonNull TextView coinTv,
      @NonNull TextView nameTv, @NonNull ConstraintLayout rootLayout, @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.avatarShadowIv = avatarShadowIv;
    this.bagIv = bagIv;
    this.bgIv = bgIv;
    this.clickView = clickView;
    this.coinTv = coinTv;
    this.nameTv = nameTv;
    this.rootLayout = rootLayout;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadcastViewLuckyBagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no parent layout params and must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastViewLuckyBagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root. The parent, if any,
    // only shapes its layout params.
    View root = inflater.inflate(BroadcastLayoutIds.broadcast_view_lucky_bag_layout, parent, false);
    // A null parent combined with attachToParent set to true throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so a missing child throws with the root already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static BroadcastViewLuckyBagLayoutBinding bind(@NonNull View rootView) {
    // Always set just before each lookup, so after a break it holds the ID that was not found.
    int id;
    // A failed lookup breaks to the throw below; the return is reached only when all eight
    // children are found.
    missingId: {
      id = BroadcastIds.broadcastLuckyBagAvatarIv;
      // Searches the root's descendants and returns null when the ID is absent. A view of another
      // class under the ID throws ClassCastException on assignment.
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = BroadcastIds.broadcastLuckyBagAvatarShadowIv;
      ImageView avatarShadowIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarShadowIv == null) {
        break missingId;
      }

      id = BroadcastIds.broadcastLuckyBagBagIv;
      ImageView bagIv = ViewBindings.findChildViewById(rootView, id);
      if (bagIv == null) {
        break missingId;
      }

      id = BroadcastIds.broadcastLuckyBagBgIv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = BroadcastIds.broadcastLuckyBagClickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = BroadcastIds.broadcastLuckyBagCoinTv;
      TextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = BroadcastIds.broadcastLuckyBagNameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Casting rather than looking up the root: a root of another type throws ClassCastException
      // here, after seven lookups.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = BroadcastIds.broadcastLuckyBagTipsTv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      return new BroadcastViewLuckyBagLayoutBinding((ConstraintLayout) rootView, avatarIv,
          avatarShadowIv, bagIv, bgIv, clickView, coinTv, nameTv, rootLayout, tipsTv);
    }
    // For example, if only tipsTv is absent, id holds broadcastLuckyBagTipsTv, and getResourceName
    // gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
