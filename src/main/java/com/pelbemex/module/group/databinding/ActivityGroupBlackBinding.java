/*
 * Holds the views of LayoutIds.activity_group_black: a QMUIWindowInsetLayout root with a
 * RecyclerView, an XRefreshLayout and a QMUITopBarLayout. Both inflate overloads end in bind,
 * which finds each child and either returns a binding holding all four views or throws, naming the
 * first id it could not find.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityGroupBlackBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityGroupBlackBinding(@NonNull QMUIWindowInsetLayout root,
      @NonNull RecyclerView recyclerView, @NonNull XRefreshLayout refreshLayout,
      @NonNull QMUITopBarLayout topBar) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityGroupBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from
    // it, while attaching stays with the addView below; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.activity_group_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupBlackBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be named in the exception.
    int id;
    // Each step sets id before searching, so a break leaves id on the view that was missing; the
    // success path returns inside the block, so the lines after it run only after a break.
    missingId: {
      id = GroupViewIds.ac_black_rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = GroupViewIds.refresh;
      XRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = GroupViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root itself is cast, so bind only accepts a QMUIWindowInsetLayout; any other root type
      // fails with a ClassCastException here.
      return new ActivityGroupBlackBinding((QMUIWindowInsetLayout) rootView, recyclerView,
          refreshLayout, topBar);
    }
    // Example: if the refresh view is absent, id still holds GroupViewIds.refresh, and the message
    // ends with that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
