/*
 * Builds the agent list screen's views and holds them in typed fields. inflate expands a layout
 * resource into a view tree and passes its root to bind. bind looks up each required child by ID,
 * in a fixed order, and only then calls the private constructor. If any lookup fails, bind throws
 * instead of returning, so a binding object only exists when every required child was found.
 * getRoot returns the same QMUIWindowInsetLayout that bind received.
 */
package com.pelbemex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.app.R;
import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityAgentListBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView emptyData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  private ActivityAgentListBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView emptyData, @NonNull XRefreshLayout rcvFollowerRefresh,
      @NonNull RecyclerView recyclerView, @NonNull QMUITopBarLayout topBar,
      @NonNull TextView textView,
      @NonNull ImageView imageView) {
    this.imageView = imageView;
    this.rootView = rootView;
    this.emptyData = emptyData;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the ID that failed. When all six lookups succeed, the return inside the block is the only
    // exit.
    missingId: {
      id = 2131361969;
      ImageView emptyData = ViewBindings.findChildViewById(rootView, id);
      if (emptyData == null) {
        break missingId;
      }

      id = 2131366536;
      XRefreshLayout rcvFollowerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rcvFollowerRefresh == null) {
        break missingId;
      }

      id = 2131366697;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131367077;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = 2131367206;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a QMUIWindowInsetLayout; any other root type
      // throws ClassCastException here, after all child lookups have passed.
      return new ActivityAgentListBinding((QMUIWindowInsetLayout) rootView, emptyData,
          rcvFollowerRefresh, recyclerView, topBar, textView, imageView);
    }
    // getResourceName turns the failing numeric ID into its resource name, so the message names
    // the view rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityAgentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params during inflation, because false is passed. The
   * root is added afterwards by addView only when attachToParent is true, so parent must be
   * non-null in that case. bind then runs on the new root either way.
   */
  @NonNull
  public static ActivityAgentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558429, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
