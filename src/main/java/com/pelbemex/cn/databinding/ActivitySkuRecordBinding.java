/*
 * Gives typed access to a RecyclerView, a refresh layout and a top bar in the activity_sku_record
 * layout, with a window-inset root. Both inflate overloads hand the new root to bind. bind
 * resolves the three children in order and throws a NullPointerException naming the first one it
 * cannot find. Any binding it returns therefore has all four fields non-null.
 */
package com.pelbemex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.app.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivitySkuRecordBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivitySkuRecordBinding(@NonNull QMUIWindowInsetLayout rootView,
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
  public static ActivitySkuRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkuRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done separately below and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sku_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkuRecordBinding bind(@NonNull View rootView) {
    // missing identifiers
    int missingId;
    // missingId is set before each search, so breaking out of this block keeps the ID of the first
    // absent view. If the RecyclerView is found but the refresh layout is not, the top-bar lookup
    // never runs and the refresh layout's ID is reported.
    missingId: {
      missingId = 2131362377;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, missingId);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = 2131366536;
      XRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, missingId);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = 2131367077;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, missingId);
      if (topBar == null) {
        break missingId;
      }

      // The root must be a QMUIWindowInsetLayout, or this cast throws ClassCastException.
      return new ActivitySkuRecordBinding((QMUIWindowInsetLayout) rootView, recyclerView,
          refreshLayout, topBar);
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
