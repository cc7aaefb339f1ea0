/*
 * Declares the data-binding class for the group-invite dialog layout. It exposes the background
 * view and the view pager and holds a GroupShareViewModel that a concrete subclass receives
 * through setViewModel. Instances come from the static inflate and bind methods, which all resolve
 * the same layout id through ViewDataBinding with the default binding component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.viewmodels.GroupShareViewModel;

public abstract class DialogFragmentGroupInviteBinding extends ViewDataBinding {


        @NonNull
        public final View backgroundView;
    @NonNull
    public final ViewPager2 viewPager;

    public GroupShareViewModel mViewModel;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding, which sizes its observable-field
     * registrations from it.
     */
    public DialogFragmentGroupInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View backgroundView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable GroupShareViewModel viewModel);


  @NonNull
  public static DialogFragmentGroupInviteBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (DialogFragmentGroupInviteBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.dialog_fragment_group_invite, null, false, defaultComponent);
  }

  /**
   * When attachToRoot is false, a non-null root only supplies layout parameters; when it is true,
   * the inflated view is also added to root.
   */
  @NonNull
  public static DialogFragmentGroupInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (DialogFragmentGroupInviteBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.dialog_fragment_group_invite, root, attachToRoot, defaultComponent);
  }

  /**
   * The view must be the root of dialog_fragment_group_invite, because the result is cast to this
   * type.
   */
  @NonNull
  public static DialogFragmentGroupInviteBinding bind(@NonNull View view) {
    return (DialogFragmentGroupInviteBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        LayoutIds.dialog_fragment_group_invite);
  }


}
