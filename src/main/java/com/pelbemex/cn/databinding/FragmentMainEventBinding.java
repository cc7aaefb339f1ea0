/*
 * Declares the data-binding holder for fragment_main_event and exposes its FrameLayout container
 * as a field. Every factory method goes through the library with the default binding component and
 * this layout id, then casts the result back. FragmentMainEventBindingImpl extends this class and
 * fills in the mapping and dirty-state methods.
 */
package com.pelbemex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.app.R;

public abstract class FragmentMainEventBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainerEvent;

  public FragmentMainEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainerEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainerEvent = flContainerEvent;
  }

  public static FragmentMainEventBinding bind(@NonNull View view) {
    return (FragmentMainEventBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_main_event);
  }

  @NonNull
  public static FragmentMainEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes, this leaves attaching to the library, which inflates
    // straight into root when attachToRoot is true.
    return (FragmentMainEventBinding)inflateInternal(inflater, R.layout.fragment_main_event, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainEventBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentMainEventBinding)inflateInternal(inflater, R.layout.fragment_main_event, null, false, DataBindingUtil.getDefaultComponent());
  }
}
