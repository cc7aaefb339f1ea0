/*
 * View binding for the app rank layout. inflate builds the layout and hands the root to bind,
 * which looks up each required child by id in a fixed order. The binding is constructed only when
 * every child is found. The first missing id stops the search and is reported by resource name in
 * a NullPointerException, so a successful binding holds only non-null views.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityAppRankBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot. bind casts the view it is given to this type, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  public final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final ViewPager2 acAppRankVp2;

  @NonNull
  public final FrameLayout flBgTitleDaily;

  @NonNull
  public final FrameLayout flBgTitleMonthly;

  @NonNull
  public final FrameLayout flBgTitleWeekly;

  @NonNull
  public final SVGAImageView svgaMom;

  @NonNull
  public final TextView titleCharm;

  @NonNull
  public final FrameLayout titleCharmClick;

  @NonNull
  public final TextView titleFamily;

  @NonNull
  public final FrameLayout titleFamilyClick;

  @NonNull
  public final TextView titleRoom;

  @NonNull
  public final FrameLayout titleRoomClick;

  @NonNull
  public final TextView titleWealth;

  @NonNull
  public final FrameLayout titleWealthClick;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvWeekly;

  /**
   * Private so that instances come only from bind, which passes views it has already checked for
   * null. The arguments follow the same order as bind's lookups.
   */
  private ActivityAppRankBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull ViewPager2 acAppRankVp2, @NonNull FrameLayout flBgTitleDaily,
      @NonNull FrameLayout flBgTitleMonthly, @NonNull FrameLayout flBgTitleWeekly,
      @NonNull FrameLayout flSubBg, @NonNull SVGAImageView svgaMom, @NonNull TextView titleCharm,
      @NonNull FrameLayout titleCharmClick, @NonNull TextView titleFamily,
      @NonNull FrameLayout titleFamilyClick, @NonNull TextView titleRoom,
      @NonNull FrameLayout titleRoomClick, @NonNull TextView titleWealth,
      @NonNull FrameLayout titleWealthClick, @NonNull QMUITopBarLayout topBar,
      @NonNull TextView tvDaily, @NonNull TextView tvMonthly, @NonNull TextView tvWeekly) {
    this.rootView = rootView;
    this.acAppRankVp2 = acAppRankVp2;
    this.flBgTitleDaily = flBgTitleDaily;
    this.flBgTitleMonthly = flBgTitleMonthly;
    this.flBgTitleWeekly = flBgTitleWeekly;
    this.svgaMom = svgaMom;
    this.titleCharm = titleCharm;
    this.titleCharmClick = titleCharmClick;
    this.titleFamily = titleFamily;
    this.titleFamilyClick = titleFamilyClick;
    this.titleRoom = titleRoom;
    this.titleRoomClick = titleRoomClick;
    this.titleWealth = titleWealth;
    this.titleWealthClick = titleWealthClick;
    this.topBar = topBar;
    this.tvDaily = tvDaily;
    this.tvMonthly = tvMonthly;
    this.tvWeekly = tvWeekly;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root element have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root itself afterwards. This way bind
    // sees the layout root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(LayoutIds.activity_app_rank, parent, false);
    // Passing attachToParent as true with a null parent fails with NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppRankBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // throw below.
    missingId: {
      id = GroupViewIds.ac_app_rank_vp2;
      // findChildViewById returns null when no view under the root has this id. A view that has
      // the id but is of another type fails with ClassCastException at this assignment instead.
      ViewPager2 acAppRankVp2 = ViewBindings.findChildViewById(rootView, id);
      if (acAppRankVp2 == null) {
        break missingId;
      }

      id = GroupViewIds.fl_bg_title_daily;
      FrameLayout flBgTitleDaily = ViewBindings.findChildViewById(rootView, id);
      if (flBgTitleDaily == null) {
        break missingId;
      }

      id = GroupViewIds.fl_bg_title_monthly;
      FrameLayout flBgTitleMonthly = ViewBindings.findChildViewById(rootView, id);
      if (flBgTitleMonthly == null) {
        break missingId;
      }

      id = GroupViewIds.fl_bg_title_weekly;
      FrameLayout flBgTitleWeekly = ViewBindings.findChildViewById(rootView, id);
      if (flBgTitleWeekly == null) {
        break missingId;
      }

      id = GroupViewIds.fl_sub_bg;
      FrameLayout flSubBg = ViewBindings.findChildViewById(rootView, id);
      if (flSubBg == null) {
        break missingId;
      }

      id = GroupViewIds.svga_mom;
      SVGAImageView svgaMom = ViewBindings.findChildViewById(rootView, id);
      if (svgaMom == null) {
        break missingId;
      }

      id = GroupViewIds.title_charm;
      TextView titleCharm = ViewBindings.findChildViewById(rootView, id);
      if (titleCharm == null) {
        break missingId;
      }

      id = GroupViewIds.titleCharmClick;
      FrameLayout titleCharmClick = ViewBindings.findChildViewById(rootView, id);
      if (titleCharmClick == null) {
        break missingId;
      }

      id = GroupViewIds.title_family;
      TextView titleFamily = ViewBindings.findChildViewById(rootView, id);
      if (titleFamily == null) {
        break missingId;
      }

      id = GroupViewIds.titleFamilyClick;
      FrameLayout titleFamilyClick = ViewBindings.findChildViewById(rootView, id);
      if (titleFamilyClick == null) {
        break missingId;
      }

      id = GroupViewIds.title_room;
      TextView titleRoom = ViewBindings.findChildViewById(rootView, id);
      if (titleRoom == null) {
        break missingId;
      }

      id = GroupViewIds.titleRoomClick;
      FrameLayout titleRoomClick = ViewBindings.findChildViewById(rootView, id);
      if (titleRoomClick == null) {
        break missingId;
      }

      id = GroupViewIds.title_wealth;
      TextView titleWealth = ViewBindings.findChildViewById(rootView, id);
      if (titleWealth == null) {
        break missingId;
      }

      id = GroupViewIds.titleWealthClick;
      FrameLayout titleWealthClick = ViewBindings.findChildViewById(rootView, id);
      if (titleWealthClick == null) {
        break missingId;
      }

      id = GroupViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = GroupViewIds.tv_daily;
      TextView tvDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvDaily == null) {
        break missingId;
      }

      // Example: if tv_daily is present but tv_monthly is absent, the break here leaves id at
      // GroupViewIds.tv_monthly. tv_weekly is then never searched, and the exception names
      // tv_monthly.
      id = GroupViewIds.tv_monthly;
      TextView tvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = GroupViewIds.tv_weekly;
      TextView tvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekly == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast only here, so a root of another
      // type throws ClassCastException after every child was already found.
      return new ActivityAppRankBinding((QMUIWindowInsetLayout2) rootView, acAppRankVp2,
          flBgTitleDaily, flBgTitleMonthly, flBgTitleWeekly, flSubBg, svgaMom, titleCharm,
          titleCharmClick, titleFamily, titleFamilyClick, titleRoom, titleRoomClick, titleWealth,
          titleWealthClick, topBar, tvDaily, tvMonthly, tvWeekly);
    }
    // getResourceName turns the id into its full package:type/name form for the message. It throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view surfaces here as a NullPointerException carrying that
    // name, so the failure happens at bind time rather than at later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
