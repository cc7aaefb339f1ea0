/*
 * Wraps one inflated screen layout and keeps typed references to its child views, so callers use
 * fields instead of repeated id lookups. A caller either inflates the layout with one of the
 * inflate overloads or hands an existing root to bind. Both paths end in bind, which looks up each
 * required child by id in a fixed order. If any child is absent, bind stops at the first gap and
 * throws a NullPointerException that names that resource. Otherwise the private constructor stores
 * the views in final fields, and getRoot returns the root ConstraintLayout.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.AABBLayout;
import com.pelbemex.base.widget.IdentificationLayout;
import com.pelbemex.base.widget.NenoTextView;
import com.pelbemex.base.widget.SettingItemView;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.alpha.QMUIAlphaConstraintLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaFrameLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Instances exist only through bind, so every public field is non-null once an instance is
 * returned, as the NonNull markers promise. The object keeps no state beyond the view references,
 * and those are fixed after construction.
 */
public final class MineFragmentMineBinding implements ViewBinding {
  /**
   * The root of the layout, cast from the view given to bind; getRoot returns it and contentLayout
   * points at the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from MineViewIds.ac_profile_center_avatar_header_siv, the first id bind checks, so a
   * root that is not a ViewGroup fails on this id.
   */
  @NonNull
  public final SVGAImageView avatarHeaderSvga;

  /**
   * Bound from MineViewIds.ac_profile_center_medal_ifl; shares the IdentificationLayout type with
   * titleLayout and identityLayout, so only the id tells the three apart.
   */
  @NonNull
  public final IdentificationLayout medalLayout;

  @NonNull
  public final IdentificationLayout titleLayout;

  /**
   * Bound from MineViewIds.acProfileCenterTitleRV.
   */
  @NonNull
  public final RecyclerView titleRecycler;

  /**
   * Bound from MineViewIds.fgBDManagerSiv, one of many SettingItemView fields that differ only by
   * the id they were looked up with.
   */
  @NonNull
  public final SettingItemView bdManagerItem;

  @NonNull
  public final SettingItemView finalManagerItem;

  /**
   * Bound from MineViewIds.fg_me_v3_fans_container; the two text fields below it come from the
   * fans unread-count and value ids of the same id group.
   */
  @NonNull
  public final QMUIAlphaConstraintLayout fansContainer;

  @NonNull
  public final TextView fansUnreadText;

  @NonNull
  public final TextView fansValueText;

  /**
   * Bound from MineViewIds.fg_me_v3_follow_container; followUnreadText and followValueText follow
   * the same pattern as the fans fields.
   */
  @NonNull
  public final QMUIAlphaConstraintLayout followContainer;

  @NonNull
  public final TextView followUnreadText;

  @NonNull
  public final TextView followValueText;

  /**
   * Bound from MineViewIds.fg_me_v3_visitor_container, the third container in the same pattern as
   * fans and follow.
   */
  @NonNull
  public final QMUIAlphaConstraintLayout visitorContainer;

  @NonNull
  public final TextView visitorUnreadText;

  @NonNull
  public final TextView visitorValueText;

  @NonNull
  public final SettingItemView opsAgencyItem;

  /**
   * Bound from MineViewIds.fg_mine_ops_bottom_ll; a different view from the LinearLayoutCompat
   * that bind looks up with MineViewIds.fgmOpsBottomLL.
   */
  @NonNull
  public final LinearLayout opsBottomLayout;

  /**
   * Declared here but looked up near the end of bind, after identityLayout; where a field is
   * declared has no effect, because the constructor assigns each one by name.
   */
  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final SettingItemView opsCoinsItem;

  @NonNull
  public final SettingItemView opsEarnGoldsItem;

  @NonNull
  public final SettingItemView opsFamilyItem;

  @NonNull
  public final SettingItemView opsFaqItem;

  @NonNull
  public final SettingItemView opsGiftCodeItem;

  @NonNull
  public final SettingItemView opsGiftItem;

  @NonNull
  public final SettingItemView opsInviteItem;

  @NonNull
  public final SettingItemView opsLevelItem;

  /**
   * Bound from MineViewIds.fgMineOpsMiddleLL.
   */
  @NonNull
  public final LinearLayout middleOpsLayout;

