/*
 * Binds the "my group" screen, whose root is a CoordinatorLayout. It exposes the empty-state
 * layout, group info views, room type controls, pager, tabs and top holder as fields. bind makes
 * twenty required child lookups in a fixed order, stops at the first missing id and throws a
 * NullPointerException naming it. Only when every lookup succeeds does it call the private
 * constructor. Both inflate overloads end in bind, so freshly inflated views and existing views
 * pass the same checks.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.base.widget.CountryImageView;
import com.pelbemex.base.widget.ImageListLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Every field is final and set once in the constructor. The binding holds view references and
 * never changes the views' state itself.
 */
public final class FragmentGroupMineBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ConstraintLayout groupInfoLayout;

  @NonNull
  public final CountryImageView groupCountryIcon;

  @NonNull
  public final ImageView groupLogoBg;

  @NonNull
  public final ImageView groupLogo;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView roomTypeBg;

  @NonNull
  public final LinearLayout roomTypeLayout;

  @NonNull
  public final AppCompatImageView roomTypeSwitch;

  @NonNull
  public final TextView roomTypeText;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ImageView lockedIcon;

  @NonNull
  public final ImageListLayout medalIcons;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final FrameLayout topHolder;

  /**
   * Parameters arrive in the order bind found them and are stored under shorter names. For
   * example, fgGroupMineVp2 becomes pager and fgGroupRecommendItemMedalIll becomes medalIcons.
   * fgGroupMineLogoIv is typed FrameLayout, so its name is no guide to its type.
   */
  private FragmentGroupMineBinding(@NonNull CoordinatorLayout root,
      @NonNull AppBarLayout fgGroupMineAppBar, @NonNull TextView fgGroupMineDescrTv,
      @NonNull ConstraintLayout fgGroupMineEmptyCl, @NonNull ConstraintLayout fgGroupMineGroupInfo,
      @NonNull CountryImageView fgGroupMineGroupInfoCountryIconIv,
      @NonNull ImageView fgGroupMineGroupInfoLogoBgIv, @NonNull ImageView fgGroupMineGroupInfoLogoIv,
      @NonNull TextView fgGroupMineGroupInfoNameTv, @NonNull FrameLayout fgGroupMineLogoIv,
      @NonNull TextView fgGroupMineNameTv, @NonNull ImageView fgGroupMineRoomTypeBgIv,
      @NonNull LinearLayout fgGroupMineRoomTypeLl,
      @NonNull AppCompatImageView fgGroupMineRoomTypeSwitchIv, @NonNull TextView fgGroupMineRoomTypeTv,
      @NonNull ViewPager2 fgGroupMineVp2, @NonNull ImageView fgGroupRecommendItemLockedIv,
      @NonNull ImageListLayout fgGroupRecommendItemMedalIll,
      @NonNull TextView fgGroupRecommendItemNoticeTv, @NonNull CoordinatorLayout fgGroupRoot,
      @NonNull TabLayout tabLayout, @NonNull FrameLayout topHolder) {
    this.root = root;
    this.emptyLayout = fgGroupMineEmptyCl;
    this.groupInfoLayout = fgGroupMineGroupInfo;
    this.groupCountryIcon = fgGroupMineGroupInfoCountryIconIv;
    this.groupLogoBg = fgGroupMineGroupInfoLogoBgIv;
    this.groupLogo = fgGroupMineGroupInfoLogoIv;
    this.groupName = fgGroupMineGroupInfoNameTv;
    this.roomTypeBg = fgGroupMineRoomTypeBgIv;
    this.roomTypeLayout = fgGroupMineRoomTypeLl;
    this.roomTypeSwitch = fgGroupMineRoomTypeSwitchIv;
    this.roomTypeText = fgGroupMineRoomTypeTv;
    this.pager = fgGroupMineVp2;
    this.lockedIcon = fgGroupRecommendItemLockedIv;
    this.medalIcons = fgGroupRecommendItemMedalIll;
    this.noticeText = fgGroupRecommendItemNoticeTv;
    this.tabs = tabLayout;
    this.topHolder = topHolder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGroupMineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root that has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the layout params built from
    // parent while returning the inflated root instead of the parent. attachToParent true with a
    // null parent throws in addView.
    View root = inflater.inflate(LayoutIds.fragment_group_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupMineBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the view that failed. For
    // example, if only fg_group_recommend_item_medal_ill is absent, fifteen lookups succeed, the
    // sixteenth breaks, and the message names that id.
    missingId: {
      // The app bar and the description text are required as well. Removing either id from the
      // layout makes bind throw before any field is filled.
      id = GroupViewIds.fg_group_mine_app_bar;
      AppBarLayout fgGroupMineAppBar = ViewBindings.findChildViewById(rootView, id);
      if (fgGroupMineAppBar == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_mine_descr_tv;
      TextView fgGroupMineDescrTv = ViewBindings.findChildViewById(rootView, id);
      if (fgGroupMineDescrTv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_mine_empty_cl;
      ConstraintLayout fgGroupMineEmptyCl = ViewBindings.findChildViewById(rootView, id);
      if (fgGroupMineEmptyCl == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_mine_group_info;
      ConstraintLayout fgGroupMineGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (fgGroupMineGroupInfo == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_mine_group_info_country_icon_iv;
      // findChildViewById returns its generic type unchecked, so the class check happens at this
      // assignment. A view with this id that is not a CountryImageView throws ClassCastException
      // instead of counting as missing.
      CountryImageView fgGroupMineGroupInfoCountryIconIv = ViewBindings.findChildViewById(rootView, id);
      if (fgGroupMineGroupInfoCountryIconIv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_mine_group_info_logo_bg_iv;
      ImageView fgGroupMineGroupInfoLogoBgIv = ViewBindings.findChildViewById(rootView, id);
      if (fgGroupMineGroupInfoLogoBgIv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_mine_group_info_logo_iv;
      ImageView fgGroupMineGroupInfoLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (fgGroupMineGroupInfoLogoIv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_mine_group_info_name_tv;
      TextView fgGroupMineGroupInfoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fgGroupMineGroupInfoNameTv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_mine_logo_iv;
      // The lookup expects a FrameLayout, so changing this view to an ImageView in the layout
      // makes bind throw ClassCastException here.
      FrameLayout fgGroupMineLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (fgGroupMineLogoIv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_mine_name_tv;
      TextView fgGroupMineNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fgGroupMineNameTv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_mine_room_type_bg_iv;
      ImageView fgGroupMineRoomTypeBgIv = ViewBindings.findChildViewById(rootView, id);
      if (fgGroupMineRoomTypeBgIv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_mine_room_type_ll;
      LinearLayout fgGroupMineRoomTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (fgGroupMineRoomTypeLl == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_mine_room_type_switch_iv;
      AppCompatImageView fgGroupMineRoomTypeSwitchIv = ViewBindings.findChildViewById(rootView, id);
      if (fgGroupMineRoomTypeSwitchIv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_mine_room_type_tv;
      TextView fgGroupMineRoomTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (fgGroupMineRoomTypeTv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_mine_vp2;
      ViewPager2 fgGroupMineVp2 = ViewBindings.findChildViewById(rootView, id);
      if (fgGroupMineVp2 == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_recommend_item_locked_iv;
      ImageView fgGroupRecommendItemLockedIv = ViewBindings.findChildViewById(rootView, id);
      if (fgGroupRecommendItemLockedIv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_recommend_item_medal_ill;
      // ImageListLayout is a project widget, and only its id and class are checked here. How it
      // lays out the medal images is not set up by this binding.
      ImageListLayout fgGroupRecommendItemMedalIll = ViewBindings.findChildViewById(rootView, id);
      if (fgGroupRecommendItemMedalIll == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_recommend_item_notice_tv;
      TextView fgGroupRecommendItemNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (fgGroupRecommendItemNoticeTv == null) {
        break missingId;
      }

      // The root cast sits between lookups. With a non-CoordinatorLayout root and a missing
      // tab_layout, the ClassCastException here comes before the missing-id message.
      CoordinatorLayout fgGroupRoot = (CoordinatorLayout) rootView;

      id = GroupViewIds.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = GroupViewIds.top_holder;
      FrameLayout topHolder = ViewBindings.findChildViewById(rootView, id);
      if (topHolder == null) {
        break missingId;
      }

      // The root is passed twice, as root and as fgGroupRoot, and both refer to the same
      // CoordinatorLayout instance.
      return new FragmentGroupMineBinding((CoordinatorLayout) rootView, fgGroupMineAppBar,
          fgGroupMineDescrTv, fgGroupMineEmptyCl, fgGroupMineGroupInfo,
          fgGroupMineGroupInfoCountryIconIv, fgGroupMineGroupInfoLogoBgIv, fgGroupMineGroupInfoLogoIv,
          fgGroupMineGroupInfoNameTv, fgGroupMineLogoIv, fgGroupMineNameTv, fgGroupMineRoomTypeBgIv,
          fgGroupMineRoomTypeLl, fgGroupMineRoomTypeSwitchIv, fgGroupMineRoomTypeTv, fgGroupMineVp2,
          fgGroupRecommendItemLockedIv, fgGroupRecommendItemMedalIll, fgGroupRecommendItemNoticeTv,
          fgGroupRoot, tabLayout, topHolder);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/name
    // string, such as one ending in id/top_holder. The thrown message then reads "Missing required
    // view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
