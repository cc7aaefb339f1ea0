/*
 * Binds the moment list layout, whose root is a QMUILinearLayout holding a refresh layout, a
 * recycler view and two divider views. inflate creates the tree and delegates to bind. bind
 * resolves the four children in order and either builds the binding or throws for the first
 * missing ID.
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
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.almefen.module.moment.MomentResourceIds;
import com.almefen.module.moment.MomentLayoutResources;

public final class FragmentMomentListBinding implements ViewBinding {
  @NonNull
  public final QMUILinearLayout rootLayout;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View divider;

  private FragmentMomentListBinding(@NonNull QMUILinearLayout rootView,
      @NonNull XRefreshLayout refreshLayout, @NonNull QMUILinearLayout rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull View bottomDivider, @NonNull View divider) {
    // bind passes the same root as both rootView and rootLayout, and the field takes it from
    // rootView.
    this.rootLayout = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.bottomDivider = bottomDivider;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMomentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the code below so the inflater returns the list root rather than parent,
    // and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(MomentLayoutResources.fragment_moment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentListBinding bind(@NonNull View rootView) {
    // Lookup order decides which ID is reported: if both the recycler view and a divider are
    // missing, the error names rvList because it is checked first.
    int id;
    missingId: {
      id = MomentResourceIds.refreshLayout;
      XRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Cast instead of lookup, so a root of another type throws ClassCastException before rvList
      // and the dividers are checked.
      QMUILinearLayout rootLayout = (QMUILinearLayout) rootView;

      id = MomentResourceIds.rvList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = MomentResourceIds.vBottomDivider;
      // The dividers are typed as plain View, so any view type at these IDs satisfies the lookups.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = MomentResourceIds.vDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new FragmentMomentListBinding((QMUILinearLayout) rootView, refreshLayout, rootLayout,
          recyclerView, bottomDivider, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
