/*
 * Declares the public surface of the data binding for fragment_app_medal_620: the background view,
 * the ViewPager2 and the current AppMedalViewModel. A concrete subclass implements setViewModel
 * and does the actual binding work. The static inflate and bind methods hand the layout ID and the
 * default binding component to ViewDataBinding, which creates the matching concrete binding and
 * returns it under this type.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.medal.version620.main.AppMedalViewModel;

public abstract class FragmentAppMedal620Binding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds whatever setViewModel last stored; it may be null, and the subclass reads it when
   * bindings are executed.
   */
  public AppMedalViewModel mViewModel;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  public FragmentAppMedal620Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bg, View bgView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model and schedule a rebind; passing null is allowed.
   */
  public abstract void setViewModel(@Nullable AppMedalViewModel viewModel);

  @NonNull
  public static FragmentAppMedal620Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentAppMedal620Binding>inflateInternal(
        inflater, LayoutIds.fragment_app_medal_620, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppMedal620Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentAppMedal620Binding>inflateInternal(inflater, LayoutIds.fragment_app_medal_620, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Used for a view already inflated from this layout; the result is cast, so a view from a
   * different layout does not yield this type.
   */
  public static FragmentAppMedal620Binding bind(@NonNull View view) {
    return (FragmentAppMedal620Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_app_medal_620);
  }
}
