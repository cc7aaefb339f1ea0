/*
 * Binds the recommend layout, a CoordinatorLayout root containing an AppBarLayout, a
 * CollapsingToolbarLayout, a BannerViewPager, two ViewPager2 pagers and a TabLayout. bind looks
 * each child up in a fixed order and throws on the first one missing, so every instance it returns
 * has all five typed fields non-null. inflate only creates the view tree and defers to bind, so
 * both paths apply the same checks.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentGroupRecommendBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 popularPager;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentGroupRecommendBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager2 popularPager, @NonNull AppBarLayout appbar,
      @NonNull BannerViewPager bannerViewPager, @NonNull ViewPager2 bannerPager,
      @NonNull CollapsingToolbarLayout collContainer,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.popularPager = popularPager;
    this.bannerViewPager = bannerViewPager;
    this.bannerPager = bannerPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The flag then decides whether addView runs, and addView needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_group_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and id is overwritten before each one. For example, if both the
    // app bar and the tab layout are absent, the break happens at the app bar, so only its name
    // appears in the exception.
    missingId: {
      id = GroupViewIds.fgGroupPopularVp2;
      ViewPager2 popularPager = ViewBindings.findChildViewById(rootView, id);
      if (popularPager == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_recommend_appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_recommend_banner_bvp;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = GroupViewIds.fgGroupRecommendBannerVp2;
      ViewPager2 bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_recommend_coll_container;
      CollapsingToolbarLayout collContainer = ViewBindings.findChildViewById(rootView, id);
      if (collContainer == null) {
        break missingId;
      }

      // The root cast sits between lookups. A wrong root type therefore surfaces as
      // ClassCastException only after the first five children were found, while a root that lacks
      // one of them reports that missing view instead.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = GroupViewIds.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentGroupRecommendBinding((CoordinatorLayout) rootView, popularPager, appbar,
          bannerViewPager, bannerPager, collContainer, coordinatorLayout, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
