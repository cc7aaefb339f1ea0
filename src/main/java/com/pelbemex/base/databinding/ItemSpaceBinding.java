/*
 * Declares the data-bound holder for the item_space layout, which exposes no child views and one
 * bindable SpaceItem. inflate and bind use the data binding library's default component, which
 * creates the concrete subclass for this layout id. setBinder is abstract, so that subclass
 * decides how the value reaches the view.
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
import com.pelbemex.base.utils.binder.SpaceItem;

public abstract class ItemSpaceBinding extends ViewDataBinding {
  /**
   * Holds the last SpaceItem handed to setBinder; it may be null.
   */
  public SpaceItem mBinder;

  public ItemSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBinder(@Nullable SpaceItem binder);

  @NonNull
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ItemSpaceBinding>inflateInternal(inflater, LayoutIds.item_space, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ItemSpaceBinding>inflateInternal(inflater, LayoutIds.item_space, null, false, component);
  }

  public static ItemSpaceBinding bind(@NonNull View view) {
    return (ItemSpaceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        LayoutIds.item_space);
  }
}
