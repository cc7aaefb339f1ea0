package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.base.widget.AABBLayout;
import com.pelbemex.base.widget.IdentificationLayout;
import com.pelbemex.base.widget.NenoTextView;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.center.ProfileCenterNewViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.tencent.qgame.animplayer.AnimView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Data binding for the activity_profile_center_new layout. All view fields are final and assigned
 * once in the constructor. The class is abstract because setViewModel is left to a subclass.
 * Instances come only through ViewDataBinding, with whatever default component DataBindingUtil
 * holds at that moment.
 */
public abstract class ActivityProfileCenterNewBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView acProfileCenterNewBackgroundSvga;

  @NonNull
  public final ImageView acProfileCenterNewIv;

  @NonNull
  public final SVGAImageView acProfileCenterNewSvga;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView acProfileCenterNewHeadIv;

  @NonNull
  public final TextView acProfileCenterNewNicknameTv;

  @NonNull
  public final TextView acProfileCenterNewIdTv;

  /**
   * A ConstraintLayout Group. Setting its visibility changes every view it references, overriding
   * their own visibility.
   */
  @NonNull
  public final Group groupInfo;

  @NonNull
  public final TextView acProfileCenterNewLevelTv;

  @NonNull
  public final AABBLayout acProfileCenterNewAgeLayout;

  @NonNull
  public final TextView acProfileCenterNewSignatureTv;

  @NonNull
  public final QMUIAlphaLinearLayout acProfileCenterNewHeadLayout;

  @NonNull
  public final TextView acProfileCenterNewFollowTv;

  @NonNull
  public final TextView acProfileCenterNewFansTv;

  @NonNull
  public final ImageView acProfileCenterNewGenderIv;

  @NonNull
  public final TextView acProfileCenterNewAgeTv;

  @NonNull
  public final IdentificationLayout acProfileCenterNewCpLayout;

  @NonNull
  public final IdentificationLayout acProfileCenterNewLabelLayout;

  @NonNull
  public final TextView acProfileCenterNewLocationTv;

  @NonNull
  public final NenoTextView acProfileCenterNewNameTv;

  @NonNull
  public final IdentificationLayout acProfileCenterNewVipLayout;

  @NonNull
  public final TextView acProfileCenterNewGuardTv;

  @NonNull
  public final TextView acProfileCenterNewCpTv;

  @NonNull
  public final LinearLayout acProfileCenterNewGiftLayout;

  @NonNull
  public final TextView acProfileCenterNewLabelTv;

  @NonNull
  public final SVGAImageView acProfileCenterNewScreenSvga;

  @NonNull
  public final IdentificationLayout acProfileCenterNewBadgeLayout;

  @NonNull
  public final RecyclerView acProfileCenterNewRv;

  @NonNull
  public final QMUIAlphaImageButton acProfileCenterNewTopBack;

  @NonNull
  public final QMUIRadiusImageView acProfileCenterNewUserHead;

  @NonNull
  public final QMUIAlphaLinearLayout acProfileCenterNewVipLayoutContent;

  @NonNull
  public final TextView acProfileCenterNewVipTv;

  @NonNull
  public final QMUIAlphaLinearLayout acProfileCenterNewCpLayoutContent;

  @NonNull
  public final QMUIAlphaLinearLayout acProfileCenterNewLabelLayoutContent;

  @NonNull
  public final TextView acProfileCenterNewContent;

  @NonNull
  public final AppBarLayout acProfileCenterNewAppBar;

  @NonNull
  public final MagicIndicator acProfileCenterNewRvTitle;

  /**
   * Declared as plain View, so anything beyond View methods needs a cast. The same applies to
   * acProfileCenterNewBottomShadow and vShadow.
   */
  @NonNull
  public final View iv;

  @NonNull
  public final ViewPager2 acProfileCenterNewViewPager;

  @NonNull
  public final View acProfileCenterNewBottomShadow;

  @NonNull
  public final View vShadow;

  @NonNull
  public final QMUIWindowInsetLayout acProfileCenterNewRoot;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AnimView acProfileCenterNewAnimView;

  @NonNull
  public final AppCompatImageView ivSharebubble;

  @NonNull
  public final FrameLayout acProfileCenterNewContentParent;

  @NonNull
  public final ImageView acProfileCenterNewCShape;

  @NonNull
  public final ImageView acProfileCenterNewDcShape;

  @NonNull
  public final ImageView acProfileCenterNewStvShape;

  @NonNull
  public final QMUITopBarLayout acProfileCenterNewTopLayout;

  @NonNull
  public final LinearLayout acProfileCenterNewBottomLayout;

  @NonNull
  public final NenoTextView ivName;

  @NonNull
  public final ImageView ivGod;

  @NonNull
  public final AppCompatTextView ivEdit;

  /**
   * Neither final nor assigned in this class, so it stays null until something outside the
   * constructor sets it.
   */
  public ProfileCenterNewViewModel mViewModel;

  /**
   * Views arrive by position in one fixed order, and many neighbouring parameters share a type.
   * Swapping two of the same type still compiles, but binds the wrong view to a field.
   */
  public ActivityProfileCenterNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView acProfileCenterNewBackgroundSvga, ImageView acProfileCenterNewIv,
      SVGAImageView acProfileCenterNewSvga, ImageView ivCover, LinearLayout headerLayout,
      ImageView acProfileCenterNewHeadIv, TextView acProfileCenterNewNicknameTv,
      TextView acProfileCenterNewIdTv, Group groupInfo, TextView acProfileCenterNewLevelTv,
      AABBLayout acProfileCenterNewAgeLayout, TextView acProfileCenterNewSignatureTv,
      QMUIAlphaLinearLayout statsLayout, TextView statsTv,
      QMUIAlphaLinearLayout acProfileCenterNewHeadLayout, TextView headTv,
      TextView acProfileCenterNewFollowTv, TextView acProfileCenterNewFansTv,
      ImageView acProfileCenterNewGenderIv, TextView acProfileCenterNewAgeTv,
      IdentificationLayout acProfileCenterNewCpLayout,
      IdentificationLayout acProfileCenterNewLabelLayout, TextView acProfileCenterNewLocationTv,
      NenoTextView acProfileCenterNewNameTv, IdentificationLayout acProfileCenterNewVipLayout,
      TextView acProfileCenterNewGuardTv, TextView acProfileCenterNewCpTv,
      LinearLayout acProfileCenterNewGiftLayout,
      QMUIAlphaLinearLayout acProfileCenterNewInfoLayout, TextView acProfileCenterNewInfoTv,
      TextView acProfileCenterNewLabelTv, SVGAImageView acProfileCenterNewScreenSvga,
      IdentificationLayout acProfileCenterNewBadgeLayout, RecyclerView acProfileCenterNewRv,
      QMUIAlphaImageButton acProfileCenterNewTopBack, QMUIRadiusImageView acProfileCenterNewUserHead,
      QMUIAlphaLinearLayout acProfileCenterNewVipLayoutContent, TextView vipTitleTv,
      TextView acProfileCenterNewVipTv,
      QMUIAlphaLinearLayout acProfileCenterNewCpLayoutContent,
      QMUIAlphaLinearLayout acProfileCenterNewLabelLayoutContent, TextView acProfileCenterNewContent,
      AppBarLayout acProfileCenterNewAppBar, MagicIndicator acProfileCenterNewRvTitle, View iv,
      ConstraintLayout acProfileCenterNewTopLayoutBg, ViewPager2 acProfileCenterNewViewPager,
      View acProfileCenterNewBottomShadow, CoordinatorLayout coordinatorLayout,
      View vShadow, QMUIWindowInsetLayout acProfileCenterNewRoot, Barrier barrier,
      AppCompatImageView ivMore, AnimView acProfileCenterNewAnimView,
      AppCompatImageView ivSharebubble, FrameLayout acProfileCenterNewContentParent,
      ImageView acProfileCenterNewCShape, ImageView acProfileCenterNewDcShape,
      HorizontalScrollView acProfileCenterNewRvHorizont, ImageView acProfileCenterNewStvShape,
      ConstraintLayout clName, QMUITopBarLayout acProfileCenterNewTopLayout,
      LinearLayout acProfileCenterNewBottomLayout, NenoTextView ivName, ImageView ivGod,
      AppCompatTextView ivEdit) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track. It is
    // passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.acProfileCenterNewBackgroundSvga = acProfileCenterNewBackgroundSvga;
    this.acProfileCenterNewIv = acProfileCenterNewIv;
    this.acProfileCenterNewSvga = acProfileCenterNewSvga;
    this.ivCover = ivCover;
    this.acProfileCenterNewHeadIv = acProfileCenterNewHeadIv;
    this.acProfileCenterNewNicknameTv = acProfileCenterNewNicknameTv;
    this.acProfileCenterNewIdTv = acProfileCenterNewIdTv;
    this.groupInfo = groupInfo;
    this.acProfileCenterNewLevelTv = acProfileCenterNewLevelTv;
    this.acProfileCenterNewAgeLayout = acProfileCenterNewAgeLayout;
    this.acProfileCenterNewSignatureTv = acProfileCenterNewSignatureTv;
    this.acProfileCenterNewHeadLayout = acProfileCenterNewHeadLayout;
    this.acProfileCenterNewFollowTv = acProfileCenterNewFollowTv;
    this.acProfileCenterNewFansTv = acProfileCenterNewFansTv;
    this.acProfileCenterNewGenderIv = acProfileCenterNewGenderIv;
    this.acProfileCenterNewAgeTv = acProfileCenterNewAgeTv;
    this.acProfileCenterNewCpLayout = acProfileCenterNewCpLayout;
    this.acProfileCenterNewLabelLayout = acProfileCenterNewLabelLayout;
    this.acProfileCenterNewLocationTv = acProfileCenterNewLocationTv;
    this.acProfileCenterNewNameTv = acProfileCenterNewNameTv;
    this.acProfileCenterNewVipLayout = acProfileCenterNewVipLayout;
    this.acProfileCenterNewGuardTv = acProfileCenterNewGuardTv;
    this.acProfileCenterNewCpTv = acProfileCenterNewCpTv;
    this.acProfileCenterNewGiftLayout = acProfileCenterNewGiftLayout;
    this.acProfileCenterNewLabelTv = acProfileCenterNewLabelTv;
    this.acProfileCenterNewScreenSvga = acProfileCenterNewScreenSvga;
    this.acProfileCenterNewBadgeLayout = acProfileCenterNewBadgeLayout;
    this.acProfileCenterNewRv = acProfileCenterNewRv;
    this.acProfileCenterNewTopBack = acProfileCenterNewTopBack;
    this.acProfileCenterNewUserHead = acProfileCenterNewUserHead;
    this.acProfileCenterNewVipLayoutContent = acProfileCenterNewVipLayoutContent;
    this.acProfileCenterNewVipTv = acProfileCenterNewVipTv;
    this.acProfileCenterNewCpLayoutContent = acProfileCenterNewCpLayoutContent;
    this.acProfileCenterNewLabelLayoutContent = acProfileCenterNewLabelLayoutContent;
    this.acProfileCenterNewContent = acProfileCenterNewContent;
    this.acProfileCenterNewAppBar = acProfileCenterNewAppBar;
    this.acProfileCenterNewRvTitle = acProfileCenterNewRvTitle;
    this.iv = iv;
    this.acProfileCenterNewViewPager = acProfileCenterNewViewPager;
    this.acProfileCenterNewBottomShadow = acProfileCenterNewBottomShadow;
    this.vShadow = vShadow;
    this.acProfileCenterNewRoot = acProfileCenterNewRoot;
    this.ivMore = ivMore;
    this.acProfileCenterNewAnimView = acProfileCenterNewAnimView;
    this.ivSharebubble = ivSharebubble;
    this.acProfileCenterNewContentParent = acProfileCenterNewContentParent;
    this.acProfileCenterNewCShape = acProfileCenterNewCShape;
    this.acProfileCenterNewDcShape = acProfileCenterNewDcShape;
    this.acProfileCenterNewStvShape = acProfileCenterNewStvShape;
    this.acProfileCenterNewTopLayout = acProfileCenterNewTopLayout;
    this.acProfileCenterNewBottomLayout = acProfileCenterNewBottomLayout;
    this.ivName = ivName;
    this.ivGod = ivGod;
    this.ivEdit = ivEdit;
  }

  /**
   * Declared to accept null. What a null view model does to the bound views is decided by the
   * implementing subclass.
   */
  public abstract void setViewModel(@Nullable ProfileCenterNewViewModel viewModel);

  /**
   * Inflates with no parent, so layout_* attributes on the layout's root are not resolved against
   * one. Use the three-argument form to keep them.
   */
  @NonNull
  public static ActivityProfileCenterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityProfileCenterNewBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.activity_profile_center_new, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing root lets it supply the inflated root's layout params. attachToRoot decides whether
   * the view is also added to it.
   */
  @NonNull
  public static ActivityProfileCenterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityProfileCenterNewBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.activity_profile_center_new, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityProfileCenterNewBinding bind(@NonNull View view) {
    return (ActivityProfileCenterNewBinding) ViewDataBinding.bind(
        DataBindingUtil.getDefaultComponent(), view, LayoutIds.activity_profile_center_new);
  }
}
