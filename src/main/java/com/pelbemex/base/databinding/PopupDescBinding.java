/*
 * Declares the data-binding type for the popup_desc layout, exposing an AppCompatTextView and the
 * root ConstraintLayout. The static inflate and bind methods give the layout id and the default
 * binding component to the data-binding library, which builds the concrete binding. Callers work
 * with this abstract type and its two view fields.
 */
package com.pelbemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.base.LayoutIds;

public abstract class PopupDescBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final ConstraintLayout root;

  /**
   * The parameter order (desc first, then root) differs from the slot order that the subclass
   * fills.
   */
  public PopupDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView desc, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.root = root;
  }

  @NonNull
  public static PopupDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be a non-null parent.
    return ViewDataBinding.<PopupDescBinding>inflateInternal(inflater, LayoutIds.popup_desc, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller places the view.
    return ViewDataBinding.<PopupDescBinding>inflateInternal(inflater, LayoutIds.popup_desc, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PopupDescBinding bind(@NonNull View view) {
    // The cast relies on the library returning a PopupDescBinding subclass for this layout id.
    return (PopupDescBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.popup_desc);
  }
}
