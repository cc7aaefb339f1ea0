/*
 * Binds the inflated month-rank bottom-sheet layout to a Java object. Callers either inflate the
 * layout through one of the two inflate overloads, both of which end in bind, or pass an existing
 * root view straight to bind. bind looks up each required child view in a fixed order. If one is
 * absent, it throws with the resource name of the first lookup that failed, and it builds the
 * binding only when every lookup succeeds. The resulting object exposes the root ConstraintLayout
 * and the holder view as fields.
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

/**
 * Instances can only come from bind, because the constructor is private, so every instance has
 * passed the full set of view lookups.
 */
public final class BottomSheetMagicBoxMonthRankBinding implements ViewBinding {
  /**
   * This is the same object that bind received as its root, cast to ConstraintLayout, and getRoot
   * returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the bs_magic_box_holder_vi lookup in bind; the lookup is typed as plain View, so any
   * view class in the layout satisfies it.
   */
  @NonNull
  public final View bsMagicBoxHolderVi;

  /**
   * Every argument has already been null-checked in bind, so the stored fields can be trusted to
   * be non-null.
   */
  private BottomSheetMagicBoxMonthRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bsMagicBoxBgIv, @NonNull View bsMagicBoxHolderVi,
      @NonNull ConstraintLayout bsMagicBoxMonthRank1Container,
      @NonNull ConstraintLayout bsMagicBoxMonthRank2Container,
      @NonNull ConstraintLayout bsMagicBoxMonthRank3Container,
      @NonNull ImageView bsMagicBoxMonthRankAvatar1,
      @NonNull ImageView bsMagicBoxMonthRankAvatar2,
      @NonNull ImageView bsMagicBoxMonthRankAvatar3, @NonNull ImageView bsMagicBoxMonthRankBg1,
      @NonNull ImageView bsMagicBoxMonthRankBg2, @NonNull ImageView bsMagicBoxMonthRankBg3,
      @NonNull TextView bsMagicBoxMonthRankId1, @NonNull TextView bsMagicBoxMonthRankId2,
      @NonNull TextView bsMagicBoxMonthRankId3,
      @NonNull TextView bsMagicBoxMonthRankNickname1,
      @NonNull TextView bsMagicBoxMonthRankNickname2,
      @NonNull TextView bsMagicBoxMonthRankNickname3, @NonNull TextView bsMagicBoxMonthRankNum1Tv,
      @NonNull TextView bsMagicBoxMonthRankNum2Tv, @NonNull TextView bsMagicBoxMonthRankNum3Tv,
      @NonNull ImageView bsMagicBoxMonthRankTopBg,
      @NonNull ConstraintLayout bsMagicBoxRankRoot, @NonNull RecyclerView bsMagicBoxRv,
      @NonNull ImageView bsMagicRankNewBgIv,
      @NonNull ConstraintLayout bsMagicRankNewContainer) {
    this.rootView = rootView;
    this.bsMagicBoxHolderVi = bsMagicBoxHolderVi;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMagicBoxMonthRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMagicBoxMonthRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params for the root; attaching is done
    // separately below rather than by the inflater.
    View root = inflater.inflate(LayoutIds.bottom_sheet_magic_box_month_rank, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout that lacks a required id fails the same way
    // whether it was inflated or bound directly.
    return bind(root);
  }

  @NonNull
  public static BottomSheetMagicBoxMonthRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the code after this labelled block, with id still holding
    // the id that failed. The block cannot be left by falling off its end because it finishes with
    // a return.
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first one in this
      // sequence is named in the error.
      id = GroupViewIds.bs_magic_box_bg_iv;
      ImageView bsMagicBoxBgIv = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxBgIv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_magic_box_holder_vi;
      View bsMagicBoxHolderVi = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxHolderVi == null) {
        break missingId;
      }

      id = GroupViewIds.bs_magic_box_month_rank_1_container;
      ConstraintLayout bsMagicBoxMonthRank1Container = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxMonthRank1Container == null) {
        break missingId;
      }

      id = GroupViewIds.bs_magic_box_month_rank_2_container;
      ConstraintLayout bsMagicBoxMonthRank2Container = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxMonthRank2Container == null) {
        break missingId;
      }

      id = GroupViewIds.bs_magic_box_month_rank_3_container;
      ConstraintLayout bsMagicBoxMonthRank3Container = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxMonthRank3Container == null) {
        break missingId;
      }

      id = GroupViewIds.bs_magic_box_month_rank_avatar_1;
      ImageView bsMagicBoxMonthRankAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxMonthRankAvatar1 == null) {
        break missingId;
      }

      id = GroupViewIds.bs_magic_box_month_rank_avatar_2;
      ImageView bsMagicBoxMonthRankAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxMonthRankAvatar2 == null) {
        break missingId;
      }

      id = GroupViewIds.bs_magic_box_month_rank_avatar_3;
      ImageView bsMagicBoxMonthRankAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxMonthRankAvatar3 == null) {
        break missingId;
      }

      id = GroupViewIds.bs_magic_box_month_rank_bg_1;
      ImageView bsMagicBoxMonthRankBg1 = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxMonthRankBg1 == null) {
        break missingId;
      }

      id = GroupViewIds.bs_magic_box_month_rank_bg_2;
      ImageView bsMagicBoxMonthRankBg2 = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxMonthRankBg2 == null) {
        break missingId;
      }

      id = GroupViewIds.bs_magic_box_month_rank_bg_3;
      ImageView bsMagicBoxMonthRankBg3 = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxMonthRankBg3 == null) {
        break missingId;
      }

      id = GroupViewIds.bs_magic_box_month_rank_id_1;
      TextView bsMagicBoxMonthRankId1 = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxMonthRankId1 == null) {
        break missingId;
      }

      id = GroupViewIds.bs_magic_box_month_rank_id_2;
      TextView bsMagicBoxMonthRankId2 = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxMonthRankId2 == null) {
        break missingId;
      }

      id = GroupViewIds.bs_magic_box_month_rank_id_3;
      TextView bsMagicBoxMonthRankId3 = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxMonthRankId3 == null) {
        break missingId;
      }

      id = GroupViewIds.bs_magic_box_month_rank_nickname_1;
      TextView bsMagicBoxMonthRankNickname1 = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxMonthRankNickname1 == null) {
        break missingId;
      }

      id = GroupViewIds.bs_magic_box_month_rank_nickname_2;
      TextView bsMagicBoxMonthRankNickname2 = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxMonthRankNickname2 == null) {
        break missingId;
      }

      id = GroupViewIds.bs_magic_box_month_rank_nickname_3;
      TextView bsMagicBoxMonthRankNickname3 = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxMonthRankNickname3 == null) {
        break missingId;
      }

      id = GroupViewIds.bs_magic_box_month_rank_num_1_tv;
      TextView bsMagicBoxMonthRankNum1Tv = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxMonthRankNum1Tv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_magic_box_month_rank_num_2_tv;
      TextView bsMagicBoxMonthRankNum2Tv = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxMonthRankNum2Tv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_magic_box_month_rank_num_3_tv;
      TextView bsMagicBoxMonthRankNum3Tv = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxMonthRankNum3Tv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_magic_box_month_rank_top_bg;
      ImageView bsMagicBoxMonthRankTopBg = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxMonthRankTopBg == null) {
        break missingId;
      }

      // The root view itself plays this role, so it is cast instead of looked up; a root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout bsMagicBoxRankRoot = (ConstraintLayout) rootView;

      id = GroupViewIds.bs_magic_box_rv;
      RecyclerView bsMagicBoxRv = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxRv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_magic_rank_new_bg_iv;
      ImageView bsMagicRankNewBgIv = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicRankNewBgIv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_magic_rank_new_container;
      ConstraintLayout bsMagicRankNewContainer = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicRankNewContainer == null) {
        break missingId;
      }

      // This point is reached only when every lookup above returned non-null.
      return new BottomSheetMagicBoxMonthRankBinding((ConstraintLayout) rootView, bsMagicBoxBgIv,
          bsMagicBoxHolderVi, bsMagicBoxMonthRank1Container, bsMagicBoxMonthRank2Container,
          bsMagicBoxMonthRank3Container, bsMagicBoxMonthRankAvatar1, bsMagicBoxMonthRankAvatar2,
          bsMagicBoxMonthRankAvatar3, bsMagicBoxMonthRankBg1, bsMagicBoxMonthRankBg2,
          bsMagicBoxMonthRankBg3, bsMagicBoxMonthRankId1, bsMagicBoxMonthRankId2,
          bsMagicBoxMonthRankId3, bsMagicBoxMonthRankNickname1, bsMagicBoxMonthRankNickname2,
          bsMagicBoxMonthRankNickname3, bsMagicBoxMonthRankNum1Tv, bsMagicBoxMonthRankNum2Tv,
          bsMagicBoxMonthRankNum3Tv, bsMagicBoxMonthRankTopBg, bsMagicBoxRankRoot, bsMagicBoxRv,
          bsMagicRankNewBgIv, bsMagicRankNewContainer);
    }
    // id is the value assigned just before the lookup that failed. getResourceName turns it into a
    // package:type/name string and throws Resources.NotFoundException itself if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout and id mismatch is reported as a NullPointerException that carries the view's
    // resource name, so it surfaces at bind time instead of at the first use of the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
