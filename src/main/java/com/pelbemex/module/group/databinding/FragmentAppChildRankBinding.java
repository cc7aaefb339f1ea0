/*
 * Wraps the root of a layout that exposes no child views, so the holder carries only its
 * ConstraintLayout root. inflate loads the layout unattached, optionally adds it to the parent,
 * and bind wraps the resulting root.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentAppChildRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private FragmentAppChildRankBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppChildRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppChildRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.pelbemex.module.group.LayoutIds.fragment_app_child_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppChildRankBinding bind(@NonNull View rootView) {
    // With no children to look up, bind's only checks are this null check and the cast below,
    // which requires a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentAppChildRankBinding((ConstraintLayout) rootView);
  }
}
