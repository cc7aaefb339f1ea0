/*
 * Builds the SKU screen's views. The layout has a window-inset root with a banner image, a plain
 * View, a ViewPager2 paired with a MagicIndicator, and a top bar. bind finds the five required
 * children by ID in the order they are declared, and throws a NullPointerException naming the
 * first one missing. inflate builds the layout and passes its root to bind. Fields are final and
 * set once, so a binding always holds all five views.
 */
package com.pelbemex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySkuBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final View line;

  @NonNull
  public final ViewPager2 rcvSkuList;

  @NonNull
  public final MagicIndicator rcvSkuListIndicator;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivitySkuBinding(@NonNull QMUIWindowInsetLayout rootView, @NonNull ImageView banner,
      @NonNull View line, @NonNull ViewPager2 rcvSkuList,
      @NonNull MagicIndicator rcvSkuListIndicator, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.banner = banner;
    this.line = line;
    this.rcvSkuList = rcvSkuList;
    this.rcvSkuListIndicator = rcvSkuListIndicator;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131361963;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = 2131362368;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = 2131362378;
      // The declared ViewPager2 type sets the cast. A view of another class under this ID throws
      // ClassCastException at this assignment, not the missing-ID error.
      ViewPager2 rcvSkuList = ViewBindings.findChildViewById(rootView, id);
      if (rcvSkuList == null) {
        break missingId;
      }

      id = 2131362379;
      MagicIndicator rcvSkuListIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rcvSkuListIndicator == null) {
        break missingId;
      }

      id = 2131367077;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A root that is not a
      // QMUIWindowInsetLayout throws ClassCastException here.
      return new ActivitySkuBinding((QMUIWindowInsetLayout) rootView, banner, line, rcvSkuList,
          rcvSkuListIndicator, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivitySkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params while inflating. When attachToParent is true it must be
   * non-null, because addView is then called on it. The root is bound in both cases.
   */
  @NonNull
  public static ActivitySkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558557, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
