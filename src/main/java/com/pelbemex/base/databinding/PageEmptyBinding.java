/*
 * Declares the data-bound holder for the page_empty layout, with one bindable EmptyData state and
 * no exposed child views. The static inflate and bind methods go through the data binding
 * library's default component, which supplies the concrete subclass for this layout id. setState
 * is abstract, so that subclass controls how the state reaches the views.
 */
package com.pelbemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.base.LayoutIds;

import app.statepage.EmptyData;

public abstract class PageEmptyBinding extends ViewDataBinding {
  /**
   * Holds the last state passed to setState; it may be null.
   */
  public EmptyData mState;

  public PageEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable EmptyData state);

  @NonNull
  public static PageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<PageEmptyBinding>inflateInternal(inflater, LayoutIds.page_empty, root, attachToRoot, component);
  }

  @NonNull
  public static PageEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<PageEmptyBinding>inflateInternal(inflater, LayoutIds.page_empty, null, false, component);
  }

  public static PageEmptyBinding bind(@NonNull View view) {
    return (PageEmptyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        LayoutIds.page_empty);
  }
}
