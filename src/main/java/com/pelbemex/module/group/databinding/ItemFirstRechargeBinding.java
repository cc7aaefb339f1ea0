/*
 * Declares the data-binding type for the first recharge item layout, exposing its text view as
 * rechargeText. The static inflate and bind methods pass the layout id and the default binding
 * component to ViewDataBinding, and bind casts the binding it returns to this type.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.LayoutIds;

public abstract class ItemFirstRechargeBinding extends ViewDataBinding {
  public final AppCompatTextView rechargeText;

  /**
   * Called by the subclass with views already taken from its mapped array; _localFieldCount is the
   * number of observed fields it tracks.
   */
  public ItemFirstRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView rechargeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rechargeText = rechargeText;
  }

  @NonNull
  public static ItemFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, LayoutIds.item_first_recharge, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, LayoutIds.item_first_recharge, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemFirstRechargeBinding bind(@NonNull View view) {
    return (ItemFirstRechargeBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        LayoutIds.item_first_recharge);
  }
}
