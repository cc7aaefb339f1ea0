/*
 * Binds a layout whose only exposed view is its ConstraintLayout root, so there are no child
 * lookups and no missing-view error.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.module.group.LayoutIds;

public final class ItemCountryGroupAreaListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  private ItemCountryGroupAreaListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryGroupAreaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryGroupAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; attaching happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_country_group_area_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryGroupAreaListBinding bind(@NonNull View rootView) {
    // The explicit check yields a NullPointerException naming rootView; a non-null root that is
    // not a ConstraintLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCountryGroupAreaListBinding((ConstraintLayout) rootView);
  }
}
