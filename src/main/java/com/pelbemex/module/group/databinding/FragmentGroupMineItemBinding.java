/*
 * Binds a layout whose root is an XRefreshLayout holding a RecyclerView, and exposes both as typed
 * fields. Callers either inflate, which builds the view tree from the layout resource and passes
 * it to bind, or call bind on a root they already have. bind stops with an exception if the
 * recycler child is absent. The root and refreshLayout fields hold the same object, because the
 * refresh layout is the root itself.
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

public final class FragmentGroupMineItemBinding implements ViewBinding {
  @NonNull
  public final XRefreshLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XRefreshLayout refreshLayout;

  private FragmentGroupMineItemBinding(@NonNull XRefreshLayout root,
      @NonNull RecyclerView recyclerView, @NonNull XRefreshLayout refreshLayout) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGroupMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the root the parent's
    // layout params while still returning the root itself. Attaching happens next, so a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.fragment_group_mine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupMineItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = GroupViewIds.fg_group_mine_data_rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root doubles as the refresh layout, so a root of any other type throws
      // ClassCastException here rather than the missing-view exception.
      XRefreshLayout refreshLayout = (XRefreshLayout) rootView;

      return new FragmentGroupMineItemBinding((XRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
