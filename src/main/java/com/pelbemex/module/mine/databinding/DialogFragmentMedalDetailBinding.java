/*
 * Declares the view holder for the dialog_fragment_medal_detail layout. It exposes a banner pager
 * with its indicator, the medal and badge images, text views for count, description, hint, level,
 * progress, rank, time, unit and unlock state, and the layouts and shadow views around them. The
 * view fields are fixed once by the constructor. The view model sits in a mutable field that
 * getViewModel reads, while the abstract setViewModel, supplied by a subclass, is left to write
 * it. inflate builds the tree from the layout and bind wraps an existing view, both through the
 * default binding component.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.base.widget.indicator.MedalIndicator;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.medal.version620.detail.MedalDetailViewModel;
import com.zhpan.bannerview.BannerViewPager;

public abstract class DialogFragmentMedalDetailBinding extends ViewDataBinding {
  /**
   * Null until something assigns it, so every reader, including getViewModel's callers, must
   * handle null before a view model has been set.
   */
  public MedalDetailViewModel mViewModel;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView levelText;

  @NonNull
  public final AppCompatImageView medalImage;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final AppCompatTextView progressText;

  @NonNull
  public final AppCompatTextView progressUnitText;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final MedalIndicator bannerIndicator;

  @NonNull
  public final AppCompatTextView rankText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView unitText;

  @NonNull
  public final AppCompatTextView unlockText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final View topShadowView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final BannerViewPager bannerPager;

  /**
   * The arguments arrive in a fixed order that a subclass must match one by one. Many share a type
   * (a long run of AppCompatTextViews, several ConstraintLayouts and Views), so a shifted argument
   * still compiles and puts the wrong view in a field.
   */
  public DialogFragmentMedalDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView bannerCountHintText, View divider,
      AppCompatTextView countText, AppCompatImageView badgeImage, AppCompatTextView descText,
      ConstraintLayout contentLayout, AppCompatTextView hintText, AppCompatTextView levelText,
      AppCompatImageView medalImage, ConstraintLayout infoLayout, LinearLayout progressLayout,
      AppCompatTextView progressText, AppCompatTextView progressUnitText, View backgroundView,
      MedalIndicator bannerIndicator, AppCompatImageView bannerShadowImage,
      AppCompatTextView rankText, AppCompatTextView timeText, AppCompatTextView tipText,
      AppCompatTextView unitText, AppCompatTextView unlockText, ConstraintLayout bottomLayout,
      View topShadowView, AppCompatImageView closeImage, AppCompatTextView titleText,
      BannerViewPager bannerPager) {
    // Only after the parent constructor has run are the final view fields assigned; each is set
    // exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.countText = countText;
    this.badgeImage = badgeImage;
    this.descText = descText;
    this.hintText = hintText;
    this.levelText = levelText;
    this.medalImage = medalImage;
    this.infoLayout = infoLayout;
    this.progressText = progressText;
    this.progressUnitText = progressUnitText;
    this.backgroundView = backgroundView;
    this.bannerIndicator = bannerIndicator;
    this.rankText = rankText;
    this.timeText = timeText;
    this.unitText = unitText;
    this.unlockText = unlockText;
    this.bottomLayout = bottomLayout;
    this.topShadowView = topShadowView;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.bannerPager = bannerPager;
  }

  public abstract void setViewModel(MedalDetailViewModel viewModel);

  /**
   * Returns the stored reference directly, with no lock, so it reflects whatever was last written
   * to mViewModel.
   */
  public MedalDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form when a parent ViewGroup is known, so the layout params of the XML root are
    // resolved against it; attachToRoot decides whether the view is also added to that parent.
    return ViewDataBinding.<DialogFragmentMedalDetailBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_medal_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentMedalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are dropped and the caller is
    // expected to size or place the view itself.
    return ViewDataBinding.<DialogFragmentMedalDetailBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_medal_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFragmentMedalDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_fragment_medal_detail rather than creating a new
    // tree, and casts the base result to this type.
    return (DialogFragmentMedalDetailBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.dialog_fragment_medal_detail);
  }
}
