/*
 * Binds a layout whose CoordinatorLayout root must contain a FrameLayout child with the contentId
 * id. inflate builds the tree from the layout resource and hands it to bind, and bind can also
 * wrap a tree inflated elsewhere. The root and coordinatorLayout fields are the same object.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class FragmentGroupMineProxyBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  private FragmentGroupMineProxyBinding(@NonNull CoordinatorLayout root,
      @NonNull FrameLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout) {
    this.root = root;
    this.coordinatorLayout = coordinatorLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGroupMineProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupMineProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_group_mine_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupMineProxyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it holding the view that was not found. The
    // code after the block turns that id into a resource name of the form package:type/entry for
    // the exception text.
    missingId: {
      id = GroupViewIds.contentId;
      FrameLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, not the
      // missing-view exception, because the required child was already found.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      return new FragmentGroupMineProxyBinding((CoordinatorLayout) rootView, appBarLayout,
          coordinatorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
