/*
 * Binds the share screen: inflate loads activity_share and hands the root to bind. bind requires
 * that root to be a QMUIWindowInsetLayout2, finds the ViewPager2 and the top bar among its
 * children, and fails on the first one that is absent.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final ViewPager2 shareVp2;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityShareBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull ViewPager2 shareVp2, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.shareVp2 = shareVp2;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params. Attaching is done below by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    int id;
    // shareVp2 is checked before topBar, so if both are missing, the error names the pager's id.
    missingId: {
      id = MineViewIds.shareVp2;
      ViewPager2 shareVp2 = ViewBindings.findChildViewById(rootView, id);
      if (shareVp2 == null) {
        break missingId;
      }

      id = MineViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityShareBinding((QMUIWindowInsetLayout2) rootView, shareVp2, topBar);
    }
    // id still holds the failed lookup's id, because every break comes right after the matching
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
