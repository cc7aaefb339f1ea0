/*
 * Binds the layout LayoutIds.bottom_sheet_rank_pager, rooted in a LinearLayout, through the same
 * inflate-then-bind path: inflate creates the view tree and passes its root to bind, which looks
 * up sixteen children in a fixed order. The first child that cannot be found stops the lookups and
 * is reported by its resource name. Only a root that holds all sixteen yields a binding.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class BottomSheetRankPagerBinding implements ViewBinding {
  /**
   * The layout root, returned unchanged by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Private; bind calls it only after every lookup has returned a view.
   */
  private BottomSheetRankPagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView meAvatarIv, @NonNull ImageView meGenderIv, @NonNull ImageView meGoldIv,
      @NonNull TextView meNameTv, @NonNull TextView meScoreTv, @NonNull RecyclerView rankRv,
      @NonNull ImageView top1AvatarIv, @NonNull ConstraintLayout top1Cl,
      @NonNull ImageView top1CoinIv, @NonNull ImageView top1CrownIv,
      @NonNull ImageView top1GenderIv, @NonNull TextView top1NameTv,
      @NonNull TextView top1ScoreTv, @NonNull ImageView top1ShadowIv,
      @NonNull TextView top1TimeTv, @NonNull ConstraintLayout paperBottom) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRankPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides whether the new root is added to parent; the inflater is told not to
   * attach, so it returns the root itself, and a true flag with a null parent fails at addView.
   */
  @NonNull
  public static BottomSheetRankPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.bottom_sheet_rank_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRankPagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and a break at any step skips the rest, so a layout
    // missing several views reports only the earliest one.
    missingId: {
      id = GroupViewIds.bs_rank_pager_me_avatar_iv;
      ImageView meAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (meAvatarIv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_rank_pager_me_gender_iv;
      ImageView meGenderIv = ViewBindings.findChildViewById(rootView, id);
      if (meGenderIv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_rank_pager_me_gold_iv;
      ImageView meGoldIv = ViewBindings.findChildViewById(rootView, id);
      if (meGoldIv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_rank_pager_me_name_tv;
      TextView meNameTv = ViewBindings.findChildViewById(rootView, id);
      if (meNameTv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_rank_pager_me_score_tv;
      TextView meScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (meScoreTv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_rank_pager_rv;
      RecyclerView rankRv = ViewBindings.findChildViewById(rootView, id);
      if (rankRv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_rank_pager_top1_avatar_iv;
      ImageView top1AvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (top1AvatarIv == null) {
        break missingId;
      }

      // Lookups search the whole subtree of rootView, so a view is found whether it sits directly
      // under the root or inside a nested container.
      id = GroupViewIds.bs_rank_pager_top1_cl;
      ConstraintLayout top1Cl = ViewBindings.findChildViewById(rootView, id);
      if (top1Cl == null) {
        break missingId;
      }

      id = GroupViewIds.bs_rank_pager_top1_coin_iv;
      ImageView top1CoinIv = ViewBindings.findChildViewById(rootView, id);
      if (top1CoinIv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_rank_pager_top1_crown_iv;
      ImageView top1CrownIv = ViewBindings.findChildViewById(rootView, id);
      if (top1CrownIv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_rank_pager_top1_gender_iv;
      ImageView top1GenderIv = ViewBindings.findChildViewById(rootView, id);
      if (top1GenderIv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_rank_pager_top1_name_tv;
      TextView top1NameTv = ViewBindings.findChildViewById(rootView, id);
      if (top1NameTv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_rank_pager_top1_score_tv;
      TextView top1ScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (top1ScoreTv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_rank_pager_top1_shadow_iv;
      ImageView top1ShadowIv = ViewBindings.findChildViewById(rootView, id);
      if (top1ShadowIv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_rank_pager_top1_time_tv;
      TextView top1TimeTv = ViewBindings.findChildViewById(rootView, id);
      if (top1TimeTv == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below requires this ConstraintLayout as well
      // as all fifteen earlier views.
      id = GroupViewIds.bs_rank_paper_bottom;
      ConstraintLayout paperBottom = ViewBindings.findChildViewById(rootView, id);
      if (paperBottom == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, so a root of another type passes all the
      // lookups and only then throws ClassCastException.
      return new BottomSheetRankPagerBinding((LinearLayout) rootView, meAvatarIv, meGenderIv,
          meGoldIv, meNameTv, meScoreTv, rankRv, top1AvatarIv, top1Cl, top1CoinIv, top1CrownIv,
          top1GenderIv, top1NameTv, top1ScoreTv, top1ShadowIv, top1TimeTv, paperBottom);
    }
    // For example, if the top1CrownIv id is absent, the nine lookups before it succeed, id stays
    // GroupViewIds.bs_rank_pager_top1_crown_iv, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
