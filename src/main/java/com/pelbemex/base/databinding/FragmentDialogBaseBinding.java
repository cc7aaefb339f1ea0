/*
 * Declares the data binding type for the base dialog fragment layout, exposing a status view and a
 * FrameLayout container. Its static factories go through ViewDataBinding and the default binding
 * component.
 */
package com.pelbemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.base.LayoutIds;

public abstract class FragmentDialogBaseBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the mapped views in the subclass in this package.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View statusView;

  public FragmentDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, View statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.statusView = statusView;
  }

  @NonNull
  public static FragmentDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forwarded, so the library both inflates the view and, when asked, attaches
    // it.
    return ViewDataBinding.<FragmentDialogBaseBinding>inflateInternal(inflater, LayoutIds.fragment_dialog_base, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDialogBaseBinding bind(@NonNull View view) {
    // The layout ID lets the library pick the binding for this view, and the result is cast to
    // this type.
    return (FragmentDialogBaseBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_dialog_base);
  }
}
