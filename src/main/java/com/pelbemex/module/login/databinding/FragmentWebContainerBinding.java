/*
 * Declares the data-binding type for the fragment_web_container layout and exposes its
 * webContainer frame. Instances are obtained through ViewDataBinding's inflateInternal and bind
 * using the default binding component, not by calling the constructor. The concrete behaviour of
 * binding and rebinding lives in the subclass that fills in the abstract ViewDataBinding methods.
 */
package com.pelbemex.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.login.LayoutIds;

public abstract class FragmentWebContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout webContainer;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 0.
   */
  public FragmentWebContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webContainer = webContainer;
  }

  @NonNull
  public static FragmentWebContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentWebContainerBinding>inflateInternal(inflater, LayoutIds.fragment_web_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentWebContainerBinding>inflateInternal(inflater, LayoutIds.fragment_web_container, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWebContainerBinding bind(@NonNull View view) {
    // The cast assumes the view belongs to the fragment_web_container layout, which is the layout
    // id supplied to the lookup.
    return (FragmentWebContainerBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_web_container);
  }
}
