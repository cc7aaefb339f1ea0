/*
 * Gives typed access to the store page layout: a PureScrollRefreshLayout root holding a
 * GlideRecyclerView and an XRefreshLayout. Creation follows one path. inflate builds the view
 * without attaching it and adds it to the parent on request. bind then finds the two children by
 * id and fails with a NullPointerException naming the first one it cannot find.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.GlideRecyclerView;
import com.pelbemex.base.widget.refresh.PureScrollRefreshLayout;
import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;

public final class FragmentPelbemexStoreBinding implements ViewBinding {
  @NonNull
  public final PureScrollRefreshLayout rootView;

  @NonNull
  public final GlideRecyclerView recyclerView;

  @NonNull
  public final XRefreshLayout refreshLayout;

  private FragmentPelbemexStoreBinding(@NonNull PureScrollRefreshLayout rootView,
      @NonNull GlideRecyclerView recyclerView, @NonNull XRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPelbemexStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPelbemexStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the PureScrollRefreshLayout
    // root that bind expects. When attachToParent is true, the parent must be non-null for the
    // addView below.
    View root = inflater.inflate(LayoutIds.fragment_pelbemex_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPelbemexStoreBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // The recycler is found before the refresh layout, so if both are missing, the error names
      // fg_pelbemex_store_rv.
      id = MineViewIds.fg_pelbemex_store_rv;
      GlideRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout comes from an id named just refresh. Any XRefreshLayout below the root
      // with that id matches, and the search finds only one.
      id = MineViewIds.refresh;
      XRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast happens only after both children are found. If the root is not a
      // PureScrollRefreshLayout, this throws ClassCastException rather than the missing-view
      // error.
      return new FragmentPelbemexStoreBinding((PureScrollRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    // Reached only through a break. The failing id is turned into its full resource name so the
    // message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
