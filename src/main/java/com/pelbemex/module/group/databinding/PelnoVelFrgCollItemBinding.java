/*
 * Binding for the blind_box_frg_coll_item layout that exposes no view fields, so callers reach
 * only the root through getRoot. The inflate overloads and bind resolve the concrete class through
 * ViewDataBinding using the layout ID and the default component.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.LayoutIds;

public abstract class PelnoVelFrgCollItemBinding extends ViewDataBinding {
  public PelnoVelFrgCollItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PelnoVelFrgCollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the item to root at once; false leaves adding to the caller,
    // root then only supplying layout parameters.
    return ViewDataBinding.<PelnoVelFrgCollItemBinding>inflateInternal(inflater, LayoutIds.blind_box_frg_coll_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PelnoVelFrgCollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PelnoVelFrgCollItemBinding>inflateInternal(inflater, LayoutIds.blind_box_frg_coll_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PelnoVelFrgCollItemBinding bind(@NonNull View view) {
    return (PelnoVelFrgCollItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.blind_box_frg_coll_item);
  }
}
