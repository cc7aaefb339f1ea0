/*
 * Binds the moment notification screen: a refresh layout, a list and a top bar under a
 * QMUIWindowInsetLayout root. inflate creates LayoutResources.activity_moment_notification and
 * hands the root to bind. bind finds the three children in order and throws with the resource name
 * of the first one that is absent.
 */
package com.almefen.module.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.almefen.module.moment.MomentResourceIds;
import com.almefen.module.moment.LayoutResources;

public final class ActivityMomentNotificationBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Private, so an instance exists only after bind has found all three children.
   */
  private ActivityMomentNotificationBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull XRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.topBar = topBar;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Attaching to a given parent
    // is a separate addView step, which needs a non-null parent.
    View root = inflater.inflate(LayoutResources.activity_moment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the return, leaving id set to the failed lookup for the error built after
    // the block.
    missingId: {
      id = MomentResourceIds.refreshLayout;
      XRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = MomentResourceIds.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = MomentResourceIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a QMUIWindowInsetLayout; any other root throws
      // ClassCastException here.
      return new ActivityMomentNotificationBinding((QMUIWindowInsetLayout) rootView, refreshLayout,
          rvList, topBar);
    }
    // For example, if rvList is absent, the exception message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
