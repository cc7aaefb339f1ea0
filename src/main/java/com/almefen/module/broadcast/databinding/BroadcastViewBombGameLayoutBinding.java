/*
 * Binds the bomb-game broadcast layout. It gives typed access to the avatar and its shadow, an
 * SVGAImageView background, the bomb-game image, a coin icon with its text, and a win container
 * with its image. bind reuses the bcv_big_bonus_layout_* avatar, background and click id constants
 * that BroadcastViewBigBonusLayoutBinding looks up, and adds bomb-game, coin and win ids. Lookups
 * run in a fixed order, and the first missing child aborts with an exception naming it, so a
 * returned binding has all twelve fields non-null.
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

public final class BroadcastViewBombGameLayoutBinding implements ViewBinding {
  /**
   * Same view as rootContainer; bind casts the single root for both fields.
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

  /**
   * Read from bcv_big_bonus_layout_bomb_game_iv, an id BroadcastViewBigBonusLayoutBinding does not
   * look up.
   */
  @NonNull
  public final ImageView bombGameIv;

  @NonNull
  public final View clickVi;

  @NonNull
  public final ImageView coinIv;

  /**
   * Must be a TextView at bcv_big_bonus_layout_coin_tv, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView coinTv;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final LinearLayout winContainer;

  @NonNull
  public final ImageView winIv;

  private BroadcastViewBombGameLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout avatarContainer, @NonNull ImageView avatarIv,
      @NonNull ImageView avatarShadowIv, @NonNull SVGAImageView bgSiv,
      @NonNull ImageView bombGameIv, @NonNull View clickVi, @NonNull ImageView coinIv,
      @NonNull TextView coinTv, @NonNull ConstraintLayout rootContainer,
      @NonNull LinearLayout winContainer, @NonNull ImageView winIv) {
    this.rootLayout = rootLayout;
    this.avatarContainer = avatarContainer;
    this.avatarIv = avatarIv;
    this.avatarShadowIv = avatarShadowIv;
    this.bgSiv = bgSiv;
    this.bombGameIv = bombGameIv;
    this.clickVi = clickVi;
    this.coinIv = coinIv;
    this.coinTv = coinTv;
    this.rootContainer = rootContainer;
    this.winContainer = winContainer;
    this.winIv = winIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BroadcastViewBombGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the result has no parent-derived layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastViewBombGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent, so bind looks for
    // children inside the inflated layout.
    View root = inflater.inflate(BroadcastLayoutIds.broadcast_view_bomb_game_layout, parent, false);
    // Attaching needs a non-null parent; a null one throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadcastViewBombGameLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the id of the current lookup, so a break reports the first
    // missing child in this order; e.g. coinIv found but coinTv absent leaves id as
    // bcv_big_bonus_layout_coin_tv.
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

      id = BroadcastIds.bcv_big_bonus_layout_bomb_game_iv;
      ImageView bombGameIv = ViewBindings.findChildViewById(rootView, id);
      if (bombGameIv == null) {
        break missingId;
      }

      id = BroadcastIds.bcv_big_bonus_layout_click_vi;
      View clickVi = ViewBindings.findChildViewById(rootView, id);
      if (clickVi == null) {
        break missingId;
      }

      id = BroadcastIds.bcv_big_bonus_layout_coin_iv;
      ImageView coinIv = ViewBindings.findChildViewById(rootView, id);
      if (coinIv == null) {
        break missingId;
      }

      id = BroadcastIds.bcv_big_bonus_layout_coin_tv;
      TextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      // The cast comes before the win container and win image lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException before those two are checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = BroadcastIds.bcv_big_bonus_layout_win_container;
      LinearLayout winContainer = ViewBindings.findChildViewById(rootView, id);
      if (winContainer == null) {
        break missingId;
      }

      id = BroadcastIds.bcv_big_bonus_layout_win_iv;
      ImageView winIv = ViewBindings.findChildViewById(rootView, id);
      if (winIv == null) {
        break missingId;
      }

      return new BroadcastViewBombGameLayoutBinding((ConstraintLayout) rootView, avatarContainer,
          avatarIv, avatarShadowIv, bgSiv, bombGameIv, clickVi, coinIv, coinTv, rootContainer,
          winContainer, winIv);
    }
    // Converts the failing id to its package:type/entry resource name and appends it to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
