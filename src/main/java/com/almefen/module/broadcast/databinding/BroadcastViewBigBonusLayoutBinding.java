/*
 * Wraps the big-bonus broadcast layout so callers reach each child through a typed final field.
 * Both inflate overloads end in bind, which looks up every required child by id and either builds
 * the binding or throws. A returned instance therefore has all eight fields non-null. The root
 * view must be a ConstraintLayout, and that one view fills both rootLayout and rootContainer.
 */
package com.almefen.module.broadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.almefen.module.broadcast.BroadcastIds;
import com.almefen.module.broadcast.BroadcastLayoutIds;

public final class BroadcastViewBigBonusLayoutBinding implements ViewBinding {
  /**
   * Same object as rootContainer, because bind casts the one root view for both fields.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ImageView avatarShadowIv;

  @NonNull
  public final SVGAImageView bgSiv;

  @NonNull
  public final View clickVi;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView luckyIv;

  private BroadcastViewBigBonusLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout avatarContainer, @NonNull ImageView avatarIv,
      @NonNull ImageView avatarShadowIv, @NonNull SVGAImageView bgSiv, @NonNull View clickVi,
      @NonNull ConstraintLayout rootContainer, @NonNull ImageView luckyIv) {
    this.rootLayout = rootLayout;
    this.avatarContainer = avatarContainer;
    this.avatarIv = avatarIv;
    this.avatarShadowIv = avatarShadowIv;
    this.bgSiv = bgSiv;
    this.clickVi = clickVi;
    this.rootContainer = rootContainer;
    this.luckyIv = luckyIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BroadcastViewBigBonusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent-derived layout params, and the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastViewBigBonusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout's own root rather than parent, which is
    // the view bind must search; parent only supplies layout params.
    View root = inflater.inflate(BroadcastLayoutIds.broadcast_view_big_bonus_layout, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadcastViewBigBonusLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id naming the first absent
    // view in this order; e.g. if avatarContainer is found but avatarIv is not, id holds
    // bcv_big_bonus_layout_avatar_iv at the throw.
    missingId: {
      id = BroadcastIds.bcv_big_bonus_layout_avatar_container;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = BroadcastIds.bcv_big_bonus_layout_avatar_iv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = BroadcastIds.bcv_big_bonus_layout_avatar_shadow_iv;
      ImageView avatarShadowIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarShadowIv == null) {
        break missingId;
      }

      id = BroadcastIds.bcv_big_bonus_layout_bg_siv;
      SVGAImageView bgSiv = ViewBindings.findChildViewById(rootView, id);
      if (bgSiv == null) {
        break missingId;
      }

      id = BroadcastIds.bcv_big_bonus_layout_click_vi;
      View clickVi = ViewBindings.findChildViewById(rootView, id);
      if (clickVi == null) {
        break missingId;
      }

      // The cast runs before the luckyIv lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when luckyIv is also absent.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = BroadcastIds.bcv_big_bonus_layout_lucky_iv;
      ImageView luckyIv = ViewBindings.findChildViewById(rootView, id);
      if (luckyIv == null) {
        break missingId;
      }

      return new BroadcastViewBigBonusLayoutBinding((ConstraintLayout) rootView, avatarContainer,
          avatarIv, avatarShadowIv, bgSiv, clickVi, rootContainer, luckyIv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
