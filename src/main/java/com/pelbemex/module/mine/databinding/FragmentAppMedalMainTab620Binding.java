/*
 * Gives typed access to the views of the medal main tab layout and links that layout to an
 * AppMedalViewModel and a MedalTabType presenter through Android data binding. Callers get an
 * instance from either inflate overload or from bind on a view that is already inflated. All three
 * go through ViewDataBinding with the default DataBindingComponent and the
 * fragment_app_medal_main_tab_620 layout id. The view fields are fixed when the object is built.
 * The view model and presenter are pushed in afterwards through the abstract setters, which
 * concrete implementations supply.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.medal.version620.main.AppMedalViewModel;
import com.pelbemex.module.mine.medal.version620.main.MedalTabType;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentAppMedalMainTab620Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View contentView;

  @NonNull
  public final View loadingView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * This class never assigns this field, so it holds whatever an implementation of setViewModel
   * stores in it, and null until then.
   */
  public AppMedalViewModel mViewModel;

  /**
   * Typed as MedalTabType even though it is named presenter; like mViewModel, nothing in this
   * class writes to it.
   */
  public MedalTabType mPresenter;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which uses it to size its slots for
   * listening to observable fields.
   */
  public FragmentAppMedalMainTab620Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIv, AppCompatImageView extraIv, View divider,
      AppCompatTextView titleTv, MagicIndicator indicator, View emptyView,
      RecyclerView recyclerView, View contentView, View loadingView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.divider = divider;
    this.titleTv = titleTv;
    this.indicator = indicator;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.contentView = contentView;
    this.loadingView = loadingView;
    this.viewPager = viewPager;
  }

  /**
   * Both setters accept null, and applying the new value to the views is left to the implementing
   * class.
   */
  public abstract void setViewModel(@Nullable AppMedalViewModel viewModel);

  public abstract void setPresenter(@Nullable MedalTabType presenter);

  @NonNull
  public static FragmentAppMedalMainTab620Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // When attachToRoot is false, root only supplies layout params, and the returned binding wraps
    // the inflated layout root rather than root.
    return ViewDataBinding.<FragmentAppMedalMainTab620Binding>inflateInternal(inflater, LayoutIds.fragment_app_medal_main_tab_620, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppMedalMainTab620Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the root gets no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<FragmentAppMedalMainTab620Binding>inflateInternal(inflater, LayoutIds.fragment_app_medal_main_tab_620, null, false, component);
  }

  public static FragmentAppMedalMainTab620Binding bind(@NonNull View view) {
    // The cast holds only if the view was inflated from this layout, because ViewDataBinding.bind
    // picks the binding type by layout id.
    return (FragmentAppMedalMainTab620Binding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_app_medal_main_tab_620);
  }
}
