/*
 * Binds the big-number lucky-gift broadcast layout and exposes twelve typed fields: the sender
 * avatar, two text lines, the time container, the lucky-times labels and a HobyPAGView background.
 * Each inflate path passes through the three-argument overload into bind. bind checks the children
 * in a fixed order and throws on the first one it cannot find, so a constructed binding never
 * holds a null field. BroadcastViewBigNumLuckyGiftLayoutOldBinding looks up the same id constants,
 * but there the bvLuckyGiftSivBg view must be an SVGAImageView.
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

import com.pelbemex.cache.widget.pag.HobyPAGView;
import com.almefen.module.broadcast.BroadcastIds;
import com.almefen.module.broadcast.BroadcastLayoutIds;

public final class BroadcastViewBigNumLuckyGiftLayoutBinding implements ViewBinding {
  /**
   * Shares its object with rootContainer, since both come from casting the same root view in bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView avatarSendIv;

  @NonNull
  public final View clickVi;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView textTv1;

  @NonNull
  public final TextView textTv2;

  @NonNull
  public final LinearLayout timeContainer;

  /**
   * Taken from the bvLuckyGiftSivBg id, and the view there must be a HobyPAGView or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final HobyPAGView sivBg;

  @NonNull
  public final TextView luckyTimesDescTv;

  @NonNull
  public final TextView luckyTimesTv;

  private BroadcastViewBigNumLuckyGiftLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView avatarSendIv, @NonNull View clickVi, @NonNull FrameLayout avatarContainer,
      @NonNull ConstraintLayout rootContainer, @NonNull LinearLayout textContainer,
      @NonNull TextView textTv1, @NonNull TextView textTv2, @NonNull LinearLayout timeContainer,
      @NonNull HobyPAGView sivBg, @NonNull TextView luckyTimesDescTv,
      @NonNull TextView luckyTimesTv) {
    this.rootLayout = rootLayout;
    this.avatarSendIv = avatarSendIv;
    this.clickVi = clickVi;
    this.avatarContainer = avatarContainer;
    this.rootContainer = rootContainer;
    this.textContainer = textContainer;
    this.textTv1 = textTv1;
    this.textTv2 = textTv2;
    this.timeContainer = timeContainer;
    this.sivBg = sivBg;
    this.luckyTimesDescTv = luckyTimesDescTv;
    this.luckyTimesTv = luckyTimesTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BroadcastViewBigNumLuckyGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches nor hands the root layout params from a parent, so placing the view is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastViewBigNumLuckyGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated root instead of parent, which keeps bind
    // searching the right tree.
    View root = inflater.inflate(BroadcastLayoutIds.broadcast_view_big_num_lucky_gift_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadcastViewBigNumLuckyGiftLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so after a break id names the first absent child; e.g. with
    // textTv1 found and textTv2 absent, id is bvLuckyGiftLayoutTextTv2 when control reaches the
    // message below.
    missingId: {
      id = BroadcastIds.bcv_gift_layout_avatar_send_iv;
      ImageView avatarSendIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarSendIv == null) {
        break missingId;
      }

      id = BroadcastIds.bvLuckyGiftClickVi;
      View clickVi = ViewBindings.findChildViewById(rootView, id);
      if (clickVi == null) {
        break missingId;
      }

      id = BroadcastIds.bvLuckyGiftLayoutAvatarContainer;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      // This cast comes before the last seven lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException before those children are checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = BroadcastIds.bvLuckyGiftLayoutTextContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = BroadcastIds.bvLuckyGiftLayoutTextTv1;
      TextView textTv1 = ViewBindings.findChildViewById(rootView, id);
      if (textTv1 == null) {
        break missingId;
      }

      id = BroadcastIds.bvLuckyGiftLayoutTextTv2;
      TextView textTv2 = ViewBindings.findChildViewById(rootView, id);
      if (textTv2 == null) {
        break missingId;
      }

      id = BroadcastIds.bvLuckyGiftLayoutTime;
      LinearLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = BroadcastIds.bvLuckyGiftSivBg;
      HobyPAGView sivBg = ViewBindings.findChildViewById(rootView, id);
      if (sivBg == null) {
        break missingId;
      }

      // The two lucky-times labels are checked last, so their absence is reported only after every
      // earlier child has been found.
      id = BroadcastIds.luckyTimesDescTv;
      TextView luckyTimesDescTv = ViewBindings.findChildViewById(rootView, id);
      if (luckyTimesDescTv == null) {
        break missingId;
      }

      id = BroadcastIds.luckyTimesTv;
      TextView luckyTimesTv = ViewBindings.findChildViewById(rootView, id);
      if (luckyTimesTv == null) {
        break missingId;
      }

      return new BroadcastViewBigNumLuckyGiftLayoutBinding((ConstraintLayout) rootView, avatarSendIv,
          clickVi, avatarContainer, rootContainer, textContainer, textTv1, textTv2, timeContainer,
          sivBg, luckyTimesDescTv, luckyTimesTv);
    }
    // The thrown message is the fixed prefix followed by the package:type/entry resource name of
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
