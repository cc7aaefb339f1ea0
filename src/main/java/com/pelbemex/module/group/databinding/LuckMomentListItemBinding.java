/*
 * Binds the luck moment list item layout to one object. inflate builds the view tree from
 * LayoutIds.luck_moment_list_item and hands its root to bind. bind looks up eight child views by
 * their GroupViewIds ids and throws as soon as one is absent. bind can also be called on a tree
 * inflated elsewhere, provided its root is a ConstraintLayout holding those children. Afterwards
 * only the root is kept, reachable through rootView or getRoot.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.IdentificationLayout;
import com.pelbemex.base.widget.NenoTextView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class LuckMomentListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The constructor is private and is called only from bind, so every instance comes from a tree
   * in which all eight lookups succeeded.
   */
  private LuckMomentListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView luckyMomentRankAvatarImg,
      @NonNull TextView luckyMomentRankCoin, @NonNull ImageView luckyMomentRankFlag,
      @NonNull NenoTextView luckyMomentRankId, @NonNull IdentificationLayout luckyMomentRankLabel,
      @NonNull HorizontalScrollView luckyMomentRankLabelScroller,
      @NonNull NenoTextView luckyMomentRankName, @NonNull TextView luckyMomentRankTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not turned into layout params, and the view
   * is left detached.
   */
  @NonNull
  public static LuckMomentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the layout's root gets layout params from it.
   * Attachment is done by addView instead, so bind receives the layout's own root rather than
   * parent. When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static LuckMomentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.luck_moment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckMomentListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root itself is the root layout. It is cast rather than looked up because the child
      // lookup searches only below rootView. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any child is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookups run in the order written, so after a break id names the first view not found, not
      // any later one.
      id = GroupViewIds.lucky_moment_rank_avatar_img;
      ImageView luckyMomentRankAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (luckyMomentRankAvatarImg == null) {
        break missingId;
      }

      id = GroupViewIds.lucky_moment_rank_coin;
      TextView luckyMomentRankCoin = ViewBindings.findChildViewById(rootView, id);
      if (luckyMomentRankCoin == null) {
        break missingId;
      }

      id = GroupViewIds.lucky_moment_rank_flag;
      ImageView luckyMomentRankFlag = ViewBindings.findChildViewById(rootView, id);
      if (luckyMomentRankFlag == null) {
        break missingId;
      }

      id = GroupViewIds.lucky_moment_rank_id;
      NenoTextView luckyMomentRankId = ViewBindings.findChildViewById(rootView, id);
      if (luckyMomentRankId == null) {
        break missingId;
      }

      id = GroupViewIds.lucky_moment_rank_label;
      IdentificationLayout luckyMomentRankLabel = ViewBindings.findChildViewById(rootView, id);
      if (luckyMomentRankLabel == null) {
        break missingId;
      }

      id = GroupViewIds.lucky_moment_rank_label_scroller;
      HorizontalScrollView luckyMomentRankLabelScroller = ViewBindings.findChildViewById(rootView, id);
      if (luckyMomentRankLabelScroller == null) {
        break missingId;
      }

      id = GroupViewIds.lucky_moment_rank_name;
      NenoTextView luckyMomentRankName = ViewBindings.findChildViewById(rootView, id);
      if (luckyMomentRankName == null) {
        break missingId;
      }

      id = GroupViewIds.lucky_moment_rank_tv;
      TextView luckyMomentRankTv = ViewBindings.findChildViewById(rootView, id);
      if (luckyMomentRankTv == null) {
        break missingId;
      }

      return new LuckMomentListItemBinding((ConstraintLayout) rootView, rootLayout,
          luckyMomentRankAvatarImg, luckyMomentRankCoin, luckyMomentRankFlag, luckyMomentRankId,
          luckyMomentRankLabel, luckyMomentRankLabelScroller, luckyMomentRankName,
          luckyMomentRankTv);
    }
    // getResourceName yields the full "package:type/entry" form, so a missing coin view gives a
    // message ending in ":id/lucky_moment_rank_coin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
