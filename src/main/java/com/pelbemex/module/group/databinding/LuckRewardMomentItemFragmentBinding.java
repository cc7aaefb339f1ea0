/*
 * Binds the luck reward moment item layout. inflate builds
 * LayoutIds.luck_reward_moment_item_fragment and hands its root to bind. bind requires ten
 * children, among them a NestedScrollableView, a MotionEventProxyView, a MarqueeRecyclerViews and
 * a plain RecyclerView, and throws on the first one missing. Like the reward item binding, it
 * keeps the view under GroupViewIds.view_holder next to the root; both layouts use the same
 * view_holder id.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.MotionEventProxyView;
import com.pelbemex.module.group.widget.NestedScrollableView;
import com.pelbemex.module.group.widget.marquee.MarqueeRecyclerViews;

public final class LuckRewardMomentItemFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Never null once the object is built, since bind throws before construction when the
   * view_holder lookup fails.
   */
  @NonNull
  public final View viewHolder;

  private LuckRewardMomentItemFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyLl, @NonNull ImageView ivPic,
      @NonNull ConstraintLayout luckMomentBottomMinieBg,
      @NonNull ConstraintLayout luckMomentItemLayout,
      @NonNull ConstraintLayout luckMomentNestedChild,
      @NonNull MotionEventProxyView luckMomentNestedChildHolderId,
      @NonNull NestedScrollableView luckMomentNestedScrollId,
      @NonNull TextView luckMomentRankIconTv, @NonNull MarqueeRecyclerViews recyclerViewMoment,
      @NonNull RecyclerView recyclerViewMomentList, @NonNull View viewHolder) {
    this.rootView = rootView;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckRewardMomentItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent feeds layout params to the inflated root, and attaching is left to addView, so the
   * root, not parent, reaches bind. A true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static LuckRewardMomentItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.luck_reward_moment_item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckRewardMomentItemFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups go in this order and stop at the first miss. With empty_ll and iv_pic both absent,
      // only empty_ll is named.
      id = GroupViewIds.empty_ll;
      ConstraintLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = GroupViewIds.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = GroupViewIds.luck_moment_bottom_minie_bg;
      ConstraintLayout luckMomentBottomMinieBg = ViewBindings.findChildViewById(rootView, id);
      if (luckMomentBottomMinieBg == null) {
        break missingId;
      }

      // The item layout is the root itself, cast rather than looked up, since findChildViewById
      // only searches below rootView. It comes after three lookups, so a missing id among those
      // three is reported before any ClassCastException for a wrong root type.
      ConstraintLayout luckMomentItemLayout = (ConstraintLayout) rootView;

      id = GroupViewIds.luck_moment_nested_child;
      ConstraintLayout luckMomentNestedChild = ViewBindings.findChildViewById(rootView, id);
      if (luckMomentNestedChild == null) {
        break missingId;
      }

      id = GroupViewIds.luck_moment_nested_child_holder_id;
      MotionEventProxyView luckMomentNestedChildHolderId = ViewBindings.findChildViewById(rootView, id);
      if (luckMomentNestedChildHolderId == null) {
        break missingId;
      }

      id = GroupViewIds.luck_moment_nested_scroll_id;
      NestedScrollableView luckMomentNestedScrollId = ViewBindings.findChildViewById(rootView, id);
      if (luckMomentNestedScrollId == null) {
        break missingId;
      }

      id = GroupViewIds.luck_moment_rank_icon_tv;
      TextView luckMomentRankIconTv = ViewBindings.findChildViewById(rootView, id);
      if (luckMomentRankIconTv == null) {
        break missingId;
      }

      id = GroupViewIds.recycler_view_moment;
      MarqueeRecyclerViews recyclerViewMoment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMoment == null) {
        break missingId;
      }

      id = GroupViewIds.recycler_view_moment_list;
      RecyclerView recyclerViewMomentList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMomentList == null) {
        break missingId;
      }

      id = GroupViewIds.view_holder;
      View viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as luckMomentItemLayout.
      return new LuckRewardMomentItemFragmentBinding((ConstraintLayout) rootView, emptyLl, ivPic,
          luckMomentBottomMinieBg, luckMomentItemLayout, luckMomentNestedChild,
          luckMomentNestedChildHolderId, luckMomentNestedScrollId, luckMomentRankIconTv,
          recyclerViewMoment, recyclerViewMomentList, viewHolder);
    }
    // The id left by the break becomes its "package:id/entry" name, for example one ending in
    // ":id/recycler_view_moment_list", which ends the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
