/*
 * Binds fragment_test, whose FrameLayout root has no child fields to look up, so inflate and bind
 * only wrap the root.
 */
package com.pelbemex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.app.R;

/**
 * Binding for fragment_test, a layout with no child views.
 */
public final class FragmentTestBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private FragmentTestBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the FrameLayout cast below are the only tests
    // bind makes. A null root fails with the bare message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentTestBinding((FrameLayout) rootView);
  }
}
