/*
 * Checks that the broadcast_view_big_num_lucky_gift_layout_old layout holds each expected child
 * with its expected type, and exposes only the root and the click view. bind resolves ten children
 * in a fixed order, throws on the first absent one, and passes all of them to the private
 * constructor. The constructor stores just rootLayout and clickVi. Removing any other listed view
 * from the layout still makes bind throw, even though no field refers to it.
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

import com.pelbemex.base.widget.StrokeTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.almefen.module.broadcast.BroadcastIds;
import com.almefen.module.broadcast.BroadcastLayoutIds;

public final class BroadcastViewBigNumLuckyGiftLayoutOldBinding implements ViewBinding {
  /**
   * Holds the root view cast to ConstraintLayout in bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Resolved from the bvLuckyGiftClickVi id, which BroadcastViewBigNumLuckyGiftLayoutBinding also
   * looks up.
   */
  @NonNull
  public final View clickVi;

  private BroadcastViewBigNumLuckyGiftLayoutOldBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView avatarSendIv, @NonNull View clickVi, @NonNull FrameLayout avatarContainer,
      @NonNull ConstraintLayout rootContainer, @NonNull LinearLayout textContainer,
      @NonNull TextView textTv1, @NonNull TextView textTv2, @NonNull LinearLayout timeContainer,
      @NonNull StrokeTextView timeTv, @NonNull StrokeTextView timeTv2, @NonNull SVGAImageView sivBg) {
    this.rootLayout = rootLayout;
    this.clickVi = clickVi;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BroadcastViewBigNumLuckyGiftLayoutOldBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attaching, so the caller must place
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastViewBigNumLuckyGiftLayoutOldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which is the tree bind has to
    // search.
    View root = inflater.inflate(BroadcastLayoutIds.broadcast_view_big_num_lucky_gift_layout_old, parent, false);
    // A null parent combined with a true attachToParent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadcastViewBigNumLuckyGiftLayoutOldBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the exception below names the first child not found;
    // e.g. if timeTv is found but timeTv2 is not, id is bvLuckyGiftLayoutTimeTv2.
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

      // The cast throws ClassCastException for a root that is not a ConstraintLayout, and it runs
      // before the text, time and background lookups.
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

      id = BroadcastIds.bvLuckyGiftLayoutTimeTv;
      // The cast to StrokeTextView happens on assignment, so a plain TextView with this id fails
      // with ClassCastException.
      StrokeTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = BroadcastIds.bvLuckyGiftLayoutTimeTv2;
      StrokeTextView timeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (timeTv2 == null) {
        break missingId;
      }

      // Here the background view must be an SVGAImageView, while the same id constant is read as a
      // HobyPAGView in BroadcastViewBigNumLuckyGiftLayoutBinding.
      id = BroadcastIds.bvLuckyGiftSivBg;
      SVGAImageView sivBg = ViewBindings.findChildViewById(rootView, id);
      if (sivBg == null) {
        break missingId;
      }

      return new BroadcastViewBigNumLuckyGiftLayoutOldBinding((ConstraintLayout) rootView, avatarSendIv,
          clickVi, avatarContainer, rootContainer, textContainer, textTv1, textTv2, timeContainer,
          timeTv, timeTv2, sivBg);
    }
    // Builds the message from the resource name of the id that failed, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
