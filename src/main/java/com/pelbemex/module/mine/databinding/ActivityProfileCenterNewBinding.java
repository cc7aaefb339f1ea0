/*
 * Declares the data-binding holder for the new profile center screen. It keeps one final field per
 * view in the layout, a view model slot, and static entry points that create the binding. The
 * inflate overloads and bind pass the layout ID and the default binding component to
 * ViewDataBinding. ViewDataBinding then returns the binding registered for that layout, cast here
 * to this type, with every view field filled through the constructor. The class is abstract, so
 * what setViewModel does with the model is left to a subclass.
 */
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
 * Extends ViewDataBinding rather than implementing ViewBinding. Root handling and the observers
 * sized by the constructor's local field count come from that base class, not from fields here.
 */
public abstract class ActivityProfileCenterNewBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView acProfileCenterAvatarCpHeaderSiv;

  @NonNull
  public final ImageView acProfileCenterAvatarCpLoveIV;

  @NonNull
  public final SVGAImageView acProfileCenterAvatarHeaderSiv;

  @NonNull
  public final ImageView acProfileCenterAvatarIv;

  @NonNull
  public final LinearLayout acProfileCenterBottomContainer;

  @NonNull
  public final ImageView acProfileCenterCpAvatarIv;

  @NonNull
  public final TextView acProfileCenterCpDaysTv;

  @NonNull
  public final TextView acProfileCenterCpLeveTv;

  /**
   * A ConstraintLayout Group holds no content of its own. It changes the visibility of the views
   * it references together, so hiding it hides all of them at once.
   */
  @NonNull
  public final Group acProfileCenterCpTipWG;

  @NonNull
  public final TextView acProfileCenterCpTiptv;

  @NonNull
  public final AABBLayout acProfileCenterDuidTv;

  @NonNull
  public final TextView acProfileCenterFollowTv;

  @NonNull
  public final QMUIAlphaLinearLayout acProfileCenterFollowerContainer;

  @NonNull
  public final TextView acProfileCenterFollowerKeyTv;

  @NonNull
  public final QMUIAlphaLinearLayout acProfileCenterFollowingContainer;

  @NonNull
  public final TextView acProfileCenterFollowingKeyTv;

  @NonNull
  public final TextView acProfileCenterFollowingValueTv;

  @NonNull
  public final TextView acProfileCenterFriendTv;

  @NonNull
  public final ImageView acProfileCenterGenderIv;

  @NonNull
  public final TextView acProfileCenterHomeTv;

  @NonNull
  public final IdentificationLayout acProfileCenterIdentifyIfl;

  @NonNull
  public final IdentificationLayout acProfileCenterMedalIfl;

  @NonNull
  public final TextView acProfileCenterMessageTv;

  @NonNull
  public final NenoTextView acProfileCenterNicknameTv;

  @NonNull
  public final IdentificationLayout acProfileCenterNobleIfl;

  @NonNull
  public final TextView acProfileCenterNoticeTv;

  @NonNull
  public final TextView acProfileCenterReceivedValueTv;

  @NonNull
  public final LinearLayout acProfileCenterRelationsContainer;

  @NonNull
  public final QMUIAlphaLinearLayout acProfileCenterSentContainer;

  @NonNull
  public final TextView acProfileCenterSentKeyTv;

  @NonNull
  public final TextView acProfileCenterSentValueTv;

  @NonNull
  public final SVGAImageView acProfileCenterSpSiv;

  @NonNull
  public final IdentificationLayout acProfileCenterTitleIfl;

  @NonNull
  public final RecyclerView acProfileCenterTitleRV;

  @NonNull
  public final QMUIAlphaImageButton acProfileCenterUserInfoCopyIb;

  @NonNull
  public final QMUIRadiusImageView acProfileCenterUserInfocountryIv;

  @NonNull
  public final QMUIAlphaLinearLayout acProfileCenterVisitorContainer;

  @NonNull
  public final TextView acProfileCenterVisitorKeyTv;

  @NonNull
  public final TextView acProfileCenterVisitorValueTv;

  @NonNull
  public final QMUIAlphaLinearLayout flippableContainer;

  @NonNull
  public final QMUIAlphaLinearLayout acProfileVisitor;

  @NonNull
  public final TextView acProfileVisitorTv;

  @NonNull
  public final AppBarLayout acUcnAppbar;

  @NonNull
  public final MagicIndicator acUcnIndicator;

  /**
   * Typed as plain View, so only View methods such as background or visibility are reachable
   * through this field without a cast.
   */
  @NonNull
  public final View acUcnIndicatorBg;

  @NonNull
  public final ConstraintLayout acUcnTabContainer;

  @NonNull
  public final ViewPager2 acUcnVp2;

  @NonNull
  public final View acUncBgView;

  @NonNull
  public final CoordinatorLayout acUncCL;

  @NonNull
  public final View acUncTopBgView;

  @NonNull
  public final QMUIWindowInsetLayout rootLayout;

  /**
   * A ConstraintLayout Barrier also draws nothing. It tracks the outer edge of the views it
   * references so that others can be constrained against it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView collectorBgIv;

  @NonNull
  public final AnimView bgUserBlindBoxCollectAnim;

  @NonNull
  public final AppCompatImageView collectorIv;

  @NonNull
  public final FrameLayout blurView;

  @NonNull
  public final ImageView bottomRelationshipSwitch;

  @NonNull
  public final ImageView mask;

  @NonNull
  public final HorizontalScrollView mineFgMineIdentityIlContainer1;

  @NonNull
  public final ImageView parallax;

  @NonNull
  public final ConstraintLayout profileCenterInfo;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final LinearLayout topBarContent;

  @NonNull
  public final NenoTextView topBarNickname;

  @NonNull
  public final ImageView topBarUserAvatarIv;

  @NonNull
  public final AppCompatTextView collectorNameTv;

  /**
   * Unlike the view fields, this slot is public and not final, and nothing in this class assigns
   * it. It starts as null and holds whatever a subclass stores there.
   */
  public ProfileCenterNewViewModel mViewModel;

  /**
   * The parameters arrive in the same order as the field declarations, and each one is copied into
   * the field of the same name. Several neighbours share a type, such as TextView, ImageView or
   * QMUIAlphaLinearLayout. Reordering them would still compile but would wire views to the wrong
   * fields.
   */
  public ActivityProfileCenterNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView acProfileCenterAvatarCpHeaderSiv,
      ImageView acProfileCenterAvatarCpLoveIV,
      SVGAImageView acProfileCenterAvatarHeaderSiv,
      ImageView acProfileCenterAvatarIv,
      LinearLayout acProfileCenterBottomContainer,
      ImageView acProfileCenterCpAvatarIv,
      TextView acProfileCenterCpDaysTv,
      TextView acProfileCenterCpLeveTv,
      Group acProfileCenterCpTipWG,
      TextView acProfileCenterCpTiptv,
      AABBLayout acProfileCenterDuidTv,
      TextView acProfileCenterFollowTv,
      QMUIAlphaLinearLayout acProfileCenterFollowerContainer,
      TextView acProfileCenterFollowerKeyTv,
      QMUIAlphaLinearLayout acProfileCenterFollowingContainer,
      TextView acProfileCenterFollowingKeyTv,
      TextView acProfileCenterFollowingValueTv,
      TextView acProfileCenterFriendTv,
      ImageView acProfileCenterGenderIv,
      TextView acProfileCenterHomeTv,
      IdentificationLayout acProfileCenterIdentifyIfl,
      IdentificationLayout acProfileCenterMedalIfl,
      TextView acProfileCenterMessageTv,
      NenoTextView acProfileCenterNicknameTv,
      IdentificationLayout acProfileCenterNobleIfl,
      TextView acProfileCenterNoticeTv,
      TextView acProfileCenterReceivedValueTv,
      LinearLayout acProfileCenterRelationsContainer,
      QMUIAlphaLinearLayout acProfileCenterSentContainer,
      TextView acProfileCenterSentKeyTv,
      TextView acProfileCenterSentValueTv,
      SVGAImageView acProfileCenterSpSiv,
      IdentificationLayout acProfileCenterTitleIfl,
      RecyclerView acProfileCenterTitleRV,
      QMUIAlphaImageButton acProfileCenterUserInfoCopyIb,
      QMUIRadiusImageView acProfileCenterUserInfocountryIv,
      QMUIAlphaLinearLayout acProfileCenterVisitorContainer,
      TextView acProfileCenterVisitorKeyTv,
      TextView acProfileCenterVisitorValueTv,
      QMUIAlphaLinearLayout flippableContainer,
      QMUIAlphaLinearLayout acProfileVisitor,
      TextView acProfileVisitorTv,
      AppBarLayout acUcnAppbar,
      MagicIndicator acUcnIndicator,
      View acUcnIndicatorBg,
      ConstraintLayout acUcnTabContainer,
      ViewPager2 acUcnVp2,
      View acUncBgView,
      CoordinatorLayout acUncCL,
      View acUncTopBgView,
      QMUIWindowInsetLayout rootLayout,
      Barrier barrier,
      AppCompatImageView collectorBgIv,
      AnimView bgUserBlindBoxCollectAnim,
      AppCompatImageView collectorIv,
      FrameLayout blurView,
      ImageView bottomRelationshipSwitch,
      ImageView mask,
      HorizontalScrollView mineFgMineIdentityIlContainer1,
      ImageView parallax,
      ConstraintLayout profileCenterInfo,
      QMUITopBarLayout topBar,
      LinearLayout topBarContent,
      NenoTextView topBarNickname,
      ImageView topBarUserAvatarIv,
      AppCompatTextView collectorNameTv) {
    // The base constructor takes the binding component and the root view. It uses the local field
    // count to size its slots for observed fields, so this call must come before anything relies
    // on them.
    super(_bindingComponent, _root, _localFieldCount);
    this.acProfileCenterAvatarCpHeaderSiv = acProfileCenterAvatarCpHeaderSiv;
    this.acProfileCenterAvatarCpLoveIV = acProfileCenterAvatarCpLoveIV;
    this.acProfileCenterAvatarHeaderSiv = acProfileCenterAvatarHeaderSiv;
    this.acProfileCenterAvatarIv = acProfileCenterAvatarIv;
    this.acProfileCenterBottomContainer = acProfileCenterBottomContainer;
    this.acProfileCenterCpAvatarIv = acProfileCenterCpAvatarIv;
    this.acProfileCenterCpDaysTv = acProfileCenterCpDaysTv;
    this.acProfileCenterCpLeveTv = acProfileCenterCpLeveTv;
    this.acProfileCenterCpTipWG = acProfileCenterCpTipWG;
    this.acProfileCenterCpTiptv = acProfileCenterCpTiptv;
    this.acProfileCenterDuidTv = acProfileCenterDuidTv;
    this.acProfileCenterFollowTv = acProfileCenterFollowTv;
    this.acProfileCenterFollowerContainer = acProfileCenterFollowerContainer;
    this.acProfileCenterFollowerKeyTv = acProfileCenterFollowerKeyTv;
    this.acProfileCenterFollowingContainer = acProfileCenterFollowingContainer;
    this.acProfileCenterFollowingKeyTv = acProfileCenterFollowingKeyTv;
    this.acProfileCenterFollowingValueTv = acProfileCenterFollowingValueTv;
    this.acProfileCenterFriendTv = acProfileCenterFriendTv;
    this.acProfileCenterGenderIv = acProfileCenterGenderIv;
    this.acProfileCenterHomeTv = acProfileCenterHomeTv;
    this.acProfileCenterIdentifyIfl = acProfileCenterIdentifyIfl;
    this.acProfileCenterMedalIfl = acProfileCenterMedalIfl;
    this.acProfileCenterMessageTv = acProfileCenterMessageTv;
    this.acProfileCenterNicknameTv = acProfileCenterNicknameTv;
    this.acProfileCenterNobleIfl = acProfileCenterNobleIfl;
    this.acProfileCenterNoticeTv = acProfileCenterNoticeTv;
    this.acProfileCenterReceivedValueTv = acProfileCenterReceivedValueTv;
    this.acProfileCenterRelationsContainer = acProfileCenterRelationsContainer;
    this.acProfileCenterSentContainer = acProfileCenterSentContainer;
    this.acProfileCenterSentKeyTv = acProfileCenterSentKeyTv;
    this.acProfileCenterSentValueTv = acProfileCenterSentValueTv;
    this.acProfileCenterSpSiv = acProfileCenterSpSiv;
    this.acProfileCenterTitleIfl = acProfileCenterTitleIfl;
    this.acProfileCenterTitleRV = acProfileCenterTitleRV;
    this.acProfileCenterUserInfoCopyIb = acProfileCenterUserInfoCopyIb;
    this.acProfileCenterUserInfocountryIv = acProfileCenterUserInfocountryIv;
    this.acProfileCenterVisitorContainer = acProfileCenterVisitorContainer;
    this.acProfileCenterVisitorKeyTv = acProfileCenterVisitorKeyTv;
    this.acProfileCenterVisitorValueTv = acProfileCenterVisitorValueTv;
    this.flippableContainer = flippableContainer;
    this.acProfileVisitor = acProfileVisitor;
    this.acProfileVisitorTv = acProfileVisitorTv;
    this.acUcnAppbar = acUcnAppbar;
    this.acUcnIndicator = acUcnIndicator;
    this.acUcnIndicatorBg = acUcnIndicatorBg;
    this.acUcnTabContainer = acUcnTabContainer;
    this.acUcnVp2 = acUcnVp2;
    this.acUncBgView = acUncBgView;
    this.acUncCL = acUncCL;
    this.acUncTopBgView = acUncTopBgView;
    this.rootLayout = rootLayout;
    this.barrier = barrier;
    this.collectorBgIv = collectorBgIv;
    this.bgUserBlindBoxCollectAnim = bgUserBlindBoxCollectAnim;
    this.collectorIv = collectorIv;
    this.blurView = blurView;
    this.bottomRelationshipSwitch = bottomRelationshipSwitch;
    this.mask = mask;
    this.mineFgMineIdentityIlContainer1 = mineFgMineIdentityIlContainer1;
    this.parallax = parallax;
    this.profileCenterInfo = profileCenterInfo;
    this.topBar = topBar;
    this.topBarContent = topBarContent;
    this.topBarNickname = topBarNickname;
    this.topBarUserAvatarIv = topBarUserAvatarIv;
    this.collectorNameTv = collectorNameTv;
  }

  /**
   * Accepts null, so a caller can clear the model. The effect of setting it is defined only by a
   * concrete subclass.
   */
  public abstract void setViewModel(@Nullable ProfileCenterNewViewModel viewModel);

  @NonNull
  public static ActivityProfileCenterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no parent layout params and must be
    // added by the caller.
    return (ActivityProfileCenterNewBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.activity_profile_center_new, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileCenterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes, the parent and attach flag go straight to ViewDataBinding,
    // which performs the attachment itself when attachToRoot is true.
    return (ActivityProfileCenterNewBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.activity_profile_center_new, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view. The cast assumes the view was inflated from this same layout,
   * since the layout ID passed along selects the binding type.
   */
  public static ActivityProfileCenterNewBinding bind(@NonNull View view) {
    // DataBindingUtil.getDefaultComponent returns whatever component was set as default, which may
    // be null. It is passed through unchanged, so these entry points share one component.
    return (ActivityProfileCenterNewBinding) ViewDataBinding.bind(
        DataBindingUtil.getDefaultComponent(), view, LayoutIds.activity_profile_center_new);
  }
}
