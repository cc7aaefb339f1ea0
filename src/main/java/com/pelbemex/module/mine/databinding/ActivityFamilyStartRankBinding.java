/*
 * Binds the views of one inflated layout to final typed fields so callers reach them without
 * repeated lookups. Either inflate overload inflates the layout unattached, adds the root to the
 * parent only when asked, and hands the root to bind. bind looks up each required child by id in a
 * fixed order and stops at the first one not found, throwing a NullPointerException with that id's
 * resource name. Otherwise it casts the root to QMUIWindowInsetLayout2 and builds the binding,
 * whose fields are set once in the private constructor.
 */
package com.pelbemex.module.mine.databinding;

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

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

/**
 * Holds one final reference per required view; the root field is the view passed to bind, cast to
 * QMUIWindowInsetLayout2.
 */
public final class ActivityFamilyStartRankBinding implements ViewBinding {
  @NonNull public final QMUIWindowInsetLayout2 rootView;

  @NonNull public final FrameLayout bgTitleDaily;

  @NonNull public final FrameLayout bgTitleMonthly;

  @NonNull public final FrameLayout bgTitleWeekly;

  @NonNull public final QMUITopBarLayout topBar;

  @NonNull public final TextView tvDaily;

  @NonNull public final TextView tvMonthly;

  @NonNull public final TextView tvWeekly;

  @NonNull public final TextView titleCharm;

  @NonNull public final FrameLayout titleCharmClick;

  @NonNull public final TextView titleRoom;

  @NonNull public final FrameLayout titleRoomClick;

  @NonNull public final TextView titleWealth;

  @NonNull public final FrameLayout titleWealthClick;

  @NonNull public final ViewPager2 rankVp2;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null; the
   * parameter order differs from the order in which bind looks the views up.
   */
  private ActivityFamilyStartRankBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bgTitleDaily, @NonNull FrameLayout bgTitleMonthly,
      @NonNull FrameLayout bgTitleWeekly, @NonNull QMUITopBarLayout topBar, @NonNull TextView tvDaily,
      @NonNull TextView tvMonthly, @NonNull TextView tvWeekly, @NonNull FrameLayout flSubBg,
      @NonNull TextView titleCharm, @NonNull FrameLayout titleCharmClick,
      @NonNull TextView titleRoom, @NonNull FrameLayout titleRoomClick,
      @NonNull TextView titleWealth, @NonNull FrameLayout titleWealthClick,
      @NonNull ViewPager2 rankVp2) {
    this.rootView = rootView;
    this.bgTitleDaily = bgTitleDaily;
    this.bgTitleMonthly = bgTitleMonthly;
    this.bgTitleWeekly = bgTitleWeekly;
    this.topBar = topBar;
    this.tvDaily = tvDaily;
    this.tvMonthly = tvMonthly;
    this.tvWeekly = tvWeekly;
    this.titleCharm = titleCharm;
    this.titleCharmClick = titleCharmClick;
    this.titleRoom = titleRoom;
    this.titleRoomClick = titleRoomClick;
    this.titleWealth = titleWealth;
    this.titleWealthClick = titleWealthClick;
    this.rankVp2 = rankVp2;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyStartRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so its layout_
    // attributes take no effect until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyStartRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the new root rather than the parent,
    // while a given parent still supplies its layout params; attaching is done by hand next so
    // bind always receives the inflated root.
    View root = inflater.inflate(LayoutIds.activity_family_start_rank, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, so a caller asking to attach must pass a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyStartRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id names exactly the missing
      // view; for example if tv_daily is absent, id holds tv_daily and the tv_monthly and
      // tv_weekly lookups never run.
      id = MineViewIds.ac_app_rank_vp2;
      // findChildViewById searches the root's descendants and returns null rather than throwing
      // when no view carries the id.
      ViewPager2 rankVp2 = ViewBindings.findChildViewById(rootView, id);
      if (rankVp2 == null) {
        break missingId;
      }

      id = MineViewIds.fl_bg_title_daily;
      FrameLayout bgTitleDaily = ViewBindings.findChildViewById(rootView, id);
      if (bgTitleDaily == null) {
        break missingId;
      }

      id = MineViewIds.fl_bg_title_monthly;
      FrameLayout bgTitleMonthly = ViewBindings.findChildViewById(rootView, id);
      if (bgTitleMonthly == null) {
        break missingId;
      }

      id = MineViewIds.fl_bg_title_weekly;
      FrameLayout bgTitleWeekly = ViewBindings.findChildViewById(rootView, id);
      if (bgTitleWeekly == null) {
        break missingId;
      }

      // Required like the others: its absence fails the whole bind.
      id = MineViewIds.fl_sub_bg;
      FrameLayout flSubBg = ViewBindings.findChildViewById(rootView, id);
      if (flSubBg == null) {
        break missingId;
      }

      id = MineViewIds.title_charm;
      TextView titleCharm = ViewBindings.findChildViewById(rootView, id);
      if (titleCharm == null) {
        break missingId;
      }

      id = MineViewIds.titleCharmClick;
      FrameLayout titleCharmClick = ViewBindings.findChildViewById(rootView, id);
      if (titleCharmClick == null) {
        break missingId;
      }

      id = MineViewIds.title_room;
      TextView titleRoom = ViewBindings.findChildViewById(rootView, id);
      if (titleRoom == null) {
        break missingId;
      }

      id = MineViewIds.titleRoomClick;
      FrameLayout titleRoomClick = ViewBindings.findChildViewById(rootView, id);
      if (titleRoomClick == null) {
        break missingId;
      }

      id = MineViewIds.title_wealth;
      TextView titleWealth = ViewBindings.findChildViewById(rootView, id);
      if (titleWealth == null) {
        break missingId;
      }

      id = MineViewIds.titleWealthClick;
      FrameLayout titleWealthClick = ViewBindings.findChildViewById(rootView, id);
      if (titleWealthClick == null) {
        break missingId;
      }

      id = MineViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = MineViewIds.tv_daily;
      TextView tvDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvDaily == null) {
        break missingId;
      }

      id = MineViewIds.tv_monthly;
      TextView tvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = MineViewIds.tv_weekly;
      TextView tvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekly == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root of another type throws
      // ClassCastException rather than the missing-id error.
      return new ActivityFamilyStartRankBinding((QMUIWindowInsetLayout2) rootView, bgTitleDaily,
          bgTitleMonthly, bgTitleWeekly, topBar, tvDaily, tvMonthly, tvWeekly, flSubBg, titleCharm,
          titleCharmClick, titleRoom, titleRoomClick, titleWealth, titleWealthClick, rankVp2);
    }
    // getResourceName turns the failing id into its package:type/entry name, and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
