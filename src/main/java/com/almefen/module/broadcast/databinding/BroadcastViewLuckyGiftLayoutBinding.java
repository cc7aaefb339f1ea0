/*
 * Gives typed access to the children of the lucky gift broadcast layout, including a HobyPAGView
 * and two text rows. The inflate overloads create the tree from broadcast_view_lucky_gift_layout
 * and delegate to bind. bind checks ten required children in a fixed order and casts the root to
 * ConstraintLayout. It then builds the holder in a single constructor call, so a returned instance
 * always has every field set.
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

public final class BroadcastViewLuckyGiftLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView sendIv;

  @NonNull
  public final View clickView;

  @NonNull
  public final FrameLayout avatarContainer;

  /**
   * The same object as rootView, taken from the one cast in bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView textTv1;

  @NonNull
  public final TextView textTv2;

  @NonNull
  public final LinearLayout timeContainer;

  /**
   * Typed as HobyPAGView, so code using it gets that class's API directly without a cast.
   */
  @NonNull
  public final HobyPAGView pagView;

  @NonNull
  public final TextView timesDescTv;

  @NonNull
  public final TextView timesTv;

  private BroadcastViewLuckyGiftLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sendIv, @NonNull View clickView, @NonNull FrameLayout avatarContainer,
      @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout textContainer,
      @NonNull TextView textTv1, @NonNull TextView textTv2, @NonNull LinearLayout timeContainer,
      @NonNull HobyPAGView pagView, @NonNull TextView timesDescTv, @NonNull TextView timesTv) {
    this.rootView = rootView;
    this.sendIv = sendIv;
    this.clickView = clickView;
    this.avatarContainer = avatarContainer;
    this.rootLayout = rootLayout;
    this.textContainer = textContainer;
    this.textTv1 = textTv1;
    this.textTv2 = textTv2;
    this.timeContainer = timeContainer;
    this.pagView = pagView;
    this.timesDescTv = timesDescTv;
    this.timesTv = timesTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadcastViewLuckyGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root and give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastViewLuckyGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false, so the inflater returns the layout root; a non-null parent only
    // provides layout params.
    View root = inflater.inflate(BroadcastLayoutIds.broadcast_view_lucky_gift_layout, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a lookup failure leaves the root already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static BroadcastViewLuckyGiftLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on failure it still names the child that was not found.
    int id;
    // Each failed check breaks out to the throw below; only a run where all ten lookups succeed
    // reaches the return.
    missingId: {
      id = BroadcastIds.bcv_gift_layout_avatar_send_iv;
      // findChildViewById looks only among the root's descendants and gives null when the ID is
      // absent. A view of another class under the ID throws ClassCastException on assignment.
      ImageView sendIv = ViewBindings.findChildViewById(rootView, id);
      if (sendIv == null) {
        break missingId;
      }

      id = BroadcastIds.bvLuckyGiftClickVi;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = BroadcastIds.bvLuckyGiftLayoutAvatarContainer;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      // Cast, not found by ID. A root that is not a ConstraintLayout throws ClassCastException
      // here, after three lookups have passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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
      HobyPAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = BroadcastIds.luckyTimesDescTv;
      TextView timesDescTv = ViewBindings.findChildViewById(rootView, id);
      if (timesDescTv == null) {
        break missingId;
      }

      id = BroadcastIds.luckyTimesTv;
      TextView timesTv = ViewBindings.findChildViewById(rootView, id);
      if (timesTv == null) {
        break missingId;
      }

      // rootView and rootLayout get the same root. The remaining arguments must match the
      // constructor's parameter order.
      return new BroadcastViewLuckyGiftLayoutBinding((ConstraintLayout) rootView, sendIv,
          clickView, avatarContainer, rootLayout, textContainer, textTv1, textTv2, timeContainer,
          pagView, timesDescTv, timesTv);
    }
    // For example, if the PAG view is absent, id holds bvLuckyGiftSivBg, and getResourceName turns
    // it into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required child surfaces as NullPointerException carrying that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
