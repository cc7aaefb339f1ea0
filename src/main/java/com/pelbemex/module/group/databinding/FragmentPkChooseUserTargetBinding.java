/*
 * Wraps the user-target picker layout with plain view binding, holding the root FrameLayout, a
 * refresh layout and a RecyclerView. inflate always inflates detached and then optionally adds the
 * root to the parent. bind looks up both children by id and returns a holder whose fields are
 * final, or throws a NullPointerException naming the first view it could not find.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class FragmentPkChooseUserTargetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final XRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentPkChooseUserTargetBinding(@NonNull FrameLayout rootView,
      @NonNull XRefreshLayout refresh, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rv = rv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPkChooseUserTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPkChooseUserTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's own top view, which bind needs.
    View root = inflater.inflate(LayoutIds.fragment_pk_choose_user_target, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPkChooseUserTargetBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means a required view was not found; id names it.
    int id;
    missingId: {
      // The refresh layout is checked first, so when both views are absent the error names
      // refresh.
      id = GroupViewIds.refresh;
      XRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // id is updated before each lookup so the message below reports the view that failed.
      id = GroupViewIds.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-FrameLayout root throws ClassCastException here.
      return new FragmentPkChooseUserTargetBinding((FrameLayout) rootView, refresh, rv);
    }
    // Turns the id into its resource name, so the message shows a readable name instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
