/*
 * Declares the view fields of the group rank dialog layout and static factories that create its
 * binding through the data binding library. The factories never construct the class themselves.
 * They pass the layout id and the default binding component to ViewDataBinding, which builds the
 * concrete subclass, and the result is cast back to this type. The constructor only stores views a
 * subclass has already resolved.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentDialogGroupRankBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its storage for observed fields
   * from it; the view arguments are stored in the order given.
   */
  public FragmentDialogGroupRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, MagicIndicator indicator, LinearLayout containerLayout,
      QMUITopBarLayout topBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.indicator = indicator;
    this.containerLayout = containerLayout;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  /**
   * Binds a view that is already inflated, looked up under the rank layout id, instead of
   * inflating a new one.
   */
  public static FragmentDialogGroupRankBinding bind(@NonNull View view) {
    return (FragmentDialogGroupRankBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_dialog_group_rank);
  }

  /**
   * Passes root and attachToRoot through, so root supplies layout params and receives the view
   * only when attachToRoot is true.
   */
  @NonNull
  public static FragmentDialogGroupRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (FragmentDialogGroupRankBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_dialog_group_rank, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with a null root and no attaching.
   */
  @NonNull
  public static FragmentDialogGroupRankBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (FragmentDialogGroupRankBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_dialog_group_rank, null, false, component);
  }
}
