/*
 * Binds the moment fragment layout. inflate builds the view tree and passes the root to bind,
 * which finds the publish button, the pager and the tab layout by ID and throws, naming the first
 * one that is absent. The root must be a ConstraintLayout and is exposed through getRoot.
 */
package com.almefen.module.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.almefen.module.moment.MomentResourceIds;
import com.almefen.module.moment.MomentLayoutResources;

public final class FragmentMomentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final QMUIAlphaImageButton publishButton;

  @NonNull
  public final ViewPager2 momentPager;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentMomentBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIAlphaImageButton publishButton, @NonNull ConstraintLayout rootLayout,
      @NonNull ViewPager2 momentPager, @NonNull TabLayout tabLayout) {
    this.rootLayout = rootView;
    this.publishButton = publishButton;
    this.momentPager = momentPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach is off so that it returns the layout root. attachToParent then
    // adds the root by hand, which needs a non-null parent.
    View root = inflater.inflate(MomentLayoutResources.fragment_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out leaves the failing ID available for
    // the error message after the block.
    missingId: {
      id = MomentResourceIds.fg_moment_btn_publish;
      QMUIAlphaImageButton publishButton = ViewBindings.findChildViewById(rootView, id);
      if (publishButton == null) {
        break missingId;
      }

      // This is a cast of the root itself, so it can never produce a missing-ID error; the lookups
      // before and after it fail independently.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = MomentResourceIds.fg_moment_vp2;
      ViewPager2 momentPager = ViewBindings.findChildViewById(rootView, id);
      if (momentPager == null) {
        break missingId;
      }

      id = MomentResourceIds.tab_moment;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentMomentBinding((ConstraintLayout) rootView, publishButton, rootLayout,
          momentPager, tabLayout);
    }
    // Only a failed lookup reaches here, and the exception carries the resource name rather than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
