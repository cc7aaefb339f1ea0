/*
 * Declares the data-binding type for the popup_check_item layout, exposing its ConstraintLayout
 * root and its RecyclerView. The static inflate and bind methods pass the layout id and the
 * default binding component to the data-binding library, which builds the concrete binding.
 * Callers use this abstract type and reach the two views through its fields.
 */
package com.pelbemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.base.LayoutIds;

public abstract class PopupCheckItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rv;

  /**
   * _localFieldCount sets how many observable fields ViewDataBinding tracks. The subclass shown
   * passes 0.
   */
  public PopupCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.rv = rv;
  }

  @NonNull
  public static PopupCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be a parent the inflated view can join.
    return ViewDataBinding.<PopupCheckItemBinding>inflateInternal(inflater, LayoutIds.popup_check_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach. The caller adds the view where needed.
    return ViewDataBinding.<PopupCheckItemBinding>inflateInternal(inflater, LayoutIds.popup_check_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PopupCheckItemBinding bind(@NonNull View view) {
    // The cast relies on the library returning a PopupCheckItemBinding subclass for this layout
    // id.
    return (PopupCheckItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.popup_check_item);
  }
}
