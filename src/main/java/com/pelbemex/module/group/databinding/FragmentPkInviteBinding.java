/*
 * Base binding type for a layout that exposes no child views as fields. Its static factories bind
 * or inflate LayoutIds.fragment_pk_invite through the data binding library with the default
 * component and cast the returned binding to this type, so callers need not name the concrete
 * class.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.LayoutIds;

public abstract class FragmentPkInviteBinding extends ViewDataBinding {
  public FragmentPkInviteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentPkInviteBinding bind(@NonNull View view) {
    // Binds a view already inflated from the layout; passing the layout id lets the library choose
    // the matching binding class.
    return (FragmentPkInviteBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        LayoutIds.fragment_pk_invite);
  }

  @NonNull
  public static FragmentPkInviteBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (FragmentPkInviteBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_pk_invite, null, false, component);
  }

  @NonNull
  public static FragmentPkInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,     boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // root supplies layout parameters and is attached to only when attachToRoot is true; the
    // one-argument overload passes null and false.
    return (FragmentPkInviteBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_pk_invite, root, attachToRoot, component);
  }
}
