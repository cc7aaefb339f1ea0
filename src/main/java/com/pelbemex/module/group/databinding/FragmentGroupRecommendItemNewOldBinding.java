/*
 * Connects the views of one recommend-list room item layout to typed fields. inflate builds the
 * view tree from the layout and hands its root to bind. bind looks up fourteen required children
 * by ID in a fixed order. It calls the private constructor only when every one is found; otherwise
 * it throws, naming the first missing ID. The layout's root must be a ConstraintLayout for the
 * cast in bind to succeed.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelbemex.base.widget.SimpleMarqueeView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.group.DynamicCircularImageViewGroup;

public final class FragmentGroupRecommendItemNewOldBinding implements ViewBinding {
  /**
   * Root of the inflated item; getRoot returns it, and it is the view that bind searched.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final DynamicCircularImageViewGroup dynamicGroup;

  @NonNull
  public final FrameLayout flLock;

  @NonNull
  public final ImageView flagLogo;

  @NonNull
  public final LottieAnimationView hotLav;

  @NonNull
  public final ImageView markImg;

  @NonNull
  public final ImageView roomDecorBg;

  @NonNull
  public final ImageView roomTagImg;

  @NonNull
  public final TextView roomTagTv;

  @NonNull
  public final TextView tvHotIn;

  @NonNull
  public final SimpleMarqueeView tvRoomName;

  private FragmentGroupRecommendItemNewOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImg, @NonNull ConstraintLayout bgItemRun, @NonNull CardView cardRound,
      @NonNull DynamicCircularImageViewGroup dynamicGroup, @NonNull FrameLayout flLock,
      @NonNull ImageView flagLogo, @NonNull LottieAnimationView hotLav, @NonNull ImageView markImg,
      @NonNull ImageView roomDecorBg, @NonNull ConstraintLayout roomTagContainer,
      @NonNull ImageView roomTagImg, @NonNull TextView roomTagTv, @NonNull TextView tvHotIn,
      @NonNull SimpleMarqueeView tvRoomName) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.dynamicGroup = dynamicGroup;
    this.flLock = flLock;
    this.flagLogo = flagLogo;
    this.hotLav = hotLav;
    this.markImg = markImg;
    this.roomDecorBg = roomDecorBg;
    this.roomTagImg = roomTagImg;
    this.roomTagTv = roomTagTv;
    this.tvHotIn = tvHotIn;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentGroupRecommendItemNewOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupRecommendItemNewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it. Attach stays false
    // so inflate returns the item root itself rather than parent, and any attaching is done
    // separately below.
    View root = inflater.inflate(LayoutIds.fragment_group_recommend_item_new_old, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupRecommendItemNewOldBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a failure can report its resource name.
    int id;
    // Labeled block: any missing view breaks out, skipping the return and falling through to the
    // throw with id still holding the ID that was not found.
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if bg_img is found but
      // bg_item_run is not, the error names bg_item_run and the later IDs are never checked.
      id = GroupViewIds.bg_img;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = GroupViewIds.bg_item_run;
      ConstraintLayout bgItemRun = ViewBindings.findChildViewById(rootView, id);
      if (bgItemRun == null) {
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
      FrameLayout flLock = ViewBindings.findChildViewById(rootView, id);
      if (flLock == null) {
        break missingId;
      }

      id = GroupViewIds.flag_logo;
      ImageView flagLogo = ViewBindings.findChildViewById(rootView, id);
      if (flagLogo == null) {
        break missingId;
      }

      id = GroupViewIds.im_share_group_message_layout_hot_lav;
      LottieAnimationView hotLav = ViewBindings.findChildViewById(rootView, id);
      if (hotLav == null) {
        break missingId;
      }

      id = GroupViewIds.markImg;
      ImageView markImg = ViewBindings.findChildViewById(rootView, id);
      if (markImg == null) {
        break missingId;
      }

      id = GroupViewIds.room_decor_bg;
      ImageView roomDecorBg = ViewBindings.findChildViewById(rootView, id);
      if (roomDecorBg == null) {
        break missingId;
      }

      id = GroupViewIds.room_tag_container;
      ConstraintLayout roomTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomTagContainer == null) {
        break missingId;
      }

      id = GroupViewIds.room_tag_img;
      ImageView roomTagImg = ViewBindings.findChildViewById(rootView, id);
      if (roomTagImg == null) {
        break missingId;
      }

      id = GroupViewIds.room_tag_tv;
      TextView roomTagTv = ViewBindings.findChildViewById(rootView, id);
      if (roomTagTv == null) {
        break missingId;
      }

      id = GroupViewIds.tv_hot_in;
      TextView tvHotIn = ViewBindings.findChildViewById(rootView, id);
      if (tvHotIn == null) {
        break missingId;
      }

      id = GroupViewIds.tv_room_name;
      SimpleMarqueeView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here even when all children exist.
      return new FragmentGroupRecommendItemNewOldBinding((ConstraintLayout) rootView, bgImg,
          bgItemRun, cardRound, dynamicGroup, flLock, flagLogo, hotLav, markImg, roomDecorBg,
          roomTagContainer, roomTagImg, roomTagTv, tvHotIn, tvRoomName);
    }
    // Reached only through a break. The block label and this local share a name but live in
    // separate Java namespaces, so they do not clash. getResourceName turns the numeric id into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
