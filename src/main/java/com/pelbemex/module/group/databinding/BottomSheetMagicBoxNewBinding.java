/*
 * Binds the views of the layout LayoutIds.bottom_sheet_magic_box_new to typed final fields, so
 * callers reach each child without repeated lookups. Both inflate overloads build the view tree
 * and end in bind; a caller that already has the tree can call bind directly. bind looks up each
 * required child by its GroupViewIds value in a fixed order, throws as soon as one is absent, and
 * otherwise passes all found views to the private constructor. An instance holds only these view
 * references, and getRoot returns the root ConstraintLayout.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

/**
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once, so a binding always points at the one tree it was built from.
 */
public final class BottomSheetMagicBoxNewBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the given view to ConstraintLayout, so a root of any other
   * class fails with ClassCastException.
   */
  public final ConstraintLayout rootView;

  /**
   * Found under GroupViewIds.BsMagicBoxBottom.
   */
  public final ImageView bottomImage;

  /**
   * Found under GroupViewIds.BsMagicBoxBottomOpenCL.
   */
  public final ConstraintLayout bottomOpenLayout;

  /**
   * Found under GroupViewIds.BsMagicBoxBottomOpenTop1BgIV.
   */
  public final ImageView bottomOpenTop1BgImage;

  public final TextView bottomOpenTop1ContributorText;

  public final TextView bottomOpenTop1NameText;

  public final ImageView bottomOpenTop1UserImage;

  public final TextView bottomOpenTop2ContributorText;

  public final TextView bottomOpenTop2NameText;

  public final ImageView bottomOpenTop2UserImage;

  /**
   * Found under GroupViewIds.BsMagicBoxBottomOpenTop2headIV, whose name differs in case from the
   * field name, so search for that exact ID when changing the layout.
   */
  public final ImageView bottomOpenTop2HeadImage;

  public final TextView bottomOpenTop3ContributorText;

  public final TextView bottomOpenTop3NameText;

  public final ImageView bottomOpenTop3UserImage;

  /**
   * Found under GroupViewIds.BsMagicBoxBottomOpenTop3headIV, spelled the same way as its Top2
   * counterpart.
   */
  public final ImageView bottomOpenTop3HeadImage;

  public final ConstraintLayout bottomRewardsLayout;

  /**
   * Declared as plain View and found under GroupViewIds.BsMagicBoxBottomRewardsTop1BgIV, so any
   * view class with that ID binds here, but callers only get View methods.
   */
  public final View bottomRewardsTop1BgView;

  public final ImageView bottomRewardsTop1Image;

  public final TextView bottomRewardsTop1Text;

  /**
   * Found under GroupViewIds.BsMagicBoxBottomRewardsTopRv; the binding only holds the
   * RecyclerView, and setting its adapter and layout manager is left to callers.
   */
  public final RecyclerView bottomRewardsTopList;

  public final ImageView bottomTopTipLeftImage;

  public final ImageView bottomTopTipRightImage;

  public final TextView bottomTopTipText;

  /**
   * Plain View found under GroupViewIds.BsMagicBoxCurBgVi.
   */
  public final View currentBgView;

  /**
   * Found under GroupViewIds.BsMagicBoxCurLeveTv.
   */
  public final TextView currentLevelText;

  public final TextView currentScoreText;

  public final TextView currentScoreTotalText;

  /**
   * Plain View found under GroupViewIds.BsMagicBoxProgressPbVi, so only View methods are available
   * through this field.
   */
  public final View progressView;

  /**
   * Found under GroupViewIds.BsMagicBoxRules and typed as ImageFilterView, so a plain ImageView
   * with that ID fails the cast in bind.
   */
  public final ImageFilterView rulesImage;

  public final ImageView topImage;

  public final LinearLayout topBottomLayout;

  /**
   * Found under GroupViewIds.BsMagicBoxTopBottomHS.
   */
  public final HorizontalScrollView topBottomScroll;

  public final ImageView topBoxImage;

  /**
   * Takes the views in the order bind finds them and stores them without checks of its own, so
   * every non-null guarantee on the fields comes from bind.
   */
  private BottomSheetMagicBoxNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomImage, @NonNull ConstraintLayout bottomOpenLayout,
      @NonNull ImageView bottomOpenTop1BgImage, @NonNull TextView bottomOpenTop1ContributorText,
      @NonNull TextView bottomOpenTop1NameText, @NonNull ImageView bottomOpenTop1UserImage,
      @NonNull TextView bottomOpenTop2ContributorText, @NonNull TextView bottomOpenTop2NameText,
      @NonNull ImageView bottomOpenTop2UserImage, @NonNull ImageView bottomOpenTop2HeadImage,
      @NonNull TextView bottomOpenTop3ContributorText, @NonNull TextView bottomOpenTop3NameText,
      @NonNull ImageView bottomOpenTop3UserImage, @NonNull ImageView bottomOpenTop3HeadImage,
      @NonNull ConstraintLayout bottomRewardsLayout, @NonNull View bottomRewardsTop1BgView,
      @NonNull ImageView bottomRewardsTop1Image, @NonNull TextView bottomRewardsTop1Text,
      @NonNull RecyclerView bottomRewardsTopList, @NonNull ConstraintLayout bottomTopLayout,
      @NonNull ImageView bottomTopTipLeftImage, @NonNull ImageView bottomTopTipRightImage,
      @NonNull TextView bottomTopTipText, @NonNull View currentBgView,
      @NonNull TextView currentLevelText, @NonNull TextView currentScoreText,
      @NonNull TextView currentScoreTotalText, @NonNull View progressView,
      @NonNull ImageFilterView rulesImage, @NonNull ImageView topImage,
      @NonNull LinearLayout topBottomLayout, @NonNull HorizontalScrollView topBottomScroll,
      @NonNull ImageView topBoxImage, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.bottomImage = bottomImage;
    this.bottomOpenLayout = bottomOpenLayout;
    this.bottomOpenTop1BgImage = bottomOpenTop1BgImage;
    this.bottomOpenTop1ContributorText = bottomOpenTop1ContributorText;
    this.bottomOpenTop1NameText = bottomOpenTop1NameText;
    this.bottomOpenTop1UserImage = bottomOpenTop1UserImage;
    this.bottomOpenTop2ContributorText = bottomOpenTop2ContributorText;
    this.bottomOpenTop2NameText = bottomOpenTop2NameText;
    this.bottomOpenTop2UserImage = bottomOpenTop2UserImage;
    this.bottomOpenTop2HeadImage = bottomOpenTop2HeadImage;
    this.bottomOpenTop3ContributorText = bottomOpenTop3ContributorText;
    this.bottomOpenTop3NameText = bottomOpenTop3NameText;
    this.bottomOpenTop3UserImage = bottomOpenTop3UserImage;
    this.bottomOpenTop3HeadImage = bottomOpenTop3HeadImage;
    this.bottomRewardsLayout = bottomRewardsLayout;
    this.bottomRewardsTop1BgView = bottomRewardsTop1BgView;
    this.bottomRewardsTop1Image = bottomRewardsTop1Image;
    this.bottomRewardsTop1Text = bottomRewardsTop1Text;
    this.bottomRewardsTopList = bottomRewardsTopList;
    this.bottomTopTipLeftImage = bottomTopTipLeftImage;
    this.bottomTopTipRightImage = bottomTopTipRightImage;
    this.bottomTopTipText = bottomTopTipText;
    this.currentBgView = currentBgView;
    this.currentLevelText = currentLevelText;
    this.currentScoreText = currentScoreText;
    this.currentScoreTotalText = currentScoreTotalText;
    this.progressView = progressView;
    this.rulesImage = rulesImage;
    this.topImage = topImage;
    this.topBottomLayout = topBottomLayout;
    this.topBottomScroll = topBottomScroll;
    this.topBoxImage = topBoxImage;
  }

  /**
   * Returns the same ConstraintLayout that bind received, as ViewBinding requires.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and its layout params are not generated
   * from any container.
   */
  @NonNull
  public static BottomSheetMagicBoxNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static BottomSheetMagicBoxNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view, so the addView below adds it at most once.
    View root = inflater.inflate(LayoutIds.bottom_sheet_magic_box_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated trees go through the same checks as trees bound directly, so a layout that lacks a
    // child fails here too.
    return bind(root);
  }

  /**
   * Precondition: rootView is a ConstraintLayout whose descendants carry every looked-up ID with a
   * view of the declared class. Each lookup is cast to its local type, so a view of another class
   * under a required ID throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static BottomSheetMagicBoxNewBinding bind(@NonNull View rootView) {
    // Look up every required child; the first one missing ends the block and is reported by ID.
    int id;
    // A complete pass returns from inside the block, so the code after the block runs only after a
    // break, and id then holds the ID that failed.
    missingId: {
      // id is set before each lookup so that on failure it still names that lookup. For example,
      // if the first two views are found and BsMagicBoxBottomOpenTop1BgIV is absent, the block
      // breaks with id holding that value, and no later lookup runs.
      id = GroupViewIds.BsMagicBoxBottom;
      // findChildViewById searches the root's descendants, not the root itself, so an ID placed on
      // the root view would never be found here.
      ImageView bsMagicBoxBottom = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxBottom == null) {
        break missingId;
      }

      id = GroupViewIds.BsMagicBoxBottomOpenCL;
      ConstraintLayout bsMagicBoxBottomOpenCL = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxBottomOpenCL == null) {
        break missingId;
      }

      id = GroupViewIds.BsMagicBoxBottomOpenTop1BgIV;
      ImageView bsMagicBoxBottomOpenTop1BgIV = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxBottomOpenTop1BgIV == null) {
        break missingId;
      }

      id = GroupViewIds.BsMagicBoxBottomOpenTop1ContributorTv;
      TextView bsMagicBoxBottomOpenTop1ContributorTv = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxBottomOpenTop1ContributorTv == null) {
        break missingId;
      }

      id = GroupViewIds.BsMagicBoxBottomOpenTop1NameTv;
      TextView bsMagicBoxBottomOpenTop1NameTv = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxBottomOpenTop1NameTv == null) {
        break missingId;
      }

      id = GroupViewIds.BsMagicBoxBottomOpenTop1UserIV;
      ImageView bsMagicBoxBottomOpenTop1UserIV = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxBottomOpenTop1UserIV == null) {
        break missingId;
      }

      id = GroupViewIds.BsMagicBoxBottomOpenTop2ContributorTv;
      TextView bsMagicBoxBottomOpenTop2ContributorTv = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxBottomOpenTop2ContributorTv == null) {
        break missingId;
      }

      id = GroupViewIds.BsMagicBoxBottomOpenTop2NameTv;
      TextView bsMagicBoxBottomOpenTop2NameTv = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxBottomOpenTop2NameTv == null) {
        break missingId;
      }

      id = GroupViewIds.BsMagicBoxBottomOpenTop2UserIV;
      ImageView bsMagicBoxBottomOpenTop2UserIV = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxBottomOpenTop2UserIV == null) {
        break missingId;
      }

      id = GroupViewIds.BsMagicBoxBottomOpenTop2headIV;
      ImageView bsMagicBoxBottomOpenTop2headIV = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxBottomOpenTop2headIV == null) {
        break missingId;
      }

      id = GroupViewIds.BsMagicBoxBottomOpenTop3ContributorTv;
      TextView bsMagicBoxBottomOpenTop3ContributorTv = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxBottomOpenTop3ContributorTv == null) {
        break missingId;
      }

      id = GroupViewIds.BsMagicBoxBottomOpenTop3NameTv;
      TextView bsMagicBoxBottomOpenTop3NameTv = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxBottomOpenTop3NameTv == null) {
        break missingId;
      }

      id = GroupViewIds.BsMagicBoxBottomOpenTop3UserIV;
      ImageView bsMagicBoxBottomOpenTop3UserIV = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxBottomOpenTop3UserIV == null) {
        break missingId;
      }

      id = GroupViewIds.BsMagicBoxBottomOpenTop3headIV;
      ImageView bsMagicBoxBottomOpenTop3headIV = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxBottomOpenTop3headIV == null) {
        break missingId;
      }

      id = GroupViewIds.BsMagicBoxBottomRewardsCL;
      ConstraintLayout bsMagicBoxBottomRewardsCL = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxBottomRewardsCL == null) {
        break missingId;
      }

      id = GroupViewIds.BsMagicBoxBottomRewardsTop1BgIV;
      // The local is typed as plain View, matching its field, so any view class with this ID
      // passes.
      View bsMagicBoxBottomRewardsTop1BgIV = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxBottomRewardsTop1BgIV == null) {
        break missingId;
      }

      id = GroupViewIds.BsMagicBoxBottomRewardsTop1IV;
      ImageView bsMagicBoxBottomRewardsTop1IV = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxBottomRewardsTop1IV == null) {
        break missingId;
      }

      id = GroupViewIds.BsMagicBoxBottomRewardsTop1Tv;
      TextView bsMagicBoxBottomRewardsTop1Tv = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxBottomRewardsTop1Tv == null) {
        break missingId;
      }

      id = GroupViewIds.BsMagicBoxBottomRewardsTopRv;
      RecyclerView bsMagicBoxBottomRewardsTopRv = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxBottomRewardsTopRv == null) {
        break missingId;
      }

      id = GroupViewIds.BsMagicBoxBottomTopCL;
      ConstraintLayout bsMagicBoxBottomTopCL = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxBottomTopCL == null) {
        break missingId;
      }

      id = GroupViewIds.BsMagicBoxBottomTopTipLeftIv;
      ImageView bsMagicBoxBottomTopTipLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxBottomTopTipLeftIv == null) {
        break missingId;
      }

      id = GroupViewIds.BsMagicBoxBottomTopTipRightIv;
      ImageView bsMagicBoxBottomTopTipRightIv = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxBottomTopTipRightIv == null) {
        break missingId;
      }

      id = GroupViewIds.BsMagicBoxBottomTopTipTv;
      TextView bsMagicBoxBottomTopTipTv = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxBottomTopTipTv == null) {
        break missingId;
      }

      id = GroupViewIds.BsMagicBoxCurBgVi;
      View bsMagicBoxCurBgVi = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxCurBgVi == null) {
        break missingId;
      }

      id = GroupViewIds.BsMagicBoxCurLeveTv;
      TextView bsMagicBoxCurLeveTv = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxCurLeveTv == null) {
        break missingId;
      }

      id = GroupViewIds.BsMagicBoxCurScore;
      TextView bsMagicBoxCurScore = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxCurScore == null) {
        break missingId;
      }

      id = GroupViewIds.BsMagicBoxCurScoreTotal;
      TextView bsMagicBoxCurScoreTotal = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxCurScoreTotal == null) {
        break missingId;
      }

      id = GroupViewIds.BsMagicBoxProgressPbVi;
      View bsMagicBoxProgressPbVi = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxProgressPbVi == null) {
        break missingId;
      }

      id = GroupViewIds.BsMagicBoxRules;
      // The assignment casts to ImageFilterView; a different image view class under
      // BsMagicBoxRules throws ClassCastException.
      ImageFilterView bsMagicBoxRules = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxRules == null) {
        break missingId;
      }

      id = GroupViewIds.BsMagicBoxTop;
      ImageView bsMagicBoxTop = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxTop == null) {
        break missingId;
      }

      id = GroupViewIds.BsMagicBoxTopBottom;
      LinearLayout bsMagicBoxTopBottom = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxTopBottom == null) {
        break missingId;
      }

      id = GroupViewIds.BsMagicBoxTopBottomHS;
      HorizontalScrollView bsMagicBoxTopBottomHS = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxTopBottomHS == null) {
        break missingId;
      }

      id = GroupViewIds.BsMagicBoxTopBox;
      ImageView bsMagicBoxTopBox = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxTopBox == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded, so a missing child is reported
      // before a root of the wrong class. The same cast root is passed as both the first and the
      // last argument.
      return new BottomSheetMagicBoxNewBinding((ConstraintLayout) rootView, bsMagicBoxBottom,
          bsMagicBoxBottomOpenCL, bsMagicBoxBottomOpenTop1BgIV, bsMagicBoxBottomOpenTop1ContributorTv,
          bsMagicBoxBottomOpenTop1NameTv, bsMagicBoxBottomOpenTop1UserIV, bsMagicBoxBottomOpenTop2ContributorTv,
          bsMagicBoxBottomOpenTop2NameTv, bsMagicBoxBottomOpenTop2UserIV, bsMagicBoxBottomOpenTop2headIV,
          bsMagicBoxBottomOpenTop3ContributorTv, bsMagicBoxBottomOpenTop3NameTv, bsMagicBoxBottomOpenTop3UserIV,
          bsMagicBoxBottomOpenTop3headIV, bsMagicBoxBottomRewardsCL, bsMagicBoxBottomRewardsTop1BgIV,
          bsMagicBoxBottomRewardsTop1IV, bsMagicBoxBottomRewardsTop1Tv, bsMagicBoxBottomRewardsTopRv,
          bsMagicBoxBottomTopCL, bsMagicBoxBottomTopTipLeftIv, bsMagicBoxBottomTopTipRightIv,
          bsMagicBoxBottomTopTipTv, bsMagicBoxCurBgVi, bsMagicBoxCurLeveTv, bsMagicBoxCurScore,
          bsMagicBoxCurScoreTotal, bsMagicBoxProgressPbVi, bsMagicBoxRules, bsMagicBoxTop,
          bsMagicBoxTopBottom, bsMagicBoxTopBottomHS, bsMagicBoxTopBox, (ConstraintLayout) rootView);
    }
    // getResourceName turns the integer ID into its full resource name for the message; it throws
    // Resources.NotFoundException instead if id is not a resource known to rootView's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never gets a binding with a null field, which keeps the @NonNull
    // contract on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
