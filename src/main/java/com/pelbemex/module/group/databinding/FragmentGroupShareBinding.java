/*
 * Declares the binding for the group share layout, which holds a view model that callers set and
 * read back. Instances come only from the static inflate and bind factories, which pass the layout
 * id and the default binding component to ViewDataBinding. The setter is abstract, so storing the
 * model is left to a concrete subclass.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.LayoutIds;

public abstract class FragmentGroupShareBinding extends ViewDataBinding {

  /** The screen's view model; the layout itself binds nothing from it. */
  @Bindable
  protected com.pelbemex.module.group.viewmodels.GroupShareViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  public FragmentGroupShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.pelbemex.module.group.viewmodels.GroupShareViewModel viewModel);

  @Nullable
  public com.pelbemex.module.group.viewmodels.GroupShareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGroupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentGroupShareBinding>inflateInternal(inflater, LayoutIds.fragment_group_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGroupShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must put getRoot() into a view hierarchy itself.
    return ViewDataBinding.<FragmentGroupShareBinding>inflateInternal(inflater, LayoutIds.fragment_group_share, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGroupShareBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the cast holds only for a view built from
    // fragment_group_share.
    return (FragmentGroupShareBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_group_share);
  }
}
