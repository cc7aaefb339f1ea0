/*
 * Declares the view holder for the dialog_fragment_first_recharge_detail layout, whose only named
 * view is a FrameLayout container exposed as a final field. The two inflate methods create the
 * view tree from the layout and bind wraps an existing one, all through the default binding
 * component. A concrete subclass fills in the binding work.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.mine.LayoutIds;

public abstract class DialogFragmentFirstRechargeDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * A subclass must pass the FrameLayout that plays the container role; it is stored once and
   * never replaced.
   */
  public DialogFragmentFirstRechargeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static DialogFragmentFirstRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogFragmentFirstRechargeDetailBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_first_recharge_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentFirstRechargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogFragmentFirstRechargeDetailBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_first_recharge_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFragmentFirstRechargeDetailBinding bind(@NonNull View view) {
    return (DialogFragmentFirstRechargeDetailBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.dialog_fragment_first_recharge_detail);
  }
}
