/*
 * Declares the data binding for the new benefits layout, whose only exposed view is a FrameLayout
 * held in viewRoot. A subclass supplies that view through the constructor. The static inflate and
 * bind factories pass the layout id to ViewDataBinding to create the binding.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.LayoutIds;

public abstract class FragmentNewBenefitsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout viewRoot;

  /**
   * viewRoot is the FrameLayout found by id, not the layout root that getRoot returns.
   */
  public FragmentNewBenefitsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static FragmentNewBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the new view to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentNewBenefitsLayoutBinding>inflateInternal(inflater, LayoutIds.fragment_new_benefits_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back detached, so the caller must attach getRoot().
    return ViewDataBinding.<FragmentNewBenefitsLayoutBinding>inflateInternal(inflater, LayoutIds.fragment_new_benefits_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNewBenefitsLayoutBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from fragment_new_benefits_layout.
    return (FragmentNewBenefitsLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_new_benefits_layout);
  }
}
