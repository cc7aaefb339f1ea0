/*
 * Holds typed references into the match-less recommend-item layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree from
 * LayoutIds.fragment_group_recommend_item_new_match_less and hand it to bind. bind checks thirteen
 * required child ids in a fixed order and throws a NullPointerException naming the first one that
 * is absent. Some of these ids, such as bg_img and bg_item_run, are bound to other view classes in
 * FragmentGroupRecommendItemNewNewBinding, so the type each lookup expects holds only for this
 * layout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.peldarel.scanning.library.ScanningView;
import com.pelbemex.base.widget.SimpleMarqueeView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.group.DynamicCircularImageViewGroup;

public final class FragmentGroupRecommendItemNewMatchLessBinding implements ViewBinding {
  /**
   * The bound view, cast to ConstraintLayout only after all child lookups pass, and returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bgImgLayout;

  @NonNull
  public final DynamicCircularImageViewGroup dynamicGroup;

  @NonNull
  public final FrameLayout flLockLayout;

  @NonNull
  public final ImageView flagLogoIv;

  /**
   * A LottieAnimationView found under im_share_group_message_layout_hot_lav, unlike the LavHotView
   * with the same field name in FragmentGroupRecommendItemNewBinding.
   */
  @NonNull
  public final LottieAnimationView hotLavView;

  @NonNull
  public final ScanningView scanningView;

  @NonNull
  public final FrameLayout topParentLayout;

  @NonNull
  public final FrameLayout topParentThreeLayout;

  @NonNull
  public final FrameLayout topParentTwoLayout;

  @NonNull
  public final TextView hotInTv;

  @NonNull
  public final SimpleMarqueeView roomNameMarquee;

  /**
   * Called only from bind with views passed by position; several parameters share the FrameLayout
   * type, so a reordered argument would compile and bind the wrong layout to a field.
   */
  private FragmentGroupRecommendItemNewMatchLessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bgImgLayout,
      @NonNull LinearLayout bgItemRunLayout,
      @NonNull CardView cardRound, @NonNull DynamicCircularImageViewGroup dynamicGroup,
      @NonNull FrameLayout flLockLayout, @NonNull ImageView flagLogoIv,
      @NonNull LottieAnimationView hotLavView, @NonNull ScanningView scanningView,
      @NonNull FrameLayout topParentLayout, @NonNull FrameLayout topParentThreeLayout,
      @NonNull FrameLayout topParentTwoLayout, @NonNull TextView hotInTv,
      @NonNull SimpleMarqueeView roomNameMarquee) {
    this.rootView = rootView;
    this.bgImgLayout = bgImgLayout;
    this.dynamicGroup = dynamicGroup;
    this.flLockLayout = flLockLayout;
    this.flagLogoIv = flagLogoIv;
    this.hotLavView = hotLavView;
    this.scanningView = scanningView;
    this.topParentLayout = topParentLayout;
    this.topParentThreeLayout = topParentThreeLayout;
    this.topParentTwoLayout = topParentTwoLayout;
    this.hotInTv = hotInTv;
    this.roomNameMarquee = roomNameMarquee;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupRecommendItemNewMatchLessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless inflation: no LayoutParams are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupRecommendItemNewMatchLessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching; the parent only supplies LayoutParams here.
    View root = inflater.inflate(LayoutIds.fragment_group_recommend_item_new_match_less, parent, false);
    // Adding the root manually needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupRecommendItemNewMatchLessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the last one tried for the error message.
    int id;
    // The first null lookup leaves this block for the throw; for example, if bg_img is present but
    // bg_item_run is not, id still holds bg_item_run when getResourceName runs.
    missingId: {
      id = GroupViewIds.bg_img;
      // bg_img must be a FrameLayout in this layout; a view of another class under it fails with
      // ClassCastException at this assignment rather than with the missing-view error.
      FrameLayout bgImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgImgLayout == null) {
        break missingId;
      }

      id = GroupViewIds.bg_item_run;
      LinearLayout bgItemRunLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgItemRunLayout == null) {
        break missingId;
      }

      id = GroupViewIds.card_round;
      CardView cardRound = ViewBindings.findChildViewById(rootView, id);
      if (cardRound == null) {
        break missingId;
      }

      id = GroupViewIds.dynamicGroup;
      DynamicCircularImageViewGroup dynamicGroup = ViewBindings.findChildViewById(rootView, id);
      if (dynamicGroup == null) {
        break missingId;
      }

      id = GroupViewIds.fl_lock;
      FrameLayout flLockLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLockLayout == null) {
        break missingId;
      }

      id = GroupViewIds.flag_logo;
      ImageView flagLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (flagLogoIv == null) {
        break missingId;
      }

      // This layout's animation view is looked up by im_share_group_message_layout_hot_lav, not by
      // hot_lav.
      id = GroupViewIds.im_share_group_message_layout_hot_lav;
      LottieAnimationView hotLavView = ViewBindings.findChildViewById(rootView, id);
      if (hotLavView == null) {
        break missingId;
      }

      id = GroupViewIds.scanning_view;
      ScanningView scanningView = ViewBindings.findChildViewById(rootView, id);
      if (scanningView == null) {
        break missingId;
      }

      id = GroupViewIds.top_parent;
      FrameLayout topParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (topParentLayout == null) {
        break missingId;
      }

      id = GroupViewIds.top_parent_three;
      FrameLayout topParentThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (topParentThreeLayout == null) {
        break missingId;
      }

      id = GroupViewIds.top_parent_two;
      FrameLayout topParentTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (topParentTwoLayout == null) {
        break missingId;
      }

      id = GroupViewIds.tv_hot_in;
      TextView hotInTv = ViewBindings.findChildViewById(rootView, id);
      if (hotInTv == null) {
        break missingId;
      }

      id = GroupViewIds.tv_room_name;
      SimpleMarqueeView roomNameMarquee = ViewBindings.findChildViewById(rootView, id);
      if (roomNameMarquee == null) {
        break missingId;
      }

      // The argument order must mirror the constructor parameters exactly.
      return new FragmentGroupRecommendItemNewMatchLessBinding((ConstraintLayout) rootView,
          bgImgLayout, bgItemRunLayout, cardRound, dynamicGroup, flLockLayout, flagLogoIv,
          hotLavView, scanningView, topParentLayout, topParentThreeLayout, topParentTwoLayout,
          hotInTv, roomNameMarquee);
    }
    // Reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
