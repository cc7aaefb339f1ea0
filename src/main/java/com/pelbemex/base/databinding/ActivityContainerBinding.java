/*
 * Declares the data-binding holder for activity_container, which exposes a single FrameLayout
 * named container. Static factories inflate that layout or bind an existing view through
 * ViewDataBinding with the default DataBindingComponent. ActivityContainerBindingImpl fills the
 * container from binding slot 1.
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

public abstract class ActivityContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  public ActivityContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Expects a view inflated from activity_container; the cast assumes the base bind returns this
   * binding type.
   */
  public static ActivityContainerBinding bind(@NonNull View view) {
    return (ActivityContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.activity_container);
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityContainerBinding>inflateInternal(inflater, LayoutIds.activity_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityContainerBinding>inflateInternal(inflater, LayoutIds.activity_container, null, false, DataBindingUtil.getDefaultComponent());
  }
}
