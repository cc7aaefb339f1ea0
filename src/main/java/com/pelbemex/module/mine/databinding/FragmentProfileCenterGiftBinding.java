/*
 * Declares the data-binding contract for the profile-center gift layout. The inflate and bind
 * factories all resolve LayoutIds.fragment_profile_center_gift through DataBindingUtil's default
 * component. The result exposes the gift RecyclerView and two bindable variables whose abstract
 * setters a concrete subclass implements.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.center.ProfileCenterNewViewModel;

public abstract class FragmentProfileCenterGiftBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView giftList;

  /**
   * Backing field for the giftTitle variable; the abstract setter accepts null, so code reading it
   * must allow null.
   */
  public String mGiftTitle;

  public ProfileCenterNewViewModel mViewModel;

  public FragmentProfileCenterGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView giftList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftList = giftList;
  }

  public abstract void setGiftTitle(@Nullable String giftTitle);

  public abstract void setViewModel(@Nullable ProfileCenterNewViewModel viewModel);

  @NonNull
  public static FragmentProfileCenterGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot unchanged to inflateInternal, which inflates the layout and
    // builds the binding with the default component.
    return ViewDataBinding.<FragmentProfileCenterGiftBinding>inflateInternal(inflater, LayoutIds.fragment_profile_center_gift, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileCenterGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are generated for the root view, and the caller must
    // add the root to a hierarchy itself.
    return ViewDataBinding.<FragmentProfileCenterGiftBinding>inflateInternal(inflater, LayoutIds.fragment_profile_center_gift, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProfileCenterGiftBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from fragment_profile_center_gift, since that layout
    // id is what bind is asked to match.
    return (FragmentProfileCenterGiftBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_profile_center_gift);
  }
}
