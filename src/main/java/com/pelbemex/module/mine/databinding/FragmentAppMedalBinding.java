/*
 * bind requires exactly one child, the RecyclerView with ID fg_app_medal_rv, and takes the
 * XRefreshLayout itself from the root by casting. Both inflate overloads inflate the layout
 * unattached, optionally add it to the parent, and finish in bind. A missing RecyclerView raises
 * NullPointerException with that ID's resource name, while a root of the wrong type fails the
 * cast.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;

/**
 * Binding for fragment_app_medal, whose root is an XRefreshLayout holding the medal list.
 */
public final class FragmentAppMedalBinding implements ViewBinding {
  @NonNull
  public final XRefreshLayout rootView;

  @NonNull
  public final RecyclerView fgAppMedalRv;

  private FragmentAppMedalBinding(@NonNull XRefreshLayout rootView,
      @NonNull RecyclerView fgAppMedalRv, @NonNull XRefreshLayout xrl) {
    this.rootView = rootView;
    this.fgAppMedalRv = fgAppMedalRv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout parameters only; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(LayoutIds.fragment_app_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppMedalBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID this block can report is fg_app_medal_rv.
    missingId: {
      id = MineViewIds.fg_app_medal_rv;
      RecyclerView fgAppMedalRv = ViewBindings.findChildViewById(rootView, id);
      if (fgAppMedalRv == null) {
        break missingId;
      }

      XRefreshLayout xrl = (XRefreshLayout) rootView;

      // The root is cast to XRefreshLayout and kept as rootView; a root of another type throws
      // ClassCastException here.
      return new FragmentAppMedalBinding((XRefreshLayout) rootView, fgAppMedalRv, xrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
