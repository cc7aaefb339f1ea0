/*
 * Wraps the selected-item view of a spinner, built from
 * LayoutIds.red_spinner_dropdown_select_item, whose root is a single TextView. The flow is
 * inflate, then bind, then access through rootView or getRoot().
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.module.group.LayoutIds;

public final class RedSpinnerDropdownSelectItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  private RedSpinnerDropdownSelectItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RedSpinnerDropdownSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root keeps no layout params from a container, so callers that
    // add it later must supply their own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedSpinnerDropdownSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.red_spinner_dropdown_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedSpinnerDropdownSelectItemBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException with the message
    // "rootView", instead of a failure at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RedSpinnerDropdownSelectItemBinding((TextView) rootView);
  }
}
