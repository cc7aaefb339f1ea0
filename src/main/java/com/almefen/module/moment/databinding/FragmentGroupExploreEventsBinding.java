/*
 * Wraps the events-explore fragment layout in typed view references. inflate builds the view tree
 * from the layout resource and hands the root to bind. bind looks up each required child by
 * resource ID and either returns a binding or throws, naming the first ID that was not found. The
 * binding keeps the root, the broadcast pager, banner and containers, the more-text view, the
 * publish button and the tab layout as final fields. Callers may skip inflate and call bind on a
 * root that is already inflated, as long as that root is a ConstraintLayout.
 */
package com.almefen.module.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.almefen.module.moment.MomentResourceIds;
import com.almefen.module.moment.MomentLayoutResources;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentGroupExploreEventsBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ViewPager2 broadcastPager;

  @NonNull
  public final BannerViewPager broadcastBanner;

  @NonNull
  public final ConstraintLayout broadcastContainer;

  @NonNull
  public final LinearLayout broadcastContainerReal;

  @NonNull
  public final QMUIAlphaTextView broadcastMoreTv;

  @NonNull
  public final AppCompatImageButton publishButton;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentGroupExploreEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 broadcastPager, @NonNull BannerViewPager broadcastBanner,
      @NonNull ConstraintLayout broadcastContainer, @NonNull LinearLayout broadcastContainerReal,
      @NonNull QMUIAlphaTextView broadcastMoreTv, @NonNull TextView broadcastTitleTv,
      @NonNull AppBarLayout fgGroupRecommendAppbar,
      @NonNull CollapsingToolbarLayout fgGroupRecommendCollContainer,
      @NonNull CoordinatorLayout fgGroupRecommendRoot,
      @NonNull AppCompatImageButton publishButton, @NonNull ConstraintLayout rootLayout,
      @NonNull TabLayout tabLayout) {
    // bind passes the same root as both rootView and rootLayout, and this field takes it from
    // rootView.
    this.rootLayout = rootView;
    this.broadcastPager = broadcastPager;
    this.broadcastBanner = broadcastBanner;
    this.broadcastContainer = broadcastContainer;
    this.broadcastContainerReal = broadcastContainerReal;
    this.broadcastMoreTv = broadcastMoreTv;
    this.publishButton = publishButton;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentGroupExploreEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupExploreEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach is turned off so it returns the layout root itself rather than the
    // parent, while passing parent still lets it build layout params for the root. Attaching is
    // then done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(MomentLayoutResources.fragment_group_explore_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupExploreEventsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before every lookup, so after a break it
    // still holds the ID of the first view that was not found.
    int id;
    missingId: {
      id = MomentResourceIds.activityVp;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and a
      // null result means the layout lacks that view.
      ViewPager2 broadcastPager = ViewBindings.findChildViewById(rootView, id);
      if (broadcastPager == null) {
        break missingId;
      }

      id = MomentResourceIds.fgGroupExploreBroadcastBVP;
      BannerViewPager broadcastBanner = ViewBindings.findChildViewById(rootView, id);
      if (broadcastBanner == null) {
        break missingId;
      }

      id = MomentResourceIds.fgGroupExploreBroadcastContainer;
      ConstraintLayout broadcastContainer = ViewBindings.findChildViewById(rootView, id);
      if (broadcastContainer == null) {
        break missingId;
      }

      id = MomentResourceIds.fgGroupExploreBroadcastContainerReal;
      LinearLayout broadcastContainerReal = ViewBindings.findChildViewById(rootView, id);
      if (broadcastContainerReal == null) {
        break missingId;
      }

      id = MomentResourceIds.fgGroupExploreBroadcastMoreTv;
      QMUIAlphaTextView broadcastMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (broadcastMoreTv == null) {
        break missingId;
      }

      id = MomentResourceIds.fgGroupExploreBroadcastTitleTv;
      TextView broadcastTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (broadcastTitleTv == null) {
        break missingId;
      }

      id = MomentResourceIds.fg_group_recommend_appbar;
      AppBarLayout fgGroupRecommendAppbar = ViewBindings.findChildViewById(rootView, id);
      if (fgGroupRecommendAppbar == null) {
        break missingId;
      }

      id = MomentResourceIds.fg_group_recommend_coll_container;
      CollapsingToolbarLayout fgGroupRecommendCollContainer = ViewBindings.findChildViewById(rootView, id);
      if (fgGroupRecommendCollContainer == null) {
        break missingId;
      }

      id = MomentResourceIds.fg_group_recommend_root;
      CoordinatorLayout fgGroupRecommendRoot = ViewBindings.findChildViewById(rootView, id);
      if (fgGroupRecommendRoot == null) {
        break missingId;
      }

      id = MomentResourceIds.fg_room_activity_publish;
      AppCompatImageButton publishButton = ViewBindings.findChildViewById(rootView, id);
      if (publishButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any other type fails here with
      // ClassCastException instead of the missing-ID error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = MomentResourceIds.tab_activity;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentGroupExploreEventsBinding((ConstraintLayout) rootView, broadcastPager,
          broadcastBanner, broadcastContainer, broadcastContainerReal, broadcastMoreTv,
          broadcastTitleTv, fgGroupRecommendAppbar, fgGroupRecommendCollContainer,
          fgGroupRecommendRoot, publishButton, rootLayout, tabLayout);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form so the message names the missing view; for example, a layout without
    // the tab layout reports the tab_activity entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