  @NonNull
  public final SettingItemView relationshipItem;

  @NonNull
  public final SettingItemView settingItem;

  @NonNull
  public final SettingItemView outsideManagerItem;

  @NonNull
  public final SettingItemView mineThirdPartyItem;

  /**
   * Bound from MineViewIds.fgmOpsRv.
   */
  @NonNull
  public final RecyclerView opsRecycler;

  /**
   * Bound from MineViewIds.fgmOpsViBg; opsViBgTopEnd comes from fgmOpsViBgTopEnd in the next
   * lookup.
   */
  @NonNull
  public final ImageView opsViBg;

  @NonNull
  public final ImageView opsViBgTopEnd;

  @NonNull
  public final ImageView opsVipImage;

  /**
   * Bound from MineViewIds.fgmOpsVipLeveIV, whose spelling must match the id constant exactly.
   */
  @NonNull
  public final ImageView opsVipLevelImage;

  @NonNull
  public final TextView opsVipTipText;

  @NonNull
  public final ImageView mineEditImage;

  @NonNull
  public final ImageView constellationImage;

  @NonNull
  public final QMUIAlphaLinearLayout constellationLayout;

  @NonNull
  public final TextView constellationText;

  /**
   * Declared as QMUIRadiusImageView, so the view at MineViewIds.mineFgMineCountryIv must be of
   * that class, or bind fails with a ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView countryImage;

  @NonNull
  public final TextView countryText;

  /**
   * Bound from MineViewIds.mine_fg_mine_did_tv but typed as AABBLayout; the view at that id must
   * be an AABBLayout.
   */
  @NonNull
  public final AABBLayout didLayout;

  @NonNull
  public final ImageView genderImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final IdentificationLayout identityLayout;

  @NonNull
  public final QMUIAlphaImageButton infoCopyButton;

  /**
   * Bound from MineViewIds.mine_fg_mine_nickname_tv and typed as NenoTextView, so plain TextView
   * handling is not enough to satisfy the lookup.
   */
  @NonNull
  public final NenoTextView nicknameText;

  @NonNull
  public final QMUIAlphaFrameLayout noticeContainer;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView yearsText;

  @NonNull
  public final SettingItemView forbidPowerItem;

  @NonNull
  public final SettingItemView hostPlanItem;

  /**
   * Bound from MineViewIds.topShadowIv and typed as AppCompatImageView, unlike the plain ImageView
   * fields.
   */
  @NonNull
  public final AppCompatImageView topShadowImage;

  @NonNull
  public final TextView vipTipDescText;

  /**
   * Bound from MineViewIds.mine_fg_mine_title_il_container, a HorizontalScrollView separate from
   * the one bind finds at acProfileCenterMedalSV.
   */
  @NonNull
  public final HorizontalScrollView titleContainer;

