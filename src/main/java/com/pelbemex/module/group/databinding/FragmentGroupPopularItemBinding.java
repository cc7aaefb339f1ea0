/*
 * Binds a layout whose root is an XRefreshLayout wrapping a MyRecyclerView, and exposes both as
 * typed fields; rootView and refreshLayout are the same object. inflate creates the tree against
 * the parent's layout params and delegates to bind. bind looks up the recycler by
 * fg_group_mine_data_rv and throws if it is absent.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.MyRecyclerView;
import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class FragmentGroupPopularItemBinding implements ViewBinding {
  @NonNull
  public final XRefreshLayout rootView;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final XRefreshLayout refreshLayout;

  private FragmentGroupPopularItemBinding(@NonNull XRefreshLayout rootView,
      @NonNull MyRecyclerView recyclerView, @NonNull XRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupPopularItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupPopularItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_group_popular_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupPopularItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = GroupViewIds.fg_group_mine_data_rv;
      // The lookup is generic and takes its type from the assignment. A child with this id that is
      // not a MyRecyclerView therefore throws ClassCastException instead of reaching the null
      // check.
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      XRefreshLayout refreshLayout = (XRefreshLayout) rootView;

      return new FragmentGroupPopularItemBinding((XRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    // This line is reached only through the break, so id holds the one required view that was
    // missing, and the message names it by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
