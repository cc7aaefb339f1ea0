/*
 * Binds one month-rank row layout to fields for its container, avatar image, index, id, nickname
 * and total texts, and bottom divider. The inflate overloads build the row and hand it to bind.
 * bind casts the root to a ConstraintLayout, then looks up the six child views in order and throws
 * with the name of the first one that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class BottomSheetMagicBoxMonthRankItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root view itself instead of
   * looking up a child, so both fields refer to one layout.
   */
  @NonNull
  public final ConstraintLayout bsmbMonthRankContainer;

  @NonNull
  public final ImageView bsmbMonthRankAvatarTv;

  @NonNull
  public final TextView bsmbMonthRankIndexTv;

  @NonNull
  public final ImageView bsmbRewardItemBottomDividerIv;

  @NonNull
  public final TextView bsmbRewardItemIdTv;

  @NonNull
  public final TextView bsmbRewardItemNicknameTv;

  @NonNull
  public final TextView bsmbRewardItemTotalTv;

  /**
   * Called only from bind after all six lookups have succeeded, so every stored field is non-null.
   */
  private BottomSheetMagicBoxMonthRankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bsmbMonthRankContainer,
      @NonNull ImageView bsmbMonthRankAvatarTv, @NonNull TextView bsmbMonthRankIndexTv,
      @NonNull ImageView bsmbRewardItemBottomDividerIv, @NonNull TextView bsmbRewardItemIdTv,
      @NonNull TextView bsmbRewardItemNicknameTv, @NonNull TextView bsmbRewardItemTotalTv) {
    this.rootView = rootView;
    this.bsmbMonthRankContainer = bsmbMonthRankContainer;
    this.bsmbMonthRankAvatarTv = bsmbMonthRankAvatarTv;
    this.bsmbMonthRankIndexTv = bsmbMonthRankIndexTv;
    this.bsmbRewardItemBottomDividerIv = bsmbRewardItemBottomDividerIv;
    this.bsmbRewardItemIdTv = bsmbRewardItemIdTv;
    this.bsmbRewardItemNicknameTv = bsmbRewardItemNicknameTv;
    this.bsmbRewardItemTotalTv = bsmbRewardItemTotalTv;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMagicBoxMonthRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMagicBoxMonthRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.bottom_sheet_magic_box_month_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMagicBoxMonthRankItemBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException rather than the missing-view error.
    ConstraintLayout bsmbMonthRankContainer = (ConstraintLayout) rootView;

    int id;
    // A failed lookup breaks out of this block with id set to that view's id. The lookups run in a
    // fixed order, so only the first missing view is reported.
    missingId: {
      id = GroupViewIds.bsmb_month_rank_avatar_tv;
      ImageView bsmbMonthRankAvatarTv = ViewBindings.findChildViewById(rootView, id);
      if (bsmbMonthRankAvatarTv == null) {
        break missingId;
      }

      id = GroupViewIds.bsmb_month_rank_index_tv;
      TextView bsmbMonthRankIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (bsmbMonthRankIndexTv == null) {
        break missingId;
      }

      id = GroupViewIds.bsmb_reward_item_bottom_divider_iv;
      ImageView bsmbRewardItemBottomDividerIv = ViewBindings.findChildViewById(rootView, id);
      if (bsmbRewardItemBottomDividerIv == null) {
        break missingId;
      }

      id = GroupViewIds.bsmb_reward_item_id_tv;
      TextView bsmbRewardItemIdTv = ViewBindings.findChildViewById(rootView, id);
      if (bsmbRewardItemIdTv == null) {
        break missingId;
      }

      id = GroupViewIds.bsmb_reward_item_nickname_tv;
      TextView bsmbRewardItemNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (bsmbRewardItemNicknameTv == null) {
        break missingId;
      }

      id = GroupViewIds.bsmb_reward_item_total_tv;
      TextView bsmbRewardItemTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (bsmbRewardItemTotalTv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as the container, because both fields
      // name the same layout.
      return new BottomSheetMagicBoxMonthRankItemBinding((ConstraintLayout) rootView,
          bsmbMonthRankContainer, bsmbMonthRankAvatarTv, bsmbMonthRankIndexTv,
          bsmbRewardItemBottomDividerIv, bsmbRewardItemIdTv, bsmbRewardItemNicknameTv,
          bsmbRewardItemTotalTv);
    }
    // Converts the failing id to its full resource name for the message; an id these resources do
    // not know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