  /**
   * Holds the same object as rootView, cast directly rather than found by id, because the child
   * lookup never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Bound from MineViewIds.topBar, found among the root's descendants like the others.
   */
  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Only bind calls this, so the argument list at the end of bind must match these parameters by
   * position. Many parameters share a type, such as SettingItemView or TextView, so two swapped
   * arguments of one type still compile but wire a field to the wrong view.
   */
  private MineFragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView avatarHeaderSvga, @NonNull IdentificationLayout medalLayout,
      @NonNull HorizontalScrollView medalScrollView, @NonNull IdentificationLayout titleLayout,
      @NonNull RecyclerView titleRecycler, @NonNull SettingItemView bdManagerItem,
      @NonNull SettingItemView finalManagerItem,
      @NonNull QMUIAlphaConstraintLayout fansContainer, @NonNull TextView fansKeyText,
      @NonNull TextView fansUnreadText, @NonNull TextView fansValueText,
      @NonNull QMUIAlphaConstraintLayout followContainer, @NonNull TextView followKeyText,
      @NonNull TextView followUnreadText, @NonNull TextView followValueText,
      @NonNull QMUIAlphaConstraintLayout visitorContainer, @NonNull TextView visitorKeyText,
      @NonNull TextView visitorUnreadText, @NonNull TextView visitorValueText,
      @NonNull SettingItemView opsAgencyItem, @NonNull LinearLayout opsBottomLayout,
      @NonNull SettingItemView opsCoinsItem, @NonNull SettingItemView opsEarnGoldsItem,
      @NonNull SettingItemView opsFamilyItem, @NonNull SettingItemView opsFaqItem,
      @NonNull SettingItemView opsGiftCodeItem, @NonNull SettingItemView opsGiftItem,
      @NonNull SettingItemView opsInviteItem, @NonNull SettingItemView opsLevelItem,
      @NonNull LinearLayout middleOpsLayout, @NonNull SettingItemView relationshipItem,
      @NonNull SettingItemView settingItem, @NonNull LinearLayout relationsContainer,
      @NonNull SettingItemView outsideManagerItem, @NonNull SettingItemView mineThirdPartyItem,
      @NonNull LinearLayoutCompat opsBottomCompatLayout,
      @NonNull RecyclerView opsRecycler, @NonNull ImageView opsViBg,
      @NonNull ImageView opsViBgTopEnd, @NonNull ConstraintLayout opsViContainer,
      @NonNull ImageView opsVipImage, @NonNull ImageView opsVipLevelImage,
      @NonNull ImageView opsVipTipImage, @NonNull TextView opsVipTipText,
      @NonNull NestedScrollView scrollContainer, @NonNull ImageView mineEditImage,
      @NonNull ImageView constellationImage, @NonNull QMUIAlphaLinearLayout constellationLayout,
      @NonNull TextView constellationText, @NonNull QMUIRadiusImageView countryImage,
      @NonNull TextView countryText, @NonNull AABBLayout didLayout,
      @NonNull ImageView genderImage, @NonNull ImageView iconImage,
      @NonNull IdentificationLayout identityLayout, @NonNull LinearLayout infoContainer,
      @NonNull QMUIAlphaImageButton infoCopyButton, @NonNull NenoTextView nicknameText,
      @NonNull QMUIAlphaFrameLayout noticeContainer, @NonNull TextView noticeText,
      @NonNull HorizontalScrollView titleContainer, @NonNull TextView yearsText,
      @NonNull SettingItemView forbidPowerItem, @NonNull SettingItemView hostPlanItem,
      @NonNull ConstraintLayout contentLayout, @NonNull QMUITopBarLayout topBar,
      @NonNull AppCompatImageView topShadowImage, @NonNull TextView vipTipDescText) {
    // Each final field is assigned exactly once here from the parameter of the same name; the
    // assignment order has no effect.
    this.rootView = rootView;
    this.avatarHeaderSvga = avatarHeaderSvga;
    this.medalLayout = medalLayout;
    this.titleLayout = titleLayout;
    this.titleRecycler = titleRecycler;
    this.bdManagerItem = bdManagerItem;
    this.finalManagerItem = finalManagerItem;
    this.fansContainer = fansContainer;
    this.fansUnreadText = fansUnreadText;
    this.fansValueText = fansValueText;
    this.followContainer = followContainer;
    this.followUnreadText = followUnreadText;
    this.followValueText = followValueText;
    this.visitorContainer = visitorContainer;
    this.visitorUnreadText = visitorUnreadText;
    this.visitorValueText = visitorValueText;
    this.opsAgencyItem = opsAgencyItem;
    this.opsBottomLayout = opsBottomLayout;
    this.opsCoinsItem = opsCoinsItem;
    this.opsEarnGoldsItem = opsEarnGoldsItem;
    this.opsFamilyItem = opsFamilyItem;
    this.opsFaqItem = opsFaqItem;
    this.opsGiftCodeItem = opsGiftCodeItem;
    this.opsGiftItem = opsGiftItem;
    this.opsInviteItem = opsInviteItem;
    this.opsLevelItem = opsLevelItem;
    this.middleOpsLayout = middleOpsLayout;
    this.relationshipItem = relationshipItem;
    this.settingItem = settingItem;
    this.outsideManagerItem = outsideManagerItem;
    this.mineThirdPartyItem = mineThirdPartyItem;
    this.opsRecycler = opsRecycler;
    this.opsViBg = opsViBg;
    this.opsViBgTopEnd = opsViBgTopEnd;
    this.opsVipImage = opsVipImage;
    this.opsVipLevelImage = opsVipLevelImage;
    this.opsVipTipText = opsVipTipText;
    this.mineEditImage = mineEditImage;
    this.constellationImage = constellationImage;
    this.constellationLayout = constellationLayout;
    this.constellationText = constellationText;
    this.countryImage = countryImage;
    this.countryText = countryText;
    this.didLayout = didLayout;
    this.genderImage = genderImage;
    this.iconImage = iconImage;
    this.identityLayout = identityLayout;
    this.infoContainer = infoContainer;
    this.infoCopyButton = infoCopyButton;
    this.nicknameText = nicknameText;
    this.noticeContainer = noticeContainer;
    this.noticeText = noticeText;
    this.yearsText = yearsText;
    this.forbidPowerItem = forbidPowerItem;
    this.hostPlanItem = hostPlanItem;
    this.topShadowImage = topShadowImage;
    this.vipTipDescText = vipTipDescText;
    this.titleContainer = titleContainer;
    this.contentLayout = contentLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same instance that contentLayout holds.
    return rootView;
  }

  @NonNull
  public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the layout
    // attributes on the XML root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true the parent must be non-null,
   * because it is used for addView.
   */
  @NonNull
  public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the inflated root rather than the parent; the
    // parent still supplies LayoutParams for the root.
    View root = inflater.inflate(LayoutIds.mine_fragment_mine, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same parent-child result as letting the
      // inflater attach, while keeping the root reference needed by bind.
      parent.addView(root);
    }
    // Any missing child makes bind throw here, after the root may already have been added to the
    // parent.
    return bind(root);
  }

  /**
   * Wires up an existing view tree: each required child is looked up in turn, and the first null
   * jumps out of the labeled block to the error path. findChildViewById searches only the children
   * of rootView, so a view that is not a ViewGroup yields null for the first id. The generic
   * lookup also casts to the declared type, so a child of the wrong class throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static MineFragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be reported by name.
    int id;
    // A break from anywhere in this block skips the constructor call and reaches the throw below
    // with id still holding the failed lookup.
    missingId: {
      id = MineViewIds.ac_profile_center_avatar_header_siv;
      // The result type is inferred from the variable, so the view at this id must be an
      // SVGAImageView.
      SVGAImageView avatarHeaderSvga = ViewBindings.findChildViewById(rootView, id);
      if (avatarHeaderSvga == null) {
        break missingId;
      }

      id = MineViewIds.ac_profile_center_medal_ifl;
      IdentificationLayout medalLayout = ViewBindings.findChildViewById(rootView, id);
      if (medalLayout == null) {
        break missingId;
      }

      // This scroll view is required by bind even though no field of this class holds it.
      id = MineViewIds.acProfileCenterMedalSV;
      HorizontalScrollView medalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (medalScrollView == null) {
        break missingId;
      }

      id = MineViewIds.ac_profile_center_title_ifl;
      IdentificationLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = MineViewIds.acProfileCenterTitleRV;
      RecyclerView titleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (titleRecycler == null) {
        break missingId;
      }

      id = MineViewIds.fgBDManagerSiv;
      SettingItemView bdManagerItem = ViewBindings.findChildViewById(rootView, id);
      if (bdManagerItem == null) {
        break missingId;
      }

      id = MineViewIds.fgFinalManagerSiv;
      SettingItemView finalManagerItem = ViewBindings.findChildViewById(rootView, id);
      if (finalManagerItem == null) {
        break missingId;
      }

      // The fans, follow and visitor groups each need four views in the same order, container,
      // key, unread count and value, and all twelve must be present.
      id = MineViewIds.fg_me_v3_fans_container;
      QMUIAlphaConstraintLayout fansContainer = ViewBindings.findChildViewById(rootView, id);
      if (fansContainer == null) {
        break missingId;
      }

      id = MineViewIds.fg_me_v3_fans_key_tv;
      TextView fansKeyText = ViewBindings.findChildViewById(rootView, id);
      if (fansKeyText == null) {
        break missingId;
      }

      id = MineViewIds.fg_me_v3_fans_unread_count_tv;
      TextView fansUnreadText = ViewBindings.findChildViewById(rootView, id);
      if (fansUnreadText == null) {
        break missingId;
      }

      id = MineViewIds.fg_me_v3_fans_value_tv;
      TextView fansValueText = ViewBindings.findChildViewById(rootView, id);
      if (fansValueText == null) {
        break missingId;
      }

      id = MineViewIds.fg_me_v3_follow_container;
      QMUIAlphaConstraintLayout followContainer = ViewBindings.findChildViewById(rootView, id);
      if (followContainer == null) {
        break missingId;
      }

      id = MineViewIds.fg_me_v3_follow_key_tv;
      TextView followKeyText = ViewBindings.findChildViewById(rootView, id);
      if (followKeyText == null) {
        break missingId;
      }

      id = MineViewIds.fg_me_v3_follow_unread_count_tv;
      TextView followUnreadText = ViewBindings.findChildViewById(rootView, id);
      if (followUnreadText == null) {
        break missingId;
      }

      id = MineViewIds.fg_me_v3_follow_value_tv;
      TextView followValueText = ViewBindings.findChildViewById(rootView, id);
      if (followValueText == null) {
        break missingId;
      }

      id = MineViewIds.fg_me_v3_visitor_container;
      QMUIAlphaConstraintLayout visitorContainer = ViewBindings.findChildViewById(rootView, id);
      if (visitorContainer == null) {
        break missingId;
      }

      id = MineViewIds.fg_me_v3_visitor_key_tv;
      TextView visitorKeyText = ViewBindings.findChildViewById(rootView, id);
      if (visitorKeyText == null) {
        break missingId;
      }

      id = MineViewIds.fg_me_v3_visitor_unread_count_tv;
      TextView visitorUnreadText = ViewBindings.findChildViewById(rootView, id);
      if (visitorUnreadText == null) {
        break missingId;
      }

      id = MineViewIds.fg_me_v3_visitor_value_tv;
      TextView visitorValueText = ViewBindings.findChildViewById(rootView, id);
      if (visitorValueText == null) {
        break missingId;
      }

      // From here the checks cover the SettingItemView rows and the linear layouts around them;
      // each row has its own id, so removing one row from the layout makes bind throw.
      id = MineViewIds.fgMineOpsAgencySiv;
      SettingItemView opsAgencyItem = ViewBindings.findChildViewById(rootView, id);
      if (opsAgencyItem == null) {
        break missingId;
      }

      id = MineViewIds.fg_mine_ops_bottom_ll;
      LinearLayout opsBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (opsBottomLayout == null) {
        break missingId;
      }

      id = MineViewIds.fg_mine_ops_coins_siv;
      SettingItemView opsCoinsItem = ViewBindings.findChildViewById(rootView, id);
      if (opsCoinsItem == null) {
        break missingId;
      }

      id = MineViewIds.fgMineOpsEarnGoldsSiv;
      SettingItemView opsEarnGoldsItem = ViewBindings.findChildViewById(rootView, id);
      if (opsEarnGoldsItem == null) {
        break missingId;
      }

      id = MineViewIds.fgMineOpsFamilySiv;
      SettingItemView opsFamilyItem = ViewBindings.findChildViewById(rootView, id);
      if (opsFamilyItem == null) {
        break missingId;
      }

      id = MineViewIds.fg_mine_ops_faq_siv;
      SettingItemView opsFaqItem = ViewBindings.findChildViewById(rootView, id);
      if (opsFaqItem == null) {
        break missingId;
      }

      id = MineViewIds.fg_mine_ops_gift_code_siv;
      SettingItemView opsGiftCodeItem = ViewBindings.findChildViewById(rootView, id);
      if (opsGiftCodeItem == null) {
        break missingId;
      }

      id = MineViewIds.fgMineOpsGiftSiv;
      SettingItemView opsGiftItem = ViewBindings.findChildViewById(rootView, id);
      if (opsGiftItem == null) {
        break missingId;
      }

      id = MineViewIds.fgMineOpsInviteSiv;
      SettingItemView opsInviteItem = ViewBindings.findChildViewById(rootView, id);
      if (opsInviteItem == null) {
        break missingId;
      }

      id = MineViewIds.fgMineOpsLevelSiv;
      SettingItemView opsLevelItem = ViewBindings.findChildViewById(rootView, id);
      if (opsLevelItem == null) {
        break missingId;
      }

      id = MineViewIds.fgMineOpsMiddleLL;
      LinearLayout middleOpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleOpsLayout == null) {
        break missingId;
      }

      id = MineViewIds.fgMineOpsRelationshipSiv;
      SettingItemView relationshipItem = ViewBindings.findChildViewById(rootView, id);
      if (relationshipItem == null) {
        break missingId;
      }

      id = MineViewIds.fg_mine_ops_setting_siv;
      SettingItemView settingItem = ViewBindings.findChildViewById(rootView, id);
      if (settingItem == null) {
        break missingId;
      }

      id = MineViewIds.fg_mine_relations_container;
      LinearLayout relationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (relationsContainer == null) {
        break missingId;
      }

      id = MineViewIds.fgOutsideManagerSiv;
      SettingItemView outsideManagerItem = ViewBindings.findChildViewById(rootView, id);
      if (outsideManagerItem == null) {
        break missingId;
      }

      id = MineViewIds.fgMineThirdPartySiv;
      SettingItemView mineThirdPartyItem = ViewBindings.findChildViewById(rootView, id);
      if (mineThirdPartyItem == null) {
        break missingId;
      }

      // Typed as LinearLayoutCompat, unlike the LinearLayout found at fg_mine_ops_bottom_ll, so
      // the two ids cannot be swapped in the layout.
      id = MineViewIds.fgmOpsBottomLL;
      LinearLayoutCompat opsBottomCompatLayout = ViewBindings.findChildViewById(rootView, id);
      if (opsBottomCompatLayout == null) {
        break missingId;
      }

      id = MineViewIds.fgmOpsRv;
      RecyclerView opsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (opsRecycler == null) {
        break missingId;
      }

      id = MineViewIds.fgmOpsViBg;
      ImageView opsViBg = ViewBindings.findChildViewById(rootView, id);
      if (opsViBg == null) {
        break missingId;
      }

      id = MineViewIds.fgmOpsViBgTopEnd;
      ImageView opsViBgTopEnd = ViewBindings.findChildViewById(rootView, id);
      if (opsViBgTopEnd == null) {
        break missingId;
      }

      // The view at this id must be a ConstraintLayout for the inferred cast to succeed.
      id = MineViewIds.fgmOpsViCL;
      ConstraintLayout opsViContainer = ViewBindings.findChildViewById(rootView, id);
      if (opsViContainer == null) {
        break missingId;
      }

      id = MineViewIds.fgmOpsVipIV;
      ImageView opsVipImage = ViewBindings.findChildViewById(rootView, id);
      if (opsVipImage == null) {
        break missingId;
      }

      id = MineViewIds.fgmOpsVipLeveIV;
      ImageView opsVipLevelImage = ViewBindings.findChildViewById(rootView, id);
      if (opsVipLevelImage == null) {
        break missingId;
      }

      id = MineViewIds.fgmOpsVipTipIv;
      ImageView opsVipTipImage = ViewBindings.findChildViewById(rootView, id);
      if (opsVipTipImage == null) {
        break missingId;
      }

      id = MineViewIds.fgmOpsVipTipTv;
      TextView opsVipTipText = ViewBindings.findChildViewById(rootView, id);
      if (opsVipTipText == null) {
        break missingId;
      }

      // The scroll container must exist for binding to succeed, even though no field keeps it.
      id = MineViewIds.mfm_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = MineViewIds.mine_edit;
      ImageView mineEditImage = ViewBindings.findChildViewById(rootView, id);
      if (mineEditImage == null) {
        break missingId;
      }

      id = MineViewIds.mine_fg_mine_constellation_iv;
      ImageView constellationImage = ViewBindings.findChildViewById(rootView, id);
      if (constellationImage == null) {
        break missingId;
      }

      id = MineViewIds.mine_fg_mine_constellation_ll;
      QMUIAlphaLinearLayout constellationLayout = ViewBindings.findChildViewById(rootView, id);
      if (constellationLayout == null) {
        break missingId;
      }

      id = MineViewIds.mine_fg_mine_constellation_tv;
      TextView constellationText = ViewBindings.findChildViewById(rootView, id);
      if (constellationText == null) {
        break missingId;
      }

      id = MineViewIds.mineFgMineCountryIv;
      QMUIRadiusImageView countryImage = ViewBindings.findChildViewById(rootView, id);
      if (countryImage == null) {
        break missingId;
      }

      id = MineViewIds.mine_fg_mine_country_tv;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = MineViewIds.mine_fg_mine_did_tv;
      AABBLayout didLayout = ViewBindings.findChildViewById(rootView, id);
      if (didLayout == null) {
        break missingId;
      }

      id = MineViewIds.mineFgMineGenderIv;
      ImageView genderImage = ViewBindings.findChildViewById(rootView, id);
      if (genderImage == null) {
        break missingId;
      }

      id = MineViewIds.mine_fg_mine_icon_iv;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = MineViewIds.mine_fg_mine_identity_il;
      IdentificationLayout identityLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityLayout == null) {
        break missingId;
      }

      id = MineViewIds.mine_fg_mine_info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = MineViewIds.mineFgMineInfoCopyIb;
      QMUIAlphaImageButton infoCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (infoCopyButton == null) {
        break missingId;
      }

      id = MineViewIds.mine_fg_mine_nickname_tv;
      NenoTextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = MineViewIds.mine_fg_mine_notice_container;
      QMUIAlphaFrameLayout noticeContainer = ViewBindings.findChildViewById(rootView, id);
      if (noticeContainer == null) {
        break missingId;
      }

      id = MineViewIds.mine_fg_mine_notice_tv;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = MineViewIds.mine_fg_mine_title_il_container;
      HorizontalScrollView titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = MineViewIds.mine_fg_mine_years_tv;
      TextView yearsText = ViewBindings.findChildViewById(rootView, id);
      if (yearsText == null) {
        break missingId;
      }

      id = MineViewIds.mineForbidPowerSiv;
      SettingItemView forbidPowerItem = ViewBindings.findChildViewById(rootView, id);
      if (forbidPowerItem == null) {
        break missingId;
      }

      id = MineViewIds.mineHostPlanSiv;
      SettingItemView hostPlanItem = ViewBindings.findChildViewById(rootView, id);
      if (hostPlanItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout; id is not
      // changed, so it still holds the hostPlanSiv value until the next assignment.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // This lookup runs after the root cast, so a root of the wrong class fails with a cast error
      // before the top bar is checked.
      id = MineViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = MineViewIds.topShadowIv;
      AppCompatImageView topShadowImage = ViewBindings.findChildViewById(rootView, id);
      if (topShadowImage == null) {
        break missingId;
      }

      id = MineViewIds.vipTvDesc;
      TextView vipTipDescText = ViewBindings.findChildViewById(rootView, id);
      if (vipTipDescText == null) {
        break missingId;
      }

      // The root is cast again here; the arguments must stay in the constructor's positional
      // order, down to the last TextView.
      return new MineFragmentMineBinding((ConstraintLayout) rootView, avatarHeaderSvga, medalLayout,
          medalScrollView, titleLayout, titleRecycler, bdManagerItem, finalManagerItem,
          fansContainer, fansKeyText, fansUnreadText, fansValueText, followContainer, followKeyText,
          followUnreadText, followValueText, visitorContainer, visitorKeyText, visitorUnreadText,
          visitorValueText, opsAgencyItem, opsBottomLayout, opsCoinsItem, opsEarnGoldsItem,
          opsFamilyItem, opsFaqItem, opsGiftCodeItem, opsGiftItem, opsInviteItem, opsLevelItem,
          middleOpsLayout, relationshipItem, settingItem, relationsContainer, outsideManagerItem,
          mineThirdPartyItem, opsBottomCompatLayout, opsRecycler, opsViBg, opsViBgTopEnd, opsViContainer, opsVipImage,
          opsVipLevelImage, opsVipTipImage, opsVipTipText, scrollContainer, mineEditImage,
          constellationImage, constellationLayout, constellationText, countryImage, countryText,
          didLayout, genderImage, iconImage, identityLayout, infoContainer, infoCopyButton,
          nicknameText, noticeContainer, noticeText, titleContainer, yearsText, forbidPowerItem,
          hostPlanItem, contentLayout, topBar, topShadowImage, vipTipDescText);
    }
    // Reached only through a break. For example, if the fans key text is absent, id still holds
    // MineViewIds.fg_me_v3_fans_key_tv, and getResourceName turns it into the package:id/name form
    // for the message. An id unknown to these resources would make getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name, so only the first missing view
    // is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
