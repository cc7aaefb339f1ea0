/*
 * Binds LayoutIds.activity_group_manager, whose QMUIWindowInsetLayout root holds an add-admin
 * text, a RecyclerView, an XRefreshLayout and a QMUITopBarLayout. bind finds the four children in
 * that order. It returns a binding exposing all five views, or throws naming the first id it could
 * not find. Both inflate overloads end in bind.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityGroupManagerBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout root;

  @NonNull
  public final AppCompatTextView addAdminText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityGroupManagerBinding(@NonNull QMUIWindowInsetLayout root,
      @NonNull AppCompatTextView addAdminText, @NonNull RecyclerView recyclerView,
      @NonNull XRefreshLayout refreshLayout, @NonNull QMUITopBarLayout topBar) {
    this.root = root;
    this.addAdminText = addAdminText;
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
  public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is left to the addView below, and that
    // call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_group_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupManagerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be named in the exception.
    int id;
    // id is updated before each search, so when a lookup returns null the break leaves that id for
    // the message. A full pass returns from inside the block.
    missingId: {
      id = GroupViewIds.ac_manager_add_admin_tv;
      // The add-admin view is searched as an AppCompatTextView, so the layout must use that type
      // or a subclass under this id.
      AppCompatTextView addAdminText = ViewBindings.findChildViewById(rootView, id);
      if (addAdminText == null) {
        break missingId;
      }

      id = GroupViewIds.ac_manager_rv;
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

      // The cast requires a QMUIWindowInsetLayout root; any other root type gives a
      // ClassCastException.
      return new ActivityGroupManagerBinding((QMUIWindowInsetLayout) rootView, addAdminText,
          recyclerView, refreshLayout, topBar);
    }
    // Example: if the top bar is missing, the first three checks pass, id holds
    // GroupViewIds.topBar, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
