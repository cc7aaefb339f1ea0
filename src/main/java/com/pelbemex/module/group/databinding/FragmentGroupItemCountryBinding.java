/*
 * Binds the country section layout, a ConstraintLayout holding a TabLayout, a "more" TextView, a
 * ViewPager2 and a stub view. bind looks up the four children in a fixed order and builds the
 * binding only when all of them exist. Otherwise it throws a NullPointerException naming the first
 * missing id. The private constructor stores each view under a shorter field name.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.google.android.material.tabs.TabLayout;

public final class FragmentGroupItemCountryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TabLayout countryTabs;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final ViewPager2 countryPager;

  /**
   * Typed as a plain View, so any view class carrying tab_view_stub satisfies bind. Code that
   * needs a specific type must cast it.
   */
  @NonNull
  public final View tabStub;

  private FragmentGroupItemCountryBinding(@NonNull ConstraintLayout root,
      @NonNull TabLayout fgGroupExploreCountriesTab, @NonNull TextView fgGroupExploreListCountryMoreTv,
      @NonNull ViewPager2 groupListItemCountryVp2, @NonNull View tabViewStub) {
    this.root = root;
    this.countryTabs = fgGroupExploreCountriesTab;
    this.moreText = fgGroupExploreListCountryMoreTv;
    this.countryPager = groupListItemCountryVp2;
    this.tabStub = tabViewStub;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGroupItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params, and adding is done
    // separately. attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(LayoutIds.fragment_group_item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupItemCountryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in the order tabs, more text, pager, stub, so when several views are missing the
    // message names the earliest. For example, with both the pager and the stub gone, it reports
    // group_list_item_country_vp2.
    missingId: {
      id = GroupViewIds.fg_group_explore_countries_tab;
      TabLayout fgGroupExploreCountriesTab = ViewBindings.findChildViewById(rootView, id);
      if (fgGroupExploreCountriesTab == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_list_country_more_tv;
      TextView fgGroupExploreListCountryMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (fgGroupExploreListCountryMoreTv == null) {
        break missingId;
      }

      id = GroupViewIds.group_list_item_country_vp2;
      ViewPager2 groupListItemCountryVp2 = ViewBindings.findChildViewById(rootView, id);
      if (groupListItemCountryVp2 == null) {
        break missingId;
      }

      id = GroupViewIds.tab_view_stub;
      View tabViewStub = ViewBindings.findChildViewById(rootView, id);
      if (tabViewStub == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A wrong root type therefore surfaces
      // as ClassCastException rather than as the missing-view message.
      return new FragmentGroupItemCountryBinding((ConstraintLayout) rootView,
          fgGroupExploreCountriesTab, fgGroupExploreListCountryMoreTv, groupListItemCountryVp2,
          tabViewStub);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message
    // identifies the view by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
