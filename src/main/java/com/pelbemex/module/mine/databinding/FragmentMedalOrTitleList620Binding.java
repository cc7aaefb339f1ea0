/*
 * Declares the data-binding class for the medal-or-title list layout. The layout is a
 * SmartRefreshLayout wrapping a RecyclerView, with three layout variables: a title string, a
 * MedalCardType and an AppMedalViewModel. Creation goes through ViewDataBinding using the default
 * DataBindingComponent. The variable setters are abstract, so a concrete subclass supplies how
 * each value reaches the views.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.medal.version620.common.MedalCardType;
import com.pelbemex.module.mine.medal.version620.main.AppMedalViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMedalOrTitleList620Binding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Public fields holding the three layout variables. Each one has a matching abstract setter
   * declared below.
   */
  public String title;

  public MedalCardType medalOrTitleItem;

  public AppMedalViewModel viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields it must track for this
   * layout.
   */
  public FragmentMedalOrTitleList620Binding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setMedalOrTitleItem(@Nullable MedalCardType medalOrTitleItem);

  public abstract void setViewModel(@Nullable AppMedalViewModel viewModel);

  @NonNull
  public static FragmentMedalOrTitleList620Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Uses the default component registered with DataBindingUtil, which may be null if none was
    // set.
    return ViewDataBinding.<FragmentMedalOrTitleList620Binding>inflateInternal(inflater, LayoutIds.fragment_medal_or_title_list_620, null, false, defaultComponent);
  }

  @NonNull
  public static FragmentMedalOrTitleList620Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<FragmentMedalOrTitleList620Binding>inflateInternal(inflater, LayoutIds.fragment_medal_or_title_list_620, parent, attachToParent, defaultComponent);
  }

  public static FragmentMedalOrTitleList620Binding bind(@NonNull View view) {
    // ViewDataBinding.bind chooses the binding for the given layout id, and the result is cast to
    // this type. The view must therefore have been inflated from fragment_medal_or_title_list_620.
    return (FragmentMedalOrTitleList620Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_medal_or_title_list_620);
  }
}
