/*
 * Declares the data-binding class for the gift sub-tab layout, whose single exposed view is
 * tabView. The static factories inflate or bind through ViewDataBinding using the default
 * DataBindingComponent, and the library supplies the concrete subclass for the layout id.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.LayoutIds;

public abstract class ItemGiftSubTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tabView;

  public ItemGiftSubTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tabView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabView = tabView;
  }

  @NonNull
  public static ItemGiftSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // inflateInternal inflates the layout and builds its binding, attaching the view to root only
    // when attachToRoot is true; the binding is returned, not the view.
    return ViewDataBinding.<ItemGiftSubTabBinding>inflateInternal(inflater, LayoutIds.item_gift_sub_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftSubTabBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With no parent and no attach, the caller must add getRoot to a hierarchy itself.
    return ViewDataBinding.<ItemGiftSubTabBinding>inflateInternal(inflater, LayoutIds.item_gift_sub_tab, null, false, component);
  }

  /**
   * Expects a view inflated from item_gift_sub_tab, because the layout id tells the library which
   * binding to create.
   */
  public static ItemGiftSubTabBinding bind(@NonNull View view) {
    return (ItemGiftSubTabBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.item_gift_sub_tab);
  }
}
