/*
 * Binds the luck reward item layout. inflate builds LayoutIds.luck_reward_item_fragment and passes
 * its root to bind. bind requires twelve children, including a LuckNumberView, a
 * MarqueeRecyclerViews and a FrameLayout, and throws on the first one missing. Besides the root,
 * the object keeps the view found under GroupViewIds.view_holder as a public field, so callers
 * reach it without another lookup.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.LuckNumberView;
import com.pelbemex.module.group.widget.marquee.MarqueeRecyclerViews;

public final class LuckRewardItemFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from bind's lookup of GroupViewIds.view_holder, so it is never null. The lookup searches
   * below the root, so it is a descendant and not the root itself.
   */
  @NonNull
  public final View viewHolder;

  /**
   * Stores rootView and viewHolder. It is private and called only from bind, so both come from
   * successful lookups.
   */
  private LuckRewardItemFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coinNumAllBg, @NonNull TextView coinNumBigTitleBg,
      @NonNull ImageView coinNumBigTitleCoin, @NonNull TextView coinNumLittleTitleBg,
      @NonNull ImageView coinNumRefresh, @NonNull LuckNumberView coinNumView,
      @NonNull ImageView luckCoinLeft, @NonNull ImageView luckCoinRight,
      @NonNull ConstraintLayout luckRewardItem, @NonNull TextView luckRankIconTv,
      @NonNull MarqueeRecyclerViews marqueeRecyclerContainer,
      @NonNull FrameLayout recyclerContainer, @NonNull View viewHolder) {
    this.rootView = rootView;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckRewardItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; parent only provides layout params, and addView attaches when asked,
   * which requires parent to be non-null. Returning bind(root) gives the layout's root even when
   * it is attached.
   */
  @NonNull
  public static LuckRewardItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.luck_reward_item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckRewardItemFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each id is set before its lookup, and lookups are checked in this order. With
      // coin_num_refresh and view_holder both missing, the error names coin_num_refresh.
      id = GroupViewIds.coin_num_all_bg;
      ImageView coinNumAllBg = ViewBindings.findChildViewById(rootView, id);
      if (coinNumAllBg == null) {
        break missingId;
      }

      id = GroupViewIds.coin_num_big_title_bg;
      TextView coinNumBigTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (coinNumBigTitleBg == null) {
        break missingId;
      }

      id = GroupViewIds.coin_num_big_title_coin;
      ImageView coinNumBigTitleCoin = ViewBindings.findChildViewById(rootView, id);
      if (coinNumBigTitleCoin == null) {
        break missingId;
      }

      id = GroupViewIds.coin_num_little_title_bg;
      TextView coinNumLittleTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (coinNumLittleTitleBg == null) {
        break missingId;
      }

      id = GroupViewIds.coin_num_refresh;
      ImageView coinNumRefresh = ViewBindings.findChildViewById(rootView, id);
      if (coinNumRefresh == null) {
        break missingId;
      }

      id = GroupViewIds.coin_num_view;
      LuckNumberView coinNumView = ViewBindings.findChildViewById(rootView, id);
      if (coinNumView == null) {
        break missingId;
      }

      id = GroupViewIds.luck_coin_left;
      ImageView luckCoinLeft = ViewBindings.findChildViewById(rootView, id);
      if (luckCoinLeft == null) {
        break missingId;
      }

      id = GroupViewIds.luck_coin_right;
      ImageView luckCoinRight = ViewBindings.findChildViewById(rootView, id);
      if (luckCoinRight == null) {
        break missingId;
      }

      // The root item is the root view cast, placed mid-sequence. If any of the eight lookups
      // above fails, the missing id is reported instead of a ClassCastException for a root that is
      // not a ConstraintLayout.
      ConstraintLayout luckRewardItem = (ConstraintLayout) rootView;

      id = GroupViewIds.luck_rank_icon_tv;
      TextView luckRankIconTv = ViewBindings.findChildViewById(rootView, id);
      if (luckRankIconTv == null) {
        break missingId;
      }

      id = GroupViewIds.marquee_recycler_container;
      MarqueeRecyclerViews marqueeRecyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (marqueeRecyclerContainer == null) {
        break missingId;
      }

      id = GroupViewIds.recycler_container;
      FrameLayout recyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContainer == null) {
        break missingId;
      }

      // This is the one child also kept as a field; like the others it must exist or bind throws.
      id = GroupViewIds.view_holder;
      View viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      return new LuckRewardItemFragmentBinding((ConstraintLayout) rootView, coinNumAllBg,
          coinNumBigTitleBg, coinNumBigTitleCoin, coinNumLittleTitleBg, coinNumRefresh, coinNumView,
          luckCoinLeft, luckCoinRight, luckRewardItem, luckRankIconTv, marqueeRecyclerContainer,
          recyclerContainer, viewHolder);
    }
    // Builds the "package:id/entry" name of the id left by the break, for example one ending in
    // ":id/coin_num_view", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
