/*
 * Declares the data-binding type for LayoutIds.view_gift_container. It holds eight required child
 * views as final fields, and its static methods use ViewDataBinding with the default
 * DataBindingComponent to create or attach a concrete subclass. The fields are set once in the
 * constructor, so a subclass must pass the views in the constructor's parameter order.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.group.LayoutIds;
import com.google.android.material.tabs.TabLayout;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Abstract; inflate and bind return a subclass such as ViewGiftContainerBindingImpl, which the
 * data-binding library picks for this layout id and which is cast back to this type here.
 */
public abstract class ViewGiftContainerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bag;

  @NonNull
  public final FrameLayout bagContainer;

  @NonNull
  public final View bagLine;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final RecyclerView subTabRv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * title comes before indicator among the parameters but after it among the fields; the views are
   * matched by position, so callers must follow the parameter order. _localFieldCount passes
   * unchanged to ViewDataBinding.
   */
  public ViewGiftContainerBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatImageView bag, @NonNull FrameLayout bagContainer,
      @NonNull View bagLine, @NonNull AppCompatTextView title, @NonNull CircleIndicator3 indicator,
      @NonNull RecyclerView subTabRv, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bag = bag;
    this.bagContainer = bagContainer;
    this.bagLine = bagLine;
    this.title = title;
    this.indicator = indicator;
    this.subTabRv = subTabRv;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ViewGiftContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component on each call, so a component set later through DataBindingUtil
    // applies to later inflations.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ViewGiftContainerBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.view_gift_container, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGiftContainerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Same as the three-argument form with no root and no attaching.
    return (ViewGiftContainerBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.view_gift_container, null, false, component);
  }

  /**
   * Binds a tree of this layout that is already inflated instead of inflating a new one.
   */
  public static ViewGiftContainerBinding bind(@NonNull View view) {
    return (ViewGiftContainerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, LayoutIds.view_gift_container);
  }
}
