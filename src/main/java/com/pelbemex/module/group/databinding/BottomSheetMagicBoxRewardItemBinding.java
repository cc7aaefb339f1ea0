/*
 * Binds the views of the layout LayoutIds.bottom_sheet_magic_box_reward_item to typed final
 * fields. The inflate overloads build the tree and end in bind, which looks up each required child
 * by its GroupViewIds value in order, throws on the first one absent, and otherwise builds the
 * instance through the private constructor. Unlike the other lookups, the container is not
 * searched for: it is the root view itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

/**
 * Instances come only from bind; they hold view references and no other state.
 */
public final class BottomSheetMagicBoxRewardItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView bsmbRewardItemAvatarBg;

  public final ImageView bsmbRewardItemAvatarIv;

  /**
   * The same object as rootView, because bind assigns the cast root to both, so changes made
   * through either field affect one view.
   */
  public final ConstraintLayout bsmbRewardItemContainer;

  public final ImageView bsmbRewardItemDividerIv;

  public final TextView bsmbRewardItemIdTv;

  public final ImageView bsmbRewardItemIndexIv;

  public final TextView bsmbRewardItemNicknameTv;

  public final LinearLayout bsmbRewardItemRewardsLl;

  public final TextView bsmbRewardItemTotalTv;

  /**
   * Stores what bind found, without checks of its own; the non-null state of every argument comes
   * from bind.
   */
  private BottomSheetMagicBoxRewardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bsmbRewardItemAvatarBg, @NonNull ImageView bsmbRewardItemAvatarIv,
      @NonNull ConstraintLayout bsmbRewardItemContainer, @NonNull ImageView bsmbRewardItemDividerIv,
      @NonNull TextView bsmbRewardItemIdTv, @NonNull FrameLayout bsmbRewardItemIndexContainer,
      @NonNull ImageView bsmbRewardItemIndexIv, @NonNull TextView bsmbRewardItemNicknameTv,
      @NonNull LinearLayout bsmbRewardItemRewardsLl, @NonNull TextView bsmbRewardItemTotalTv) {
    this.rootView = rootView;
    this.bsmbRewardItemAvatarBg = bsmbRewardItemAvatarBg;
    this.bsmbRewardItemAvatarIv = bsmbRewardItemAvatarIv;
    this.bsmbRewardItemContainer = bsmbRewardItemContainer;
    this.bsmbRewardItemDividerIv = bsmbRewardItemDividerIv;
    this.bsmbRewardItemIdTv = bsmbRewardItemIdTv;
    this.bsmbRewardItemIndexIv = bsmbRewardItemIndexIv;
    this.bsmbRewardItemNicknameTv = bsmbRewardItemNicknameTv;
    this.bsmbRewardItemRewardsLl = bsmbRewardItemRewardsLl;
    this.bsmbRewardItemTotalTv = bsmbRewardItemTotalTv;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMagicBoxRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMagicBoxRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent without
    // adding it, so the addView below adds it at most once; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.bottom_sheet_magic_box_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMagicBoxRewardItemBinding bind(@NonNull View rootView) {
    // Look up every required child; the first one missing ends the block and is reported by ID.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it naming the failed
    // view for the message below.
    missingId: {
      id = GroupViewIds.bsmb_reward_item_avatar_bg;
      ImageView bsmbRewardItemAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (bsmbRewardItemAvatarBg == null) {
        break missingId;
      }

      id = GroupViewIds.bsmb_reward_item_avatar_iv;
      ImageView bsmbRewardItemAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (bsmbRewardItemAvatarIv == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById searches below the root and would never return
      // the root itself. The cast runs before the remaining lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException before a missing divider or later view is
      // reported.
      ConstraintLayout bsmbRewardItemContainer = (ConstraintLayout) rootView;

      id = GroupViewIds.bsmb_reward_item_divider_iv;
      ImageView bsmbRewardItemDividerIv = ViewBindings.findChildViewById(rootView, id);
      if (bsmbRewardItemDividerIv == null) {
        break missingId;
      }

      id = GroupViewIds.bsmb_reward_item_id_tv;
      TextView bsmbRewardItemIdTv = ViewBindings.findChildViewById(rootView, id);
      if (bsmbRewardItemIdTv == null) {
        break missingId;
      }

      // Required as a FrameLayout: if it is missing, binding fails like any other lookup, and a
      // view of another class under this ID throws ClassCastException.
      id = GroupViewIds.bsmb_reward_item_index_container;
      FrameLayout bsmbRewardItemIndexContainer = ViewBindings.findChildViewById(rootView, id);
      if (bsmbRewardItemIndexContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bsmb_reward_item_index_iv;
      ImageView bsmbRewardItemIndexIv = ViewBindings.findChildViewById(rootView, id);
      if (bsmbRewardItemIndexIv == null) {
        break missingId;
      }

      id = GroupViewIds.bsmb_reward_item_nickname_tv;
      TextView bsmbRewardItemNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (bsmbRewardItemNicknameTv == null) {
        break missingId;
      }

      id = GroupViewIds.bsmb_reward_item_rewards_ll;
      LinearLayout bsmbRewardItemRewardsLl = ViewBindings.findChildViewById(rootView, id);
      if (bsmbRewardItemRewardsLl == null) {
        break missingId;
      }

      id = GroupViewIds.bsmb_reward_item_total_tv;
      TextView bsmbRewardItemTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (bsmbRewardItemTotalTv == null) {
        break missingId;
      }

      return new BottomSheetMagicBoxRewardItemBinding((ConstraintLayout) rootView,
          bsmbRewardItemAvatarBg, bsmbRewardItemAvatarIv, bsmbRewardItemContainer,
          bsmbRewardItemDividerIv, bsmbRewardItemIdTv, bsmbRewardItemIndexContainer,
          bsmbRewardItemIndexIv, bsmbRewardItemNicknameTv, bsmbRewardItemRewardsLl,
          bsmbRewardItemTotalTv);
    }
    // For example, if the avatar and divider views are found but bsmb_reward_item_id_tv is absent,
    // id still holds that value here and the message carries its resource name; getResourceName
    // throws Resources.NotFoundException instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
