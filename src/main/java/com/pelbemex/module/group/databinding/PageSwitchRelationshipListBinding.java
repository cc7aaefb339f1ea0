/*
 * Declares the data-binding base for a layout with a progress bar and a list, keeping both views
 * as public final fields. The static factories forward to ViewDataBinding with the layout id and
 * the default binding component, and data binding supplies the concrete instance.
 * PageSwitchRelationshipListBindingImpl in this package is the subclass that fills these fields
 * and runs the binding cycle.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.module.group.LayoutIds;

public abstract class PageSwitchRelationshipListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView switchRelationshipList;

  /**
   * _localFieldCount tells the base class how many observable local fields to track. The subclass
   * shown passes 0.
   */
  public PageSwitchRelationshipListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, RecyclerView switchRelationshipList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.switchRelationshipList = switchRelationshipList;
  }

  @NonNull
  public static PageSwitchRelationshipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and binds it with the given component; attachToRoot is
    // passed straight through to inflation.
    return ViewDataBinding.<PageSwitchRelationshipListBinding>inflateInternal(inflater, LayoutIds.page_switch_relationship_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageSwitchRelationshipListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PageSwitchRelationshipListBinding>inflateInternal(inflater, LayoutIds.page_switch_relationship_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PageSwitchRelationshipListBinding bind(@NonNull View view) {
    // Binds an already inflated view and casts the result to this type; unlike inflate, the return
    // is not marked @NonNull.
    return (PageSwitchRelationshipListBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.page_switch_relationship_list);
  }
}
