/*
 * Gives typed access to the views of the activity_events layout, whose root bind casts to
 * QMUIWindowInsetLayout. Both inflate methods end in bind, which finds each required child by id
 * in a fixed order. The instance is built only when all three lookups succeed. Otherwise the first
 * missing id is reported by resource name in a NullPointerException.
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

public final class ActivityEventsBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityEventsBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull XRefreshLayout refreshLayout,
      @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the layout root. parent is passed only so the root's
    // layout params fit it, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break jumps to the throw below with id holding the lookup that failed, so the first
    // missing view in this order is the one named.
    missingId: {
      id = GroupViewIds.fgPelbemexEventsRv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is found under GroupViewIds.refresh, not GroupViewIds.refreshLayout as
      // in the broadcast bindings; a layout using the other id fails here.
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

      // This cast throws ClassCastException if the layout's root is not a QMUIWindowInsetLayout.
      return new ActivityEventsBinding((QMUIWindowInsetLayout) rootView, recyclerView,
          refreshLayout, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
