/*
 * Declares the typed base for the forward dialog layout's data binding, exposing its cancel
 * button, root container, the two option rows, the forward label and viForward. Both inflate
 * overloads and bind go through the data binding library with its default component and the
 * dg_fg_forward layout ID. A concrete subclass such as DgFgForwardBindingImpl fills these fields
 * through the constructor.
 */
package com.almefen.module.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almefen.module.moment.LayoutResources;

public abstract class DgFgForwardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnForwardCancel;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout llForwardForward;

  @NonNull
  public final ConstraintLayout llForwardRef;

  @NonNull
  public final TextView tvForwardForward;

  @NonNull
  public final View viForward;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields; only the listed fields are stored from the views passed in.
   */
  public DgFgForwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnForwardCancel, ConstraintLayout clRoot, ImageView ivForwardForward,
      ImageView ivForwardRef, ConstraintLayout llForwardForward, ConstraintLayout llForwardRef,
      TextView tvForwardForward, TextView tvForwardRef, View viForward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForwardCancel = btnForwardCancel;
    this.clRoot = clRoot;
    this.llForwardForward = llForwardForward;
    this.llForwardRef = llForwardRef;
    this.tvForwardForward = tvForwardForward;
    this.viForward = viForward;
  }

  @NonNull
  public static DgFgForwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout params and is not attached.
    return ViewDataBinding.<DgFgForwardBinding>inflateInternal(inflater, LayoutResources.dg_fg_forward, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DgFgForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<DgFgForwardBinding>inflateInternal(inflater, LayoutResources.dg_fg_forward, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding the library finds or creates for this view under dg_fg_forward, cast to
   * this type; unlike inflate it carries no NonNull mark.
   */
  public static DgFgForwardBinding bind(@NonNull View view) {
    return (DgFgForwardBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutResources.dg_fg_forward);
  }
}
