/*
 * Binds the group fragment's screen. Its ConstraintLayout root holds a create-room button, a
 * MagicIndicator tab strip and its container, a room-home button, a search button, a top
 * background image, a ViewPager2 of room-home pages, a tab container and an SVGA view. bind looks
 * up each required child in a fixed order and builds the binding only when all are found. The
 * first failure is reported as a NullPointerException carrying that ID's resource name. inflate
 * builds the layout and ends in bind, and contentLayout is the root view itself.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class GroupFragmentGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final QMUIAlphaImageButton roomHomeButton;

  @NonNull
  public final QMUIAlphaImageButton searchButton;

  @NonNull
  public final AppCompatImageView topBackgroundImage;

  @NonNull
  public final ViewPager2 roomHomePager;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final SVGAImageView taskEnterSvga;

  /**
   * The create-room button and the indicator container are required by bind and passed here but
   * have no fields; contentLayout and rootView arrive as the same object.
   */
  private GroupFragmentGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIAlphaImageButton createRoomButton, @NonNull ConstraintLayout contentLayout,
      @NonNull MagicIndicator indicator, @NonNull LinearLayoutCompat indicatorContainer,
      @NonNull QMUIAlphaImageButton roomHomeButton, @NonNull QMUIAlphaImageButton searchButton,
      @NonNull AppCompatImageView topBackgroundImage, @NonNull ViewPager2 roomHomePager,
      @NonNull LinearLayout tabContainer, @NonNull SVGAImageView taskEnterSvga) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.indicator = indicator;
    this.roomHomeButton = roomHomeButton;
    this.searchButton = searchButton;
    this.topBackgroundImage = topBackgroundImage;
    this.roomHomePager = roomHomePager;
    this.tabContainer = tabContainer;
    this.taskEnterSvga = taskEnterSvga;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupFragmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupFragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false gives the new view the parent's layout params without attaching it; attachment
    // is left to the addView call below.
    View root = inflater.inflate(LayoutIds.group_fragment_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupFragmentGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break carries the failing ID out of
    // the block; a missing search button stops the chain before the background image, pager, tab
    // container and SVGA view are checked.
    missingId: {
      id = GroupViewIds.createRoomIb;
      QMUIAlphaImageButton createRoomButton = ViewBindings.findChildViewById(rootView, id);
      if (createRoomButton == null) {
        break missingId;
      }

      // contentLayout is the root cast, not a child lookup, so it cannot be missing; a root of
      // another type throws ClassCastException here, after the create-room button has been found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = GroupViewIds.fg_group_indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_indicator_container;
      LinearLayoutCompat indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = GroupViewIds.fgGroupRoomHome;
      QMUIAlphaImageButton roomHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (roomHomeButton == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_search_ib;
      QMUIAlphaImageButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_top_bg_iv;
      AppCompatImageView topBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (topBackgroundImage == null) {
        break missingId;
      }

      id = GroupViewIds.roomHomeVp2;
      // The lookup result is cast to the variable's type, so a child with this ID that is not a
      // ViewPager2 fails with ClassCastException instead of being reported as missing.
      ViewPager2 roomHomePager = ViewBindings.findChildViewById(rootView, id);
      if (roomHomePager == null) {
        break missingId;
      }

      id = GroupViewIds.tab_container;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = GroupViewIds.taskEnterSvga;
      SVGAImageView taskEnterSvga = ViewBindings.findChildViewById(rootView, id);
      if (taskEnterSvga == null) {
        break missingId;
      }

      return new GroupFragmentGroupBinding((ConstraintLayout) rootView, createRoomButton,
          contentLayout, indicator, indicatorContainer, roomHomeButton, searchButton,
          topBackgroundImage, roomHomePager, tabContainer, taskEnterSvga);
    }
    // Reached only through a break, so id is the ID of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
